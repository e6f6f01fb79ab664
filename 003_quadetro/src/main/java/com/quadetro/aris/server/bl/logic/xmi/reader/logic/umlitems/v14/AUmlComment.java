/*
 * Imports a UML comment from XMI in two phases. createUmlElement asks the strategy's element
 * factory for a comment, counts it under this item's type and sets its body text. fillRelations
 * later links the comment to each element it annotates. Each referenced id is resolved through the
 * strategy's item pool by reading that item's UML element, so the referenced items must already
 * have created their elements before fillRelations runs. An element the comment already annotates
 * is skipped by first scanning the comment's existing relationships.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComment;
import com.quadetro.aris.common.uml.model.core.UmlComment;
import com.quadetro.aris.common.uml.model.core.UmlCommentRelationship;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Iterator;
import java.util.List;

/**
 * Implements Comment
 */

public final class AUmlComment extends AUmlModelElement {
	
	public AUmlComment(String aID, IXMIParser aXmiParser, IXmiItemCounter aItemCounter, String aType) {
		super(aID, aXmiParser, aItemCounter, aType);
		setDirectCreateable(true);
	}

	/**
	 * Returns false without touching the counter when the factory yields no comment. Otherwise the
	 * element is stored before fillMembers runs, because fillMembers reads it back through
	 * getUmlElement and does nothing while it is null.
	 */
	public boolean createUmlElement(AImportStrategy strategy, String klasse) throws AXMIParserException {
		IUmlComment umlElement = strategy.getElementFactory().createComment(klasse, null);
		if (umlElement == null)
			return false;
		setUmlElement(umlElement);
		getItemCounter().incUmlElement(getType());
		fillMembers();
		return true;
	}

	/**
	 * Füllt die Attribute des Objektes
	 *
	 * @throws com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException
	 */
	protected void fillMembers() throws AXMIParserException
	{
		if(getUmlElement() == null)
			return;
		super.fillMembers();
		UmlComment comment = (UmlComment) getUmlElement();
		// An empty body falls back to the name as body text: body "" with name "Note" gives body
		// "Note", while a non-empty body is used as it is.
		String body = getStringValue(m_XmiBase.UML_ATTR_BODY);
		if (body.equals(""))
			comment.setBody(getStringValue(m_XmiBase.UML_ATTR_NAME));
		else
			comment.setBody(body);
	}

   /**
    * Does nothing when no comment was created. The inherited relations are filled before the
    * annotated-element links are added.
    */
   public void fillRelations(AImportStrategy strategy) throws AXMIParserException {
	   if (null == getUmlElement()) {
		   return;
	   }
	   super.fillRelations(strategy);
	   UmlComment comment = (UmlComment) getUmlElement();
	   addCommentRelationships(strategy, comment);
   }

	private void addCommentRelationships(AImportStrategy strategy, UmlComment comment) {
		// The relation value can hold several ids, which AImportHelper.getIDRefs splits. An id
		// whose pool item yields no UML element is skipped. An element already annotated by this
		// comment gets no second relationship.
		String idrefs = getRelationValue(m_XmiBase.UML_ATTR_ANNOTATED_ELEMENT);
		if (idrefs.length() > 0) {
			Iterator itIDRef = AImportHelper.getIDRefs(idrefs);
			while (itIDRef.hasNext()) {
				String idref = (String) itIDRef.next();
				UmlModelElement element = getModelElementByID(strategy, idref);
				if (element == null)
					continue;
				if (hasAnnotatedElement(comment, element))
					continue;
				strategy.getElementFactory().createAnnotatedElementRelationship(comment, element);
			}
		}
	}

	/**
	 * doesn't implement a connect-method.
	 * always use getUmlElement() instead!
	 * 
	 * @param strategy import strategy
	 * @param id id value of element
	 */
	private UmlModelElement getModelElementByID(AImportStrategy strategy, String id) {
		return (UmlModelElement) strategy.getUmlItemPool().getItem(id).getUmlElement();
	}

	/**
	 * Scans the comment's annotated-element relationships in order, ignores null entries, compares
	 * each annotated element with equals and returns true on the first match.
	 */
	private boolean hasAnnotatedElement(UmlComment comment, UmlModelElement element) {
		UmlCommentRelationship commentRel = null;
		List<?> commentRels = comment.getRelationshipsToAnnotatedElements();
		for (Iterator<?> it = commentRels.iterator(); it.hasNext();) {
			commentRel = (UmlCommentRelationship) it.next();
			if (commentRel == null)
				continue;
			if (commentRel.getAnnotatedElement().equals(element))
				return true;
		}
		return false;
	}
	
}

/*
 * Imports a UML constraint from XMI. createUmlElement builds it through the strategy's element
 * factory, and fillMembers sets its body from an expression read out of the body attribute.
 * fillRelations then links the constraint to each constrained element whose id resolves through
 * the strategy's item pool, skipping elements it already constrains. The pool items must hold
 * their UML elements before fillRelations runs.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.core.UmlConstraint;
import com.quadetro.aris.common.uml.model.core.UmlConstraintRelationship;
import com.quadetro.aris.common.uml.model.core.UmlModelElement;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

import java.util.Iterator;
import java.util.List;

/**
 * Implementierung Constraint
 */

public final class AUmlConstraint extends AUmlModelElement {
	
	public AUmlConstraint(String aID, IXMIParser aXmiParser, IXmiItemCounter aItemCounter, String aType) {
		super(aID, aXmiParser, aItemCounter, aType);
		setDirectCreateable(true);
	}

	/**
	 * Returns false without counting when the factory yields no constraint. The element is stored
	 * before fillMembers, which reads it back and returns early while it is null.
	 */
	public boolean createUmlElement(AImportStrategy strategy, String klasse) throws AXMIParserException {
		IUmlConstraint umlElement = strategy.getElementFactory().createConstraint(klasse, null);
		if (umlElement == null) {
			return false;
		}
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
	protected void fillMembers() throws AXMIParserException {
		if (getUmlElement() == null) {
			return;
		}
		super.fillMembers();
		UmlConstraint constraint = (UmlConstraint) getUmlElement();
		// When no expression can be built, the body is left as it was rather than being set to
		// null.
		UmlExpression expression = getExpression(m_XmiBase.UML_ATTR_BODY);
		if (expression != null) {
			constraint.setBody(expression);
		}
	}

   public void fillRelations(AImportStrategy strategy) throws AXMIParserException {
	   if (null == getUmlElement()) {
		   return;
	   }
	   super.fillRelations(strategy);
	   // Inherited relations are filled before the constrained-element links.
	   addConstrainedElements(strategy, (UmlConstraint) getUmlElement());
   }

	private UmlExpression getExpression(String attrName) {
		// Passes this item's id, the parser and the XMI base constants to AImportHelper, so the
		// expression is read from this item's own attribute.
		return AImportHelper.getExpression(getID(), attrName, getParser(), m_XmiBase);
	}

	/**
	 * add outgoing relationship to constrained elements
	 * 
	 * @param strategy importstrategy
	 * @param constraint element to add constraint relationship to 
	 */
	private void addConstrainedElements(AImportStrategy strategy, UmlConstraint constraint) {
		// An empty reference value adds nothing. Otherwise each id is resolved to a model element.
		// Unresolved ids and elements already in the constraint's constrained-element
		// relationships are skipped, so an element is linked at most once per run.
		String idrefs = getRelationValue(m_XmiBase.UML_ATTR_CONSTRAINED_ELEMENT);
		if (idrefs.length() <= 0) {
			return;
		}
		
		Iterator itIDRef = AImportHelper.getIDRefs(idrefs);
		while (itIDRef.hasNext()) {
			String idref = (String) itIDRef.next();
			UmlModelElement element = getModelElementByID(strategy, idref);
			if (element == null)
				continue;
			if (hasConstrainedElement(constraint, element))
				continue;
			strategy.getElementFactory().createConstraintRelationship(constraint, element);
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
	 * Scans the constraint's constrained-element relationships, skips null entries and compares
	 * each constrained element with equals. It returns true on the first match.
	 */
	private boolean hasConstrainedElement(UmlConstraint constraint, UmlModelElement element) {
		UmlConstraintRelationship constraintRel = null;
		List<?> constraintRels = constraint.getRelationshipsToConstrainedElements();
		for (Iterator<?> it = constraintRels.iterator(); it.hasNext();) {
			constraintRel = (UmlConstraintRelationship) it.next();
			if (constraintRel == null)
				continue;
			if (constraintRel.getConstrainedElement().equals(element))
				return true;
		}
		return false;
	}
	
}

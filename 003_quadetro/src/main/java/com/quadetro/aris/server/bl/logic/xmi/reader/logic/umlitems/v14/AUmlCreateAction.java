/*
 * Imports a UML create action from XMI. The element is created and filled with the inherited
 * action members, and fillRelations afterwards sets the classifier the action instantiates. That
 * classifier is looked up in the strategy's item pool, so its item must already hold a UML element
 * by then.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCreateAction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

/**
 * Enthält CreateAction
 */

public final class AUmlCreateAction extends AUmlAction {
	
	public AUmlCreateAction(String aID, IXMIParser aXmiParser, IXmiItemCounter aItemCounter, String aType) {
		super(aID, aXmiParser, aItemCounter, aType);
		setDirectCreateable(true);
	}

	/**
	 * Returns false without counting when the factory yields no action. The element is stored
	 * before fillMembers, which reads it back and returns early while it is null.
	 */
	public boolean createUmlElement(AImportStrategy strategy, String klasse) throws AXMIParserException {
		IUmlCreateAction umlElement = strategy.getElementFactory().createCreateAction(klasse, null);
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
	}

   public void fillRelations(AImportStrategy strategy) throws AXMIParserException {
	   if (null == getUmlElement()) {
		   return;
	   }
	   super.fillRelations(strategy);
	   // The instantiation is set only when the lookup yields a classifier, so an absent or
	   // unresolved reference leaves the action's instantiation untouched.
	   IUmlCreateAction createAction = (IUmlCreateAction)getUmlElement();
	   IUmlClassifier instantiation = getInstantiation(strategy);
	   if (instantiation != null)
		   createAction.setInstantiation(instantiation);
   }

	private IUmlClassifier getInstantiation(AImportStrategy strategy) {
	   // Passes the instantiation attribute and the expected type IUmlClassifier to the inherited
	   // pool lookup, then casts the result to that type.
	   return (IUmlClassifier) getElementFromItemPool(strategy, m_XmiBase.UML_ATTR_INSTANTIATION, IUmlClassifier.class);
	}
	
}

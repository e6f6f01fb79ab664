/*
 * Imports a guard's constraint from XMI as a plain UML constraint, created through the same
 * factory method as ordinary constraints. Its body comes from the expression attribute, and it
 * adds no relations beyond the inherited ones.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.core.UmlConstraint;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.AImportHelper;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

/**
 * Implementierung Constraint
 */

public final class AUmlConstraintByGuard extends AUmlModelElement {
	
	public AUmlConstraintByGuard(String aID, IXMIParser aXmiParser, IXmiItemCounter aItemCounter, String aType) {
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
		// Reads the expression attribute, not the body attribute. When AImportHelper builds no
		// expression, the constraint's body stays as it was.
		UmlExpression expression = getExpression(m_XmiBase.UML_ATTR_EXPRESSION);
		if (expression != null) {
			constraint.setBody(expression);
		}
	}

   /**
    * Only the inherited relations are filled. The null guard skips them when no constraint was
    * created.
    */
   public void fillRelations(AImportStrategy strategy) throws AXMIParserException {
	   if (null == getUmlElement()) {
		   return;
	   }
	   super.fillRelations(strategy);
   }

	private UmlExpression getExpression(String attrName) {
		return AImportHelper.getExpression(getID(), attrName, getParser(), m_XmiBase);
	}
	
}

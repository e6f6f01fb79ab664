/*
 * Imports a UML data value from XMI as an instance. It adds no members or relations of its own
 * beyond the inherited ones, and it skips both fill phases when no element was created.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDataValue;
import com.quadetro.aris.server.bl.logic.xmi.reader.AXMIParserException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer.AImportStrategy;

/**
 * Enthält DataValue
 */

public final class AUmlDataValue extends AUmlInstance {
	
	public AUmlDataValue(String aID, IXMIParser aXmiParser, IXmiItemCounter aItemCounter, String aType) {
		super(aID, aXmiParser, aItemCounter, aType);
		setDirectCreateable(true);
	}

	/**
	 * Returns false without counting when the factory yields no data value. The element is stored
	 * before fillMembers, which reads it back and returns early while it is null.
	 */
	public boolean createUmlElement(AImportStrategy strategy, String klasse) throws AXMIParserException {
		IUmlDataValue umlElement = strategy.getElementFactory().createDataValue(klasse, null);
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

   /**
    * Relations are filled only after createUmlElement has stored an element; until then the call
    * does nothing.
    */
   public void fillRelations(AImportStrategy strategy) throws AXMIParserException {
	   if (null == getUmlElement()) {
		   return;
	   }
	   super.fillRelations(strategy);
   }
	
}

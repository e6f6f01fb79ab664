/*
 * Creates time events as objects of type 18 with subtype 7 and keeps their time expression in two
 * string attributes, 1700 for the body and 1701 for the language. getTimeExpression builds a
 * UmlExpression from both attributes, and setTimeExpression splits one back into them.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlExpression;
import com.quadetro.aris.common.uml.model.behavior.base.UmlTimeEventBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;

/* Inheritance */
public class UmlArisTimeEventFactory extends UmlArisEventFactory implements UmlTimeEventBaseFactory
{
	//## @ignore
	public UmlArisTimeEventFactory(UmlRuntimeEnvironmentImpl ctx)
	{
		super(ctx);
	}

	//## @ignore
	public UmlElementBase createElementBase()
	{
		UmlObjDef objDefBase= super.createObjectElementBase(18,
															true,
															1);
	
		objDefBase.setSubTypeNum(7);
		return objDefBase;
	}
	
	//## @ignore
	public UmlExpression getTimeExpression(UmlElementBase timeEventElementBase)
	{
		// Both attributes are loaded with the false flag, and the two strings go straight into
		// UmlExpression.create with no checks here.
		String body = UmlArisAttributeHandler.loadStringAttribute(
								timeEventElementBase,
								1700, false);

		String language = UmlArisAttributeHandler.loadStringAttribute(
								timeEventElementBase,
								1701, false);

		return UmlExpression.create(body, language);		
	}

	//## @ignore
	public void setTimeExpression(UmlElementBase timeEventElementBase, UmlExpression timeExpression)
	{
		// timeExpression must not be null, since getBody is called on it; the body and the
		// language are written in two separate calls, so an exception in the second leaves only
		// the body updated.
		UmlArisAttributeHandler.storeStringAttribute(
					timeEventElementBase,
					1700,
					timeExpression.getBody());

		UmlArisAttributeHandler.storeStringAttribute(
					timeEventElementBase,
					1701,
					timeExpression.getLanguage());

	}

}

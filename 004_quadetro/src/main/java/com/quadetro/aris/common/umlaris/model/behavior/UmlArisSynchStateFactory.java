/*
 * Creates synch-state objects of type 153 with subtype 11 and keeps their bound in long attribute
 * 1676. Both accessors first check that the element is a UmlAttrDefObject. On a wrong type they
 * print a debug line and fall back: getBound returns 0 and setBound stores nothing.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlSynchStateBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDef;
import com.quadetro.aris.common.umlaris.baseobjects.UmlAttrDefObject;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;

/* Inheritance */
public class UmlArisSynchStateFactory extends UmlArisStateVertexFactory implements UmlSynchStateBaseFactory
{
	//## @ignore
	public UmlArisSynchStateFactory(UmlRuntimeEnvironmentImpl ctx)
	{
		super(ctx);
	}

	//## @ignore
	public UmlElementBase createElementBase()
	{
		UmlObjDef objDefBase= super.createObjectElementBase(153,
															false,
															458);
		objDefBase.setSubTypeNum(11);
		return objDefBase;
	}
	

	//## @ignore
	public int getBound(UmlElementBase synchStateElementBase)
	{
		if (!(synchStateElementBase instanceof UmlAttrDefObject))
		{
			ADebug.println("UmlArisSybchStateFactory::getBound: falscher Typ Parameter synchStateElementBase!");
			return 0;
		}
		
		UmlAttrDefObject synchState= (UmlAttrDefObject)synchStateElementBase;
		UmlAttrDef attrDef= synchState.getLongAttr(1676);
		// A missing attribute reads as 0, the same value the wrong-type path returns, so a caller
		// cannot tell an unset bound from a stored 0.
		if (attrDef == null)
			return 0;
		return attrDef.getLongAttrValue();	
	}

	//## @ignore
	public void setBound(UmlElementBase synchStateElementBase, int bound)
	{
		if (!(synchStateElementBase instanceof UmlAttrDefObject))
		{
			ADebug.println("UmlArisSybchStateFactory::setBound: falscher Typ Parameter synchStateElementBase!");
			return;	
		}
		
		UmlAttrDefObject synchState= (UmlAttrDefObject)synchStateElementBase;
		// The value is written as given with no range check, so negative bounds are stored too.
		synchState.setLongAttrValue(1676, bound);
	}

}

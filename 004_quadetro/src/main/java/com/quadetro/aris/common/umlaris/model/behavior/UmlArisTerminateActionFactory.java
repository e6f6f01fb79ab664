/*
 * Creates terminate-action elements as objects of type 284 with subtype 19, passing true as the
 * flag where the state factories pass false. All other behavior comes from UmlArisActionFactory.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlTerminateActionBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;

/* @stereotype Inheritance */
public class UmlArisTerminateActionFactory extends UmlArisActionFactory implements UmlTerminateActionBaseFactory
{
	//## @ignore
	public UmlArisTerminateActionFactory(UmlRuntimeEnvironmentImpl ctx)
	{
		super(ctx);
	}

	//## @ignore
	public UmlElementBase createElementBase()
	{
		UmlObjDef objDefBase = super.createObjectElementBase(
						284,
						true,
						801);
		objDefBase.setSubTypeNum(19);
		return objDefBase;
	}

}

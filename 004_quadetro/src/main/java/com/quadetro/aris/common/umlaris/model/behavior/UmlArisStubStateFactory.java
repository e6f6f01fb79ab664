/*
 * Creates stub-state elements as objects of type 153 with subtype 10, and keeps the name of the
 * referenced state as string attribute 1677. Transition and container lookups come from
 * UmlArisStateVertexFactory.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlStubStateBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;
import com.quadetro.aris.common.umlaris.model.UmlArisAttributeHandler;

/* Inheritance */
public class UmlArisStubStateFactory extends UmlArisStateVertexFactory implements UmlStubStateBaseFactory
{
	//## @ignore
	public UmlArisStubStateFactory(UmlRuntimeEnvironmentImpl ctx)
	{
		super(ctx);
	}

	//## @ignore
	public UmlElementBase createElementBase()
	{
		UmlObjDef objDefBase= super.createObjectElementBase(153,
														false,
														458);
	
		// Subtype 10 is the only thing that sets a new stub state apart from a synch state, which
		// passes the same 153 and 458 but gets subtype 11.
		objDefBase.setSubTypeNum(10);
		return objDefBase;
	}
	
	//## @ignore
	public String getReferenceState(UmlElementBase stubStateElementBase)
	{
		// The reference is kept only as a name string; nothing here resolves it to an actual state
		// element.
		return UmlArisAttributeHandler.loadStringAttribute(stubStateElementBase,
														1677,
														false);
	}

	//## @ignore
	public void setReferenceState(UmlElementBase stubStateElementBase, String referenceStateName)
	{
		UmlArisAttributeHandler.storeStringAttribute(stubStateElementBase,
													1677,
													referenceStateName);
	}

}

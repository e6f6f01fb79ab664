/*
 * Creates the repository object for a UML final state and marks it with its own sub-type number;
 * all other state behavior comes from UmlArisStateFactory.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlFinalStateBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;

public class UmlArisFinalStateFactory extends UmlArisStateFactory implements UmlFinalStateBaseFactory
{
	public UmlArisFinalStateFactory( UmlRuntimeEnvironmentImpl runtimeEnvironment )
	{
		super( runtimeEnvironment );
	}


	public UmlElementBase createElementBase()
	{
		// Created through the inherited state factory method, then given sub-type 12 before it is
		// returned.
		UmlObjDef objUmlFinalState = super.createObjectElementBase( 153, false, 460 );
		objUmlFinalState.setSubTypeNum( 12 );
		
		return objUmlFinalState;
	}


}

/*
 * Creates the repository object for a UML destroy action; all other action behavior is inherited
 * from UmlArisActionFactory.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlDestroyActionBaseFactory;
import com.quadetro.aris.common.umlaris.baseobjects.UmlObjDef;

public class UmlArisDestroyActionFactory extends UmlArisActionFactory implements UmlDestroyActionBaseFactory
{


	public UmlArisDestroyActionFactory( UmlRuntimeEnvironmentImpl runtimeEnvironment )
	{
		super( runtimeEnvironment );
	}


	public UmlElementBase createElementBase()
	{
		UmlObjDef objUmlDestroyAction = super.createObjectElementBase( 284, true, 801 );
		// The sub-type number is set right after creation, so the object already carries it when
		// callers receive it.
		objUmlDestroyAction.setSubTypeNum( 20 );
		
		return objUmlDestroyAction;
	}


}

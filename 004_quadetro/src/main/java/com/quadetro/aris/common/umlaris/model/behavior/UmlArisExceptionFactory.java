/*
 * Creates the repository object for a UML exception and reports IUmlException as its metaclass.
 * Apart from these two points, it behaves exactly as the inherited signal factory.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlException;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlExceptionBaseFactory;

public class UmlArisExceptionFactory extends UmlArisSignalFactory implements UmlExceptionBaseFactory
{
	public UmlArisExceptionFactory( UmlRuntimeEnvironmentImpl runtimeEnvironment )
	{
		super( runtimeEnvironment );
	}


	public UmlElementBase createElementBase()
	{
		return super.createObjectElementBase( 281, false, 793 );
	}
	
	
	public UmlMetaclass getClassType()
	{
		return UmlMetaclass.fromRuntimeInterface( IUmlException.class );
	}
}

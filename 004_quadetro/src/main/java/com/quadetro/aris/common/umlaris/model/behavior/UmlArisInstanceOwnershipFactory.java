/*
 * Represents a UML instance ownership as a repository connection created with type 525, the same
 * connection type that UmlArisDataValueFactory reads when it looks up a data value's owner. It
 * reports no enclosing namespace.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlInstanceOwnershipBaseFactory;
import com.quadetro.aris.common.umlaris.model.core.UmlArisRelationshipFactory;

public class UmlArisInstanceOwnershipFactory extends UmlArisRelationshipFactory implements UmlInstanceOwnershipBaseFactory
{


	public UmlArisInstanceOwnershipFactory( UmlRuntimeEnvironmentImpl runtimeEnvironment )
	{
		super( runtimeEnvironment );
	}


	public UmlElementBase createElementBase()
	{
		return super.createCxnElementBase( 525, false );
	}


	public UmlElementBase loadNestingToNamespace( UmlElementBase umlElement )
	{
		return null;
	}



}

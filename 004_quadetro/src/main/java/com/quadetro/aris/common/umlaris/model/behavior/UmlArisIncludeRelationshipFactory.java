/*
 * Represents a UML include relationship as a repository connection created with connection type
 * 488. It adds nothing beyond the inherited relationship behavior and reports no enclosing
 * namespace.
 */
package com.quadetro.aris.common.umlaris.model.behavior;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.behavior.base.UmlIncludeRelationshipBaseFactory;
import com.quadetro.aris.common.umlaris.model.core.UmlArisRelationshipFactory;

public class UmlArisIncludeRelationshipFactory extends UmlArisRelationshipFactory implements UmlIncludeRelationshipBaseFactory
{

	public UmlArisIncludeRelationshipFactory( UmlRuntimeEnvironmentImpl runtimeEnvironment )
	{
		super( runtimeEnvironment );
	}


	public UmlElementBase createElementBase()
	{
		return super.createCxnElementBase( 488, false );
	}


	public UmlElementBase loadNestingToNamespace( UmlElementBase umlElement )
	{
		return null;
	}


}

package com.quadetro.aris.common.umlaris.model.structure;

import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.model.structure.base.UmlDeployRelationshipBaseFactory;
import com.quadetro.aris.common.umlaris.model.core.UmlArisRelationshipFactory;

/**
 * Factory for DeployRelationship Class.
 */
public class UmlArisDeployRelationshipFactory extends UmlArisRelationshipFactory implements UmlDeployRelationshipBaseFactory
{
	/**
	 * This factory creates connection type 555, the type that
	 * UmlArisComponentFactory.loadDeployRelationships reads with the component at end 1, so the
	 * two numbers must match. Deploy relationships report no owning namespace.
	 */
	public UmlArisDeployRelationshipFactory(UmlRuntimeEnvironmentImpl q_rUre)
	{
		super(q_rUre);
	}

	/**
	 * Create a new UmlElementBase object.
	 */
	public com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase createElementBase()
	{
		// DeployRelationship is realized by connection with inlay
		return super.createCxnElementBase(555, false); // Deploy relationship connection
	}

	/**
	 * Returns the direct model parent of this DeployRelationship.
	 * 
	 * @param elementBase the UmlElementBase object to load parent from
	 * @return direct model parent
	 */
	public com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase loadNestingToNamespace(com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase elementBase)
	{
		// DeployRelationship has no owner in ARIS
		return null;
	}

}

package com.quadetro.aris.common.umlaris.typeinfoprovider.model.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoAssociation;

import java.util.HashSet;

public class ATypeInfoAssociationClass extends ATypeInfoAssociation
{
	/**
	 * Same 415 pattern as the other classifiers, with 0 here and 1 for outgoing. This type uses 52
	 * on both sides.
	 */
	@Override
	protected void addIncomingGeneralizations(HashSet<ATypeNumTriple> result)
	{
		// search for generalizations which specialize another association class
		result.add(new ATypeNumTriple(415, 0,
		                              52));
	}

	@Override
	protected void addOutgoingGeneralizations(HashSet<ATypeNumTriple> result)
	{
		// search for generalizations which generalize another association class
		result.add(new ATypeNumTriple(415, 1,
		                              52));
	}

	/**
	 * Instances use 419 in direction 1, as in the other classifiers, with 274 for this type.
	 */
	@Override
	protected void addInstances(HashSet<ATypeNumTriple> result)
	{
		// search for all instances which use the given association class
		result.add(new ATypeNumTriple(419, 1, 274));
	}

	/**
	 * Identical to ATypeInfoClass.addStateMachines. ATypeInfoSubsystem adds only the 287 entry.
	 */
	@Override
	protected void addStateMachines(HashSet<ATypeNumTriple> result)
	{
		// add some smart searches for ''frequently used'' state machines
		result.add(new ATypeNumTriple(544, 1, 279));
		result.add(new ATypeNumTriple(544, 1, 287));
	}

	@ Override
	protected Class getUmlRuntimeInterface()
	{
		return IUmlAssociationClass.class;
	}

}

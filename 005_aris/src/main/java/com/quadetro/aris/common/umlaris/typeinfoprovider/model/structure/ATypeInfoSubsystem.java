/*
 * Describes subsystems, bound to IUmlSubsystem from the model management package, through the
 * ATypeInfoClassifier hooks: generalization triples ending in 270 in both directions, one instance
 * triple ending in 271, and a single state machine triple.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.structure;

import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoClassifier;

import java.util.HashSet;

public class ATypeInfoSubsystem extends ATypeInfoClassifier
{
	@Override
	protected void addIncomingGeneralizations(HashSet<ATypeNumTriple> result)
	{
		result.add(new ATypeNumTriple(415, 0,
		                              270));
	}

	@Override
	protected void addOutgoingGeneralizations(HashSet<ATypeNumTriple> result)
	{
		result.add(new ATypeNumTriple(415, 1,
		                              270));
	}

	@Override
	protected void addInstances(HashSet<ATypeNumTriple> result)
	{
		result.add(new ATypeNumTriple(419, 1,
		                              271));
	}

	/**
	 * Adds only the (544, 1, 287) triple, not the (544, 1, 279) one that ATypeInfoClass also adds.
	 */
	@Override
	protected void addStateMachines(HashSet<ATypeNumTriple> result)
	{
		result.add(new ATypeNumTriple(544, 1, 287));
	}

	@ Override
	protected Class getUmlRuntimeInterface()
	{
		return IUmlSubsystem.class;
	}

}

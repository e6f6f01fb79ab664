/*
 * Supplies type info for artifacts by overriding ATypeInfoClassifier hooks that each fill a
 * HashSet of ATypeNumTriple values: generalization triples in both directions, none for instances,
 * and one extra triple appended after the inherited one-step connections. getUmlRuntimeInterface
 * binds the description to IUmlArtifact.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlArtifact;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoClassifier;

import java.util.HashSet;

public class ATypeInfoArtifact extends ATypeInfoClassifier
{
	@Override
	protected void addIncomingGeneralizations(HashSet<ATypeNumTriple> result)
	{
		// search for generalizations which specialize another artifact
		result.add(new ATypeNumTriple(415, 0,
		                              289));
	}

	@Override
	protected void addOutgoingGeneralizations(HashSet<ATypeNumTriple> result)
	{
		// search for generalizations which generalize another artifact
		result.add(new ATypeNumTriple(415, 1,
		                              289));
	}

	@Override
	protected void addInstances(HashSet<ATypeNumTriple> result)
	{
		// artifacts don't have any instances
	}

	/**
	 * Called only from addOneStepConnections. It mirrors ATypeInfoComponent's (366, 1, 289) with
	 * the middle value flipped, and each triple ends in the last value the other class uses for
	 * its generalizations.
	 */
	private void addImplementationLocations(HashSet<ATypeNumTriple> result)
	{
		// implementation locations
		result.add(new ATypeNumTriple(366, 0, 188));
	}

	@Override
	protected void addOneStepConnections(HashSet<ATypeNumTriple> result)
	{
		super.addOneStepConnections(result);
		addImplementationLocations(result);
	}

	@Override
	protected Class getUmlRuntimeInterface()
	{
		return IUmlArtifact.class;
	}

}

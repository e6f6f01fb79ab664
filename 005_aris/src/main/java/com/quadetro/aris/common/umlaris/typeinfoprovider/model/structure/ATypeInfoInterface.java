/*
 * Describes interfaces for the type-info lookup through the ATypeInfoClassifier hooks:
 * generalization triples ending in 90 in both directions, an empty instance hook, and
 * IUmlInterface as the bound runtime interface.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoClassifier;

import java.util.HashSet;

public class ATypeInfoInterface extends ATypeInfoClassifier
{
	@Override
	protected void addIncomingGeneralizations(HashSet<ATypeNumTriple> result)
	{
		result.add(new ATypeNumTriple(415, 0,
		                              90));
	}

	@Override
	protected void addOutgoingGeneralizations(HashSet<ATypeNumTriple> result)
	{
		result.add(new ATypeNumTriple(415, 1,
		                              90));
	}

	/**
	 * Because this override does not call super, whatever ATypeInfoClassifier's own addInstances
	 * would add is not contributed for interfaces.
	 */
	@Override
	protected void addInstances(HashSet<ATypeNumTriple> result)
	{
		// interfaces don't have instances
	}

	@ Override
	protected Class getUmlRuntimeInterface()
	{
		return IUmlInterface.class;
	}

}

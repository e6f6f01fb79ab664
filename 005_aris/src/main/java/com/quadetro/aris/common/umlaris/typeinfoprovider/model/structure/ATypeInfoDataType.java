/*
 * Describes data types for the type-info lookup through the ATypeInfoClassifier hooks.
 * Generalization triples in both directions share the last value 90, the same one ATypeInfoClass
 * uses, and one instance triple ends in 98. ATypeInfoEnumeration extends this class and overrides
 * both generalization hooks with identical triples.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoClassifier;

import java.util.HashSet;

public class ATypeInfoDataType extends ATypeInfoClassifier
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

	@Override
	protected void addInstances(HashSet<ATypeNumTriple> result)
	{
		result.add(new ATypeNumTriple(419, 1, 98));
	}

	@ Override
	protected Class getUmlRuntimeInterface()
	{
		return IUmlDataType.class;
	}

}

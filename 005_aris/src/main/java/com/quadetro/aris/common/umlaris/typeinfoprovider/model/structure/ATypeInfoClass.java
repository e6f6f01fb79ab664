/*
 * Describes UML classes for the type-info lookup by filling the HashSet hooks of
 * ATypeInfoClassifier: two state machine triples, generalization triples in both directions with
 * the same last value 90, and one instance triple. It adds no one-step connections of its own, and
 * getUmlRuntimeInterface binds it to IUmlClass.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoClassifier;

import java.util.HashSet;

public class ATypeInfoClass extends ATypeInfoClassifier
{
	@Override
	protected void addStateMachines(HashSet<ATypeNumTriple> result)
	{
		// add some smart searches for ''frequently used'' state machines
		result.add(new ATypeNumTriple(544, 1, 279));
		result.add(new ATypeNumTriple(544, 1, 287));
	}

	@Override
	protected void addIncomingGeneralizations(HashSet<ATypeNumTriple> result)
	{
		// Incoming and outgoing triples differ only in the middle value, 0 here and 1 in
		// addOutgoingGeneralizations.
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
		result.add(new ATypeNumTriple(419, 1, 94));
	}

	@ Override
	protected Class getUmlRuntimeInterface()
	{
		return IUmlClass.class;
	}

}

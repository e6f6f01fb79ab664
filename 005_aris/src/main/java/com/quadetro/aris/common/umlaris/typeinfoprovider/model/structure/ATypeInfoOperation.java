/*
 * Describes operations on top of ATypeInfoBehavioralFeature, overriding only the owner hook and
 * the runtime interface binding to IUmlOperation.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoBehavioralFeature;

import java.util.HashSet;

public class ATypeInfoOperation extends ATypeInfoBehavioralFeature
{
	/**
	 * Repeats the thirteen owner triples of ATypeInfoAttribute.addOwner in the same order. The two
	 * lists are separate code, so a change to one does not reach the other.
	 */
	@Override
	protected void addOwner(HashSet<ATypeNumTriple> result)
	{
		// element types which may own an operation
		result.add(new ATypeNumTriple(420, 0, 90));
		result.add(new ATypeNumTriple(420, 0, 22));
		result.add(new ATypeNumTriple(420, 0, 78));
		result.add(new ATypeNumTriple(420, 0, 43));
		result.add(new ATypeNumTriple(420, 0, 45));
		result.add(new ATypeNumTriple(420, 0, 6));
		result.add(new ATypeNumTriple(420, 0, 46));
		result.add(new ATypeNumTriple(420, 0, 128));
		result.add(new ATypeNumTriple(420, 0, 24));
		result.add(new ATypeNumTriple(420, 0, 280));
		result.add(new ATypeNumTriple(420, 0, 281));
		result.add(new ATypeNumTriple(420, 0, 283));
		result.add(new ATypeNumTriple(420, 0, 264));
		// This fourteenth triple, ending in 270, is the one owner missing from
		// ATypeInfoAttribute's list.
		result.add(new ATypeNumTriple(420, 0, 270));
	}

	@ Override
	protected Class getUmlRuntimeInterface()
	{
		return IUmlOperation.class;
	}

}

/*
 * Describes attributes for the type-info lookup. addOwner lists thirteen owner triples that share
 * 420 and 0 and differ only in the last value, and addOneStepConnections extends the set inherited
 * from ATypeInfoStructualFeature with one association-end triple. getUmlRuntimeInterface ties the
 * description to IUmlAttribute.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoStructualFeature;

import java.util.HashSet;

public class ATypeInfoAttribute extends ATypeInfoStructualFeature
{
	@Override
	protected void addOwner(HashSet<ATypeNumTriple> result)
	{
		// element types which may own an attribute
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
	}

	/**
	 * Protected rather than private, so a subclass can override it and change what
	 * addOneStepConnections appends.
	 */
	protected void addAssociationEnd(HashSet<ATypeNumTriple> result)
	{
		result.add(new ATypeNumTriple(515, 0, 456));
	}

	@ Override
	protected Class getUmlRuntimeInterface()
	{
		return IUmlAttribute.class;
	}

	@Override
	protected void addOneStepConnections(HashSet<ATypeNumTriple> result)
	{
		// The superclass call runs first, so the association-end triple is added on top of the
		// inherited connections rather than replacing them.
		super.addOneStepConnections(result);
		addAssociationEnd(result);
	}

}

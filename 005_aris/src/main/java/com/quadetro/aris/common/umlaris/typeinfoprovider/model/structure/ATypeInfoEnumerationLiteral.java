/*
 * Describes enumeration literals on top of ATypeInfoModelElement. It adds one triple toward the
 * owning side in both the one-step and the reorg connections, each time after the superclass's
 * entries, and binds to IUmlEnumerationLiteral.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumerationLiteral;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement;

import java.util.HashSet;

public class ATypeInfoEnumerationLiteral extends ATypeInfoModelElement
{
	/**
	 * Counterpart of ATypeInfoEnumeration's (513, 1, 266); its last value 90 matches the one
	 * enumerations use in their generalization triples.
	 */
	private void addEnumeration(HashSet<ATypeNumTriple> result)
	{
		result.add(new ATypeNumTriple(513, 0,
		                              90));
	}

	@Override
	protected void addOneStepConnections(HashSet<ATypeNumTriple> result)
	{
		super.addOneStepConnections(result);
		addEnumeration(result);
	}

	@Override
	protected void addConnectionsForReorg(HashSet<ATypeNumTriple> result)
	{
		super.addConnectionsForReorg(result);
		addEnumeration(result);
	}

	@ Override
	protected Class getUmlRuntimeInterface()
	{
		return IUmlEnumerationLiteral.class;
	}

}

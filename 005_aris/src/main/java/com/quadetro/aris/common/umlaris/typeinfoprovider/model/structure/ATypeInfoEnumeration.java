/*
 * Describes enumerations by extending ATypeInfoDataType, whose generalization triples it restates
 * unchanged and whose instance triple it inherits. It adds one enumeration-literal triple through
 * the multi-step connection hook, the multi-step copy hook and the reorg hook, each calling the
 * superclass first. getUmlRuntimeInterface switches the bound interface to IUmlEnumeration.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider.model.structure;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.umlaris.typeinfoprovider.ATypeNumTriple;

import java.util.HashSet;

public class ATypeInfoEnumeration extends ATypeInfoDataType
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
	 * Mirrors ATypeInfoEnumerationLiteral's (513, 0, 90) with the middle value flipped.
	 */
	private void addEnumerationLiterals(HashSet<ATypeNumTriple> result)
	{
		result.add(new ATypeNumTriple(513, 1,
		                              266));
	}

	@Override
	protected void addMultiStepConnections(HashSet<ATypeNumTriple> result)
	{
		super.addMultiStepConnections(result);
		addEnumerationLiterals(result);
	}

	@Override
	protected void addMultiStepConnectionsForCopy(HashSet<ATypeNumTriple> result)
	{
		super.addMultiStepConnectionsForCopy(result);
		addEnumerationLiterals(result);
	}

	@Override
	protected void addConnectionsForReorg(HashSet<ATypeNumTriple> result)
	{
		super.addConnectionsForReorg(result);
		addEnumerationLiterals(result);
	}

	@ Override
	protected Class getUmlRuntimeInterface()
	{
		return IUmlEnumeration.class;
	}

}

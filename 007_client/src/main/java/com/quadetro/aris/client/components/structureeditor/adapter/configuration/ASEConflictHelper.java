/*
 * Tests whether two combinations link the same object types, ignoring connection type and
 * structure flag.
 */
package com.quadetro.aris.client.components.structureeditor.adapter.configuration;

public class ASEConflictHelper
{
	public static boolean isInConflictForFirstColumn(ASECombination comb1, ASECombination comb2)
	{
		if ((comb1.getSource().equals(comb2.getSource())) && (comb1.getTarget().equals(comb2.getTarget())))
		{
			return true;
		}
		return false;
	}

	/**
	 * Unlike the first-column test, a reversed pair also conflicts here: A to B clashes with B to
	 * A.
	 */
	public static boolean isInConflictForSateliteColumn(ASECombination comb1, ASECombination comb2)
	{
		if (((comb1.getSource().equals(comb2.getSource())) && (comb1.getTarget().equals(comb2.getTarget()))) || ((comb1.getSource().equals(comb2.getTarget())) && (comb1.getTarget().equals(comb2.getSource()))))
		{
			return true;
		}
		return false;
	}
}

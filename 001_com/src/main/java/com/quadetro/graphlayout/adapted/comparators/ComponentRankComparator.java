/*
 * Orders components by the topology rank of each one's first node, lower rank first.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.nodeplacer.Component;

import java.util.Comparator;

public class ComponentRankComparator implements Comparator<Component>
{
	public int compare(Component o1, Component o2)
	{
		return o1.getFirst().topology().getRank() - o2.getFirst().topology().getRank();
	}
}

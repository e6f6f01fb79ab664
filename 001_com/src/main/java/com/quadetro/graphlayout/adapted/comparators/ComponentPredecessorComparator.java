package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.nodeplacer.Component;

import java.util.Comparator;

/**
 * Compares components by their predecessors.
 * If the components have different predecessors, the predecessors are recursively compared.
 * Otherwise, the predecessors' succ-index determines the order.
 *
 */
public class ComponentPredecessorComparator implements Comparator<Component>
{
	/**
	 * With a shared predecessor, order follows that predecessor's successor index. Otherwise the
	 * side whose predecessor has the higher last-node rank climbs one level, until a common
	 * predecessor is reached. Returns 0 as soon as either side has none.
	 */
	public int compare(Component o1, Component o2)
	{
		Component p1 = getPredecessor(o1);
		if(p1 == null)
			return 0;
		
		Component p2 = getPredecessor(o2);
		if(p2 == null)
			return 0;
		
		if(p1 == p2)
		{
			return p1.getSuccessorIndex(o1) - p2.getSuccessorIndex(o2);
		}
		
		int p1Rank = p1.getLast().topology().getRank();
		int p2Rank = p2.getLast().topology().getRank();
		
		if(p1Rank > p2Rank)
			return compare(p1, o2);
		else if(p1Rank < p2Rank)
			return compare(o1, p2);
		else
			return compare(p1, p2);
	}
	/**
	 * Returns null when there are no predecessors, or when several predecessors do not lead to one
	 * common component.
	 */
	private Component getPredecessor(Component o1)
	{
		Component parent;
		
		if(o1.predecessorCount() == 0)
			return null;

		if(o1.predecessorCount() == 1)
			return o1.getPredecessor(0);
		
		//More than one predecessor:
		//each one (or its first parent, if it has one) must lead to the same component
		
		parent = o1.getPredecessor(0);
		// Only one level up is checked; a predecessor with no predecessors of its own stands for
		// itself.
		if(parent.predecessorCount() != 0)
			parent = parent.getPredecessor(0);
		
		for(int i = 1; i < o1.predecessorCount(); i++)
		{
			Component parent2 = o1.getPredecessor(i);
			if(parent2.predecessorCount() != 0)
				parent2 = parent2.getPredecessor(0);
			
			if(parent != parent2)
				return null;
		}
		
		return parent;
	}
}

/*
 * Orders components by the left x of their full bounding box, so x 5 sorts before x 12.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.nodeplacer.Component;

import java.awt.Rectangle;
import java.util.Comparator;

public class ComponentXComparator implements Comparator<Component>
{
	public int compare(Component o1, Component o2)
	{
		Rectangle bb1 = o1.getFullBB();
		Rectangle bb2 = o2.getFullBB();

		return bb1.x - bb2.x;
	}

}

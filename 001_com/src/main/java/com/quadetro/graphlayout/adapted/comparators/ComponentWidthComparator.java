/*
 * Orders components by the width of their full bounding box, narrowest first; widths 30 and 10
 * give 20.
 */
package com.quadetro.graphlayout.adapted.comparators;

import com.quadetro.graphlayout.adapted.nodeplacer.Component;

import java.awt.Rectangle;
import java.util.Comparator;

public class ComponentWidthComparator implements Comparator<Component>
{	
	public int compare(Component o1, Component o2)
	{
		Rectangle bb1 = o1.getFullBB();
		Rectangle bb2 = o2.getFullBB();

		return bb1.width - bb2.width;
	}

}

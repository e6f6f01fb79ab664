/*
 * Orders inline sub-items by the top y coordinate of their bounds, ascending; equal y compares as
 * 0.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting;

import java.util.Comparator;

public final class UmlInlineSubItemYPosComparator implements Comparator {

	public int compare(Object o1, Object o2) {

		UmlInlineSubItem first = (UmlInlineSubItem)o1;
		UmlInlineSubItem second = (UmlInlineSubItem)o2;

		int y1 = first.getBounds().y;
		int y2 = second.getBounds().y;

		// Comparing instead of subtracting keeps extreme coordinates from overflowing.
		if (y1 < y2) {
			return -1;
		}
		if (y1 > y2) {
			return 1;
		}

		return 0;
	}

	/**
	 * The comparator holds no state, so every instance counts as equal.
	 */
	public boolean equals(Object o) {
		return o instanceof UmlInlineSubItemYPosComparator;
	}

}

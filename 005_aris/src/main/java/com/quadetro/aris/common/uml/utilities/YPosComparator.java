/*
 * Orders node presentation elements top to bottom by the y of their bounding rectangles, which is
 * how substate regions get sorted.
 */
package com.quadetro.aris.common.uml.utilities;

import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;

import java.util.Comparator;

final public class YPosComparator implements Comparator {

	/**
	 * Compares explicitly instead of subtracting, so extreme y values cannot overflow; arguments
	 * of any other type throw ClassCastException.
	 */
	public int compare(Object obj1, Object obj2) {
		IUmlNodePresentationElement pe1 = (IUmlNodePresentationElement) obj1;
		IUmlNodePresentationElement pe2 = (IUmlNodePresentationElement) obj2;
		int value1 = pe1.getBoundingRect().y;
		int value2 = pe2.getBoundingRect().y;
		if (value1 < value2) {
			return -1;
		} else if (value1 > value2  ) {
			return 1;
		} else {
			return 0;
		}
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof YPosComparator;
	}

}

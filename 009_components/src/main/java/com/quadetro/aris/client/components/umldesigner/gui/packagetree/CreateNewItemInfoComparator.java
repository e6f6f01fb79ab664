/*
 * Orders CreateNewItemInfo objects by their display text, ignoring case; any two comparators of
 * this class count as equal.
 */
package com.quadetro.aris.client.components.umldesigner.gui.packagetree;

import java.util.Comparator;

public class CreateNewItemInfoComparator implements Comparator
{
	public int compare(Object o1, Object o2)
	{
		// Objects of another type cause a ClassCastException, and a null text causes a
		// NullPointerException.
		final CreateNewItemInfo item1 = (CreateNewItemInfo)o1;
		final CreateNewItemInfo item2 = (CreateNewItemInfo)o2;
		return item1.getText().compareToIgnoreCase(item2.getText());
	}

	public boolean equals(Object obj)
	{
		return obj instanceof CreateNewItemInfoComparator;
	}
}

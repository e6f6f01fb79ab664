package com.quadetro.framework.gui.table;

import java.util.ArrayList;

/**
 * <p>
 * Represents a row of the the AbstractTableModel. The main difference to ArrayList is the bounds safe
 * getElementAt. It returns null instead of throwing a ArrayIndoutOfBounds if index >= size.
 * </p>
 */
public class ARowItem extends ArrayList implements IRow
{
	/**
	 * <p>
	 * Constructe an empty row
	 * </p>
	 */
	public ARowItem()
	{
		super();
	}
	
	/**
	 * <p>
	 * Constructe an empty row with initial capacity
	 * </p>
	 * 
	 * @param initialCapacity
	 */
	public ARowItem(int initialCapacity)
	{
		super(initialCapacity);
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.table.IRow#getElementAt(int)
	 */
	public Object getElementAt(int index)
	{
		// An index at or past the end gives null, so rows shorter than the column count can still
		// be compared. A negative index still throws.
		if (index >= size()) {
			return null;
		}
		else {
			return get(index);
		}
	}

}

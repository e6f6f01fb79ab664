package com.quadetro.framework.gui.table;

import java.util.ArrayList;

/**
 * <p>
 * Provides a basic implementation for a table model
 * with a checkbox to each row. It also implementes ISortableTableModel.
 * </p>
 * 
 * @see com.quadetro.framework.gui.table.ACheckableTableCellItem
 * @see com.quadetro.framework.gui.table.ASortableTable
 * @see com.quadetro.framework.gui.table.ATableModel
 */
public class ACheckableTableModel extends ATableModel implements ISortableTableModel
{
	/**
	 * Column 0 of every row holds the checkbox item. The header, getRow, checkCellItems and
	 * getCheckableItem all rely on this offset.
	 */
	private static int CHECKBOXINDEX = 0;
	
	/* 
	 * @see com.quadetro.framework.gui.table.ATableModel#createTableHeader(java.lang.String[])
	 */
	public void createTableHeader(String[] astrColumns)
	{
		super.createTableHeader(astrColumns);
		// The empty header is inserted after super has built the header list. The caller's columns
		// therefore shift one to the right.
		m_headers.add(CHECKBOXINDEX, "");	// checkbox header							
	}
	
	/* 
	 * @see com.quadetro.framework.gui.table.ATableModel#getRow(int)
	 */
	public ATableCellItem[] getRow(int iIndex)
	{
		ArrayList rowItems = getItemsAtRow(iIndex);
		// The checkbox cell is removed so the caller gets back only the cells it supplied.
		rowItems.remove(CHECKBOXINDEX);
		return convertCollection(rowItems);
	}
	
	/* 
	 * @see com.quadetro.framework.gui.table.ATableModel#checkCellItems(com.quadetro.framework.gui.table.ATableCellItem[])
	 */	
	protected boolean checkCellItems(ATableCellItem[] items)
	{
		// Callers supply one item less than getColumnCount(), because column 0 is the checkbox.
		// For example, three data columns give a count of 4 and need 3 items.
		return null != items && items.length == (getColumnCount() - 1);
	}

	/* 
	 * @see com.quadetro.framework.gui.table.ATableModel#createRowItem()
	 */
	protected ARowItem createRowItem()
	{
		return new ACheckableRowItem(getColumnCount());
	}

	/* 
	 * @see com.quadetro.framework.gui.table.ATableModel#isCellEditable(int, int)
	 */
	public boolean isCellEditable(int i, int j)
	{
		// Editability is judged from row 0 of column j only, so every row of a column gives the
		// same answer.
		Object cellItem = getValueAt(0, j);
		return cellItem instanceof ACheckableTableCellItem;
	}

	/**
	 * <p>
	 * Sets the checked-status at row <code>iIndex</code>
	 * to <code>bChecked</code>, if the item is enabled.
	 * </p>
	 * 
	 * @param iIndex
	 * 					 The row to be changed
	 * @param bChecked
	 * 					new value for the check-status
	 * @return the previous check-status, or <code>false</code> if the item is disabled
	 */
	public boolean setCheckStateAtRow(int iIndex, boolean bChecked)
	{
		boolean bPrevState = false;
		ACheckableTableCellItem item = getCheckableItem(iIndex);
		
		// A disabled item keeps its state and no update event is fired.
		if(!item.isEnabled())
		{
			return bPrevState;
		}
		
		if (!bPrevState && item.isChecked())
		{
			bPrevState = true;
		}
		item.setChecked(bChecked);
		
		// Only the checkbox cell of this row is reported as changed.
		this.fireTableCellUpdated(iIndex, 0); //only update checkbox field
		return bPrevState;		
	}
	
	/**
	 * <p>
	 * Toggles the check-status at <code>iIndex</code>
	 * </p>
	 *
	 * @param iIndex
	 * 					 The row to be toggled
	 */
	public boolean toggleItemStateAtRow(int iIndex)
	{
		ACheckableTableCellItem item = getCheckableItem(iIndex);
		
		if(! item.isEnabled())
		{
			return false;
		}
		item.setChecked(! item.isChecked());
		this.fireTableCellUpdated(iIndex, 0); //only update checkbox field
		return true;
	}
	
	/**
	 * <p>
	 * Sets the item at row <code>iIndex</code> undefined
	 * </p>
	 *
	 * @param iIndex
	 * 
	 * 					 The row to be changed
	 */
	public boolean setItemUndefined(int iIndex)
	{
		ACheckableTableCellItem item = getCheckableItem(iIndex);
		
		if(! item.isEnabled())
		{
			return false;
		}
		item.setUndefined(true);
		this.fireTableCellUpdated(iIndex, 0);
		return true;
	}
	
	/**
	 * <p>
	 * Returns true if the item at row <code>iIndex</code> 
	 * equals undefined.
	 * </p>
	 *
	 * @param iIndex
	 * 					 The row to be checked
	 */
	public boolean isItemUndefined(int iIndex)
	{
		return getCheckableItem(iIndex).isUndefined();
	}
	
	/**
	 * <p>
	 * Returns true if the item at row <code>iIndex</code> 
	 * equals checked.
	 * </p>
	 *
	 * @param iIndex
	 * 					 The row to be checked
	 */
	public boolean isItemChecked(int iIndex)
	{
		return getCheckableItem(iIndex).isChecked();
	}

	/**
	 * <p>
	 * Sorts the rows by the given column.
	 * If iAscending is 0 the rows are sorted ascending,
	 * otherwise descending.
	 * </p>
	 * 
	 * @param iSortColumn
	 * 						 The column which schould be sorted
	 * @param iAscending
	 * 						 0 for ascending, otherwise descending
	 */	
	public void sortByColumn(int iSortColumn, int iAscending)
	{
		// The row list is reordered in place. Passing null makes ARowSorter use the default
		// collator.
		ARowSorter.sortByColumn(m_listRows, getColumnCount(), iSortColumn, iAscending == 0, null);
	}

	/*
	 * @see com.quadetro.framework.gui.table.ISortableTableModel#columnSortable(int)
	 */
	public int columnSortable(int i)
	{
		// Every column returns 1, so in ASortableTable clicks only switch between ascending and
		// descending, with no neutral state.
		return 1;
	}
	
	/**
	 * <p>
	 * Returns the item specified by the index <code>iIndex</code>.
	 * </p>
	 * 
	 * @param iIndex
	 * 			The index of the item to be returned.
	 */
	private ACheckableTableCellItem getCheckableItem(int iIndex)
	{
		// Column 0 must hold an ACheckableTableCellItem, or the cast throws ClassCastException.
		return (ACheckableTableCellItem)getValueAt(iIndex, 0);	
	}

}

package com.quadetro.framework.gui.table;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * <p>
 * Contains information about the current sort order of a table
 * </p>
 */
public class ASortInfo
	{
	private int m_nSortOrder;
	private int m_nSortColumn;

	/**
	 * The name lets getSortColumn(JTable) find the column again after its index has changed.
	 */
	private String  m_strSortColumn;	// necessary in case columns are inserted or permuted
	
	/**
	 * <p>
	 * Gets an ASortInfo with given sort parameters
	 * </p>
	 */
	public ASortInfo(int sortColumn, String strSortColumn, int sortOrder)
		{
		m_nSortColumn = sortColumn;
		m_nSortOrder = sortOrder;
		m_strSortColumn = strSortColumn;
		}

	/**
	 * <p>
	 * Gets an ASortInfo with given sort parameters
	 * </p>
	 */
	public ASortInfo(int sortColumn, int sortOrder)
		{
		this(sortColumn, null, sortOrder);
		}

	/**
	 * <p>
	 * Gets an ASortInfo with given sort parameters
	 * </p>
	 */
	public ASortInfo(String sortColumn, int sortOrder)
		{
		// Index 0 is the fallback when the name matches no column.
		this(0, sortColumn, sortOrder);
		}
	
	
	/**
	 * <p>
	 * Converts the sort column of this sort info into an index of the given table. Because 
	 * the sort column is stored relative to the model, this conversion may become necessary.
	 * </p>
	 * 
	 * @param table		The given {@link javax.swing.JTable JTable}
	 */
	public int getSortColumn(JTable table)
		{
		TableModel model = table.getModel();
		int iColumnCount = model.getColumnCount();
		// An index past the last column falls back to 0. For example, a stored 5 with 3 columns
		// gives 0. A negative index such as -1 is kept.
		int iActualSortColumn = (getSortColumn() >= iColumnCount) ? 0 : getSortColumn();
		
		if (null == getSortColumnName())
			{
			return iActualSortColumn;
			}
		else
			{
			int iRetValue = iActualSortColumn;
			for (int iIndex = 0; iIndex < iColumnCount; iIndex++)
				{
				// Names must match exactly, including case. The first matching column wins.
				if (0 == model.getColumnName(iIndex).compareTo(getSortColumnName()))
					{
					iRetValue = iIndex;
					break;
					}
				}
			return iRetValue;
			}
		}

	/**
	 * <p>
	 * Gets the column index
	 * </p>
	 */
	public int getSortColumn()
		{
		return m_nSortColumn;
		}

	/**
	 * <p>
	 * Sets the column index.
	 * </p>
	 */
	public void setSortColumn(int sortColumn)
		{
		this.m_nSortColumn = sortColumn;
		}

	/**
	 * <p>
	 * Gets the sort order.
	 * </p>
	 */
	public int getSortOrder()
		{
		return m_nSortOrder;
		}

	/**
	 * <p>
	 * Sets the sort order
	 * </p>
	 */
	public void setSortOrder(int sortOrder)
		{
		this.m_nSortOrder = sortOrder;
		}

	/**
	 * <p>
	 * Gets the column name.
	 * </p>
	 */
	private String getSortColumnName()
		{
		return m_strSortColumn;
		}

	/**
	 * <p>
	 * Sets the name of the column
	 * </p>
	 */
	public void setSortColumnName(String sortColumnLabel)
		{
		this.m_strSortColumn = sortColumnLabel;
		}


	/**
	 * <p>
	 * Determines if the table is sorted. If not, sort column is -1.
	 * </p>
	 */
	public boolean isSorted()
		{
		// Only -1 means unsorted.
		return -1 != getSortColumn();
		}

	}

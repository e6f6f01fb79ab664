package com.quadetro.aris.client.components.age.processadministration.view.history;

import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivity;
import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivityStatus;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Model of the Governance history table.
 */
public class AHistoryTableModel extends AbstractTableModel implements ISortableTableModel {
	
	
	/** the executed activities shown as rows */
	private List<AExecutedActivity> m_rows;
	
	/** column titles (localized) */
	private final String[] m_columnsNames;
	
	/*
	 * Indizes of columns
	 */
	public static final int NUMBER_COLUMN = 0;
	public static final int NAME_COLUMN = 1;
	public static final int STATUS_COLUMN = 2;
	public static final int START_COLUMN = 3;
	public static final int END_COLUMN = 4;
	public static final int CHANGED_MESSAGE = 5;
	
	
	/**
	 * Creates a new {@link AHistoryTableModel}.
	 * 
	 * @param bundle The bundle that contains the header strings.
	 */
	public AHistoryTableModel( IResourceBundle bundle ) {
		m_rows = new LinkedList<AExecutedActivity>();
		
		// The array size must stay one more than the highest column constant, since getColumnCount
		// reports this length.
		m_columnsNames = new String[ 6 ];
		m_columnsNames[ NUMBER_COLUMN ] = bundle.getString("PA.HISTORY.Number.DBI");
		m_columnsNames[ NAME_COLUMN ] = bundle.getString("PA.HISTORY.Name.DBI"); 
		m_columnsNames[ STATUS_COLUMN ] = bundle.getString("PA.HISTORY.Status.DBI");
		m_columnsNames[ START_COLUMN ] = bundle.getString("PA.HISTORY.Start.DBI");
		m_columnsNames[ END_COLUMN ] = bundle.getString("PA.HISTORY.End.DBI");
		m_columnsNames[ CHANGED_MESSAGE ] = bundle.getString("PA.HISTORY.ChangedMessage.DBI");
	}
	
	
	/**
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	public int getRowCount() {
		return m_rows.size();	
	}

	
	/**
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	public int getColumnCount() {
		return m_columnsNames.length;
	}
	
	
	/**
	 * @see javax.swing.table.AbstractTableModel#getColumnName(int)
	 */
	public String getColumnName( int columnIndex ) {
		return m_columnsNames[ columnIndex ];
	}
	
	
	/**
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	public Object getValueAt( int rowIndex, int columnIndex ) {
		// Rows past the end give an empty string rather than an exception; negative indices are
		// not checked here.
		if ( rowIndex >= m_rows.size() ) {
			return "";
		}
		
		AExecutedActivity stats = m_rows.get( rowIndex );
		
		switch ( columnIndex ) {
			case NUMBER_COLUMN:
				// Shows the position, not a stored value: row 0 shows 1, and the numbers follow
				// the current list order after any sort.
				return rowIndex + 1; 
			case NAME_COLUMN:
				return stats.getName();
			case STATUS_COLUMN:
				return stats.getStatus();
			case START_COLUMN:
				return stats.getStartDate();
			case END_COLUMN:
				return stats.getEndDate();	
			case CHANGED_MESSAGE:
				return stats.wasChanged(); 			
			default:
				return "";
		}
	}

	
	/**
	 * @see javax.swing.table.AbstractTableModel#getColumnClass(int)
	 */
	public Class<?> getColumnClass( int columnIndex ) {
		switch ( columnIndex ) {
			case NUMBER_COLUMN:
				return Integer.class;
			case NAME_COLUMN:
				return String.class;
			case STATUS_COLUMN:
				return AExecutedActivityStatus.class;
			case START_COLUMN:
				return Date.class;
			case END_COLUMN:
				return Date.class;
			case CHANGED_MESSAGE:
				return Boolean.class; 
			default:
				return super.getColumnClass( columnIndex );
		}
	}
	
	
	/**
	 * Adds a list of executed activities to the history table model. This
	 * results in a call to {@link #fireTableRowsInserted(int, int)} with
	 * the range of the inserted rows.
	 * 
	 * @param executedActivities The executed activities.
	 */
	void addExecutedActivities( List<AExecutedActivity> executedActivities ) {
		// The inserted range runs from the old size to the new last index. For example, 3 rows
		// added to 5 fire 5..7.
		int firstIndex = m_rows.size();
		
		List<AExecutedActivity> rows = m_rows;
		rows.addAll( executedActivities );
		
		fireTableRowsInserted(firstIndex, rows.size() - 1 );
	}
	
	
	/**
	 * Replaces the current rows with the given ones.
	 */
	public void setRows( List<AExecutedActivity> rows ) {
		// The given list is kept by reference, not copied, and later sorts reorder it in place.
		m_rows = rows;
		
		// The comparator returns 0 for the number column and Collections.sort is stable, so this
		// keeps the given order.
		sortByColumn( NUMBER_COLUMN, 0 );
		fireTableDataChanged();
	}
	
	
	/**
	 * Clears this table model.
	 */
	public void clear() {
		setRows( new ArrayList<AExecutedActivity>() );
	}
	
	
	/**
	 * @return All rows. The texts shown at the corresponding rows are returned by {@link #getValueAt(int, int)}. 
	 * 
	 * @see #setRows(List)
	 */
	public List<AExecutedActivity> getRows() {
		// Read-only view over the current list; it shows later changes to that list, but not a
		// list set afterwards by setRows.
		return Collections.unmodifiableList( m_rows );
	}
	
	
	private boolean isRowValid( int row ) {
		return ( (row >= 0) && (row < getRowCount()) );
	}
	
	
	/**
	 * @param row 
	 * @return the executed activity at the given row or <code>null</code> if row is invalid
	 */
	public AExecutedActivity getRowAt( int row ) {
		if ( isRowValid( row ) ) {
			return m_rows.get( row );
		}
		return null;
	}
	
	
	/**
	 * @see com.quadetro.framework.gui.table.ISortableTableModel#sortByColumn(int, int)
	 */
	public void sortByColumn( int column, int upDownNeutral ) {
		Collections.sort( m_rows, new AExecutedActivityComparator( column, upDownNeutral ) );
	}
	
	
	/**
	 * @see com.quadetro.framework.gui.table.ISortableTableModel#columnSortable(int)
	 */
	public int columnSortable( int column ) {
		// Only the number column reports 0; its value comes from the row position and has no order
		// of its own.
		return ( column == NUMBER_COLUMN ) ? 0 : 1;
	}
	

	/**
	 * Compares two {@link AExecutedActivity}s. This comparator compares the 
	 * executed activities depending on the given column and sort direction.
	 */
	private static class AExecutedActivityComparator  implements Comparator<AExecutedActivity> {
		
		/** the column index */
		private final int m_column;
		
		/** the sort direction */
		private final int m_order;
		
		
		/**
		 * Creates a new {@link AExecutedActivityComparator}.
		 * 
		 * @param col The column index to be sorted.
		 * @param order The sort direction. (see {@link ISortableTableModel}).
		 */
		public AExecutedActivityComparator( int col, int order ) {
			m_column = col;
			m_order = order;
		}
		
		
		/**
		 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
		 */
		public int compare( AExecutedActivity o1, AExecutedActivity o2 ) {
			AExecutedActivity stats1 = o1;
			AExecutedActivity stats2 = o2;

			// order 1 reverses the comparison
			if ( m_order == 1 ) {
				stats1 = o2;
				stats2 = o1;
			}
			
			// Order 1 has swapped the operands above for a descending sort; any other order value
			// sorts ascending.
			switch ( m_column ) {
				case NAME_COLUMN:
					return AGEUtil.Common.compareStrings(stats1.getName(), stats2.getName());
				case STATUS_COLUMN:
					AExecutedActivityStatus status = stats1.getStatus();
					AExecutedActivityStatus status2 = stats2.getStatus();
					// A null sorts after any non-null value and equals another null; the start and
					// end dates below follow the same rule.
					return ( status == null ) ? ( ( status2 == null ) ? 0 : 1 ) : ( ( status2 == null ) ? -1 : status.compareTo( status2 ) );
				case START_COLUMN:
					Date startDate = stats1.getStartDate();
					Date startDate2 = stats2.getStartDate();
					return ( startDate == null ) ? ( ( startDate2 == null ) ? 0 : 1 ) : ( ( startDate2 == null ) ? -1 : startDate.compareTo( startDate2 ) );
				case END_COLUMN:
					Date endDate = stats1.getEndDate();
					Date endDate2 = stats2.getEndDate();
					return ( endDate == null ) ? ( ( endDate2 == null ) ? 0 : 1 ) : ( ( endDate2 == null ) ? -1 : endDate.compareTo( endDate2 ) );
				case CHANGED_MESSAGE:
					Boolean b1 = stats1.wasChanged();
					Boolean b2 = stats2.wasChanged();
					// Boolean order puts false before true when ascending.
					return b1.compareTo( b2 );
				default:
					// The number column and unknown columns compare equal, so the stable sort
					// leaves their order unchanged.
					return 0;
			}
		}
	}


}

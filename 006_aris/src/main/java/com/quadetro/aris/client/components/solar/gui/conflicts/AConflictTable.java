package com.quadetro.aris.client.components.solar.gui.conflicts;

import com.quadetro.aris.cscommon.solar.conflict.AConflict;
import com.quadetro.aris.cscommon.solar.conflict.ALogicalComponent;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.table.ARowItem;
import com.quadetro.framework.gui.table.ARowSorter;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.framework.gui.table.ATableModel;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

/**
 * Four-column table: checkbox, product, main instance and logical component. Only column 3 is
 * editable, through a combo box kept per row. Choosing an entry notifies every registered
 * IConflictSelectionListener.
 */
public class AConflictTable extends ATable {

	static class ANoConflictSelectedException extends Exception {
		
		/**
		 * One shared instance is thrown every time. Its stack trace points to class
		 * initialization, not to the throw site.
		 */
		private static final ANoConflictSelectedException INSTANCE = 
			new ANoConflictSelectedException();
	}

	static class ANoSuchConflictException extends Exception {
		
		private static final ANoSuchConflictException INSTANCE = 
			new ANoSuchConflictException();
	}

	/**
	 * Read once at class load, so a later look and feel change is not picked up. This is null if
	 * the look and feel defines no such key.
	 */
	static final Color INACTIVE_CELL_BACKGROUND_COLOR =
    	UIManager.getColor("Table.notSelectionBackgroundNotEditable");
	
	static final Color ACTIVE_CELL_BACKGROUND_COLOR = Color.WHITE;

	private IResourceBundle m_resourceBundle;
	
	private List<IConflictSelectionListener> m_lstConflictSelectionListeners;
	
	/**
	 * Central action listener. Fires context changed event
	 */
	private ActionListener m_centralActionListener = new ActionListener() {

		// Shared by every row's combo box. It reports the row currently selected in the table,
		// together with that row's combo value, not necessarily the row whose combo fired. With no
		// selection nothing is fired.
		public void actionPerformed(ActionEvent e) {
			try {
				AConflictRow currentRowItem = getCurrentRowItemSelection();
				// The conflict's own line number is passed as the row, not the table index.
				fireContextChanged(
						currentRowItem.m_conflict,
						currentRowItem.m_conflict.getLineNumber(), 
						(String)currentRowItem
							.m_alternativesInComboBox.getSelectedItem());
			}
			catch (ANoConflictSelectedException e1) {
				// no row selected, nothing to fire
			}
		}
	};
		
	/**
	 * @param resourceBundle the bundle to get the table headers 
	 * from
	 */
	public AConflictTable(IResourceBundle resourceBundle) {
		super();
		// This must be assigned before setModel, because the model constructor reads the bundle
		// for the column headers.
		m_resourceBundle = resourceBundle;
		// The model must be set before the column model is accessed below. Its header defines the
		// four columns used.
		setModel(new AConflictTableModel());
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setCellSelectionEnabled(true);
		// we handle all this ourselves...
		setRowSelectionAllowed(false);
		setColumnSelectionAllowed(false);
		m_lstConflictSelectionListeners = new ArrayList<IConflictSelectionListener>();
		AActiveInactiveCheckCellRenderer checkCellRenderer = 
			new AActiveInactiveCheckCellRenderer();
		AActiveInactiveLabelCellRenderer labelCellRenderer = 
			new AActiveInactiveLabelCellRenderer();
		// an empty column for the checkbox
		TableColumn checkBoxColumn = getColumnModel().getColumn(0);
		// set the checkbox to some fixed width to make the column as small as 
		// possible eventually leaving some space for the focus rectangle
		checkBoxColumn.setPreferredWidth(20);
		// 20 px keeps the checkbox column narrow while leaving room for the focus rectangle.
		checkBoxColumn.setMaxWidth(20);
		// set renderer to force set inactive color and row highlighting
		checkBoxColumn.setCellRenderer(checkCellRenderer);		
		
		// same renderer for the rest of the columns
		getColumnModel().getColumn(1).setCellRenderer(labelCellRenderer);		
		// Column 3 shows the current component name as a label. Editing swaps in the row's combo
		// box.
		getColumnModel().getColumn(2).setCellRenderer(labelCellRenderer);		
		getColumnModel().getColumn(3).setCellRenderer(labelCellRenderer);	
	}
	
	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.table.ATable#getCellEditor(int, int)
	 */
	@Override
	public TableCellEditor getCellEditor(int row, int column) {
		AConflictRow conflictRow;
		try {
			// The row indexes the backing list directly. Sorting reorders that list itself, so
			// view and model rows coincide.
			conflictRow = ((AConflictTableModel)this.getModel()).m_listConflictRows.get(row);
		}
		catch (Exception e) {
			// unknown row
			return super.getCellEditor(row, column);
		}
		if (column == 3) {
			// The editor is built once per row and wraps the row's own combo box. The choice
			// therefore survives between edits, and the central listener stays attached.
			if (conflictRow.m_alternativesEditor == null) {
				conflictRow.m_alternativesEditor = new DefaultCellEditor(conflictRow.getAlternatives());
			}
			return conflictRow.m_alternativesEditor;
		}
		return super.getCellEditor(row, column);
	}
	
	/**
	 * Refreshes the conflict table model from the specified conflict list.
	 * 
	 * @param listConflict the new list of conflicts
	 */
	public void refreshConflicts(List<AConflict> listConflict) {
		((AConflictTableModel)getModel()).refreshConflicts(listConflict);
	}
	
	public AConflict getConflictAt(int row) throws ANoSuchConflictException{
		// A negative row is not checked here. In that case get throws IndexOutOfBoundsException
		// rather than this exception.
		if (row >= ((AConflictTableModel)getModel()).m_listConflictRows.size()) {
			throw ANoSuchConflictException.INSTANCE;
		}
		return ((AConflictTableModel)getModel()).m_listConflictRows.get(row).m_conflict;
	}
	
	private AConflictRow getCurrentRowItemSelection() throws ANoConflictSelectedException {
		// -1 means no cell is selected.
		int selectedRow = getSelectedRow();
		if (selectedRow == -1) {
			throw ANoConflictSelectedException.INSTANCE;
		}
		return ((AConflictTableModel)getModel()).m_listConflictRows.get(selectedRow);
	}

    /**
     * Models the conflict table.
     */
    class AConflictTableModel extends ATableModel implements ISortableTableModel {

        /**
         * The order of this list is the table row order. Sorting and refreshing both change it.
         */
        private ArrayList<AConflictRow> m_listConflictRows;
        
    	/**
    	 * Creates an instance. Configures header.
    	 */
    	AConflictTableModel() {
    		super();
			createTableHeader(new String[]{
					" ",
					m_resourceBundle.getString("SOLAR.CONTEXTDLG.CBPARENT.DBI"), 
					m_resourceBundle.getString("SOLAR.CONTEXTDLG.CBMAININSTANCE.DBI"), 
					m_resourceBundle.getString("SOLAR.CONTEXTDLG.CBCHILDREN.DBI")});
			m_listConflictRows = new ArrayList<AConflictRow>();
		}
    	
    	/**
    	 * Replaces the current list of conflicts by the
    	 * new one and refreshes the table.
    	 * @param listConflict the new list of conflicts
    	 */
    	public void refreshConflicts(List<AConflict> listConflict) {
    		// Rows and combo boxes are rebuilt from scratch, so any combo choice not yet sent is
    		// lost. An empty list gives an empty table.
    		m_listConflictRows.clear();
    		for (AConflict conflict : listConflict) {
    			m_listConflictRows.add(new AConflictRow(conflict));
			}
    		fireTableDataChanged();
    	}

    	/**
    	 * All columns are sortable.
    	 * 
    	 * @param nColumn the column
    	 * @return int
    	 */
    	public int columnSortable(int nColumn) {
    		// Every column reports 1, including the checkbox column.
    		switch (nColumn) {
    			default: return 1;
    		}
    	}
    	
        /**
         * @see com.quadetro.framework.gui.table.ISortableTableModel#sortByColumn(int, int)
         */
        public void sortByColumn(int nColumn, int nOrder) {
            // Sorts the backing list in place, so row indices refer to the new order afterwards. 4
            // matches COL_COUNT. Text is compared with the default locale's collator.
            ARowSorter.sortByColumn(m_listConflictRows, 4, nColumn, (nOrder == 0), Collator.getInstance());
        }
    	
    	/**
    	 * Gets the value at the given row and column.
    	 * 
    	 * @param nRow the row
    	 * @param nColumn the column
    	 * @return the value, can be <code>null</code>
    	 */
    	public Object getValueAt(int nRow, int nColumn) {
    		// Rows past the end yield null instead of throwing. Negative rows are not guarded.
    		if (nRow >= getRowCount()) {
    			return null;
    		}

    		return m_listConflictRows.get(nRow).getElementAt(nColumn);
    	}

    	/**
    	 * Applies only for column 3 (the combo box).
    	 * 
    	 * @param nRow int
    	 * @param nColumn int
    	 * @return boolean
    	 * @see javax.swing.table.TableModel#isCellEditable(int, int)
    	 */
    	public boolean isCellEditable(int nRow, int nColumn) {
    		// A disabled table makes every cell read-only, in line with the inactive background
    		// the renderer uses.
    		if (nRow >= getRowCount()
    				||
    			!AConflictTable.this.isEnabled()) {
    			return false;
    		}
    		// Only the combo column is editable, and only for conflicts that are selectable and
    		// have alternatives.
    		return nColumn == 3 
    				&& m_listConflictRows.get(nRow).m_conflict.isSelectable()
    				&& m_listConflictRows.get(nRow).m_conflict.hasAlternatives();

    	}

    	/**
    	 * Gets the column class.
    	 * 
    	 * @param nColumn int
    	 * @return Class
    	 * @see javax.swing.table.TableModel#getColumnClass(int)
    	 */
    	public Class getColumnClass(int nColumn) {
    		// Column 3 reports AComboBox, although getValueAt returns the component name string
    		// for it.
    		if (nColumn == 0) {
    			return Boolean.class;
    		}
    		else if (nColumn == 1) {
	    		return String.class;
	    	}
    		else if (nColumn == 2) {
	    		return String.class;
	    	}
    		else if (nColumn == 3) {
	    		return AComboBox.class;
	    	}
    		// Any index outside 0 to 3 yields null.
    		return null;
    	}

    	/**
    	 * Returns the number of columns.
    	 * 
    	 * @return int - the number of columns
    	 * @see javax.swing.table.TableModel#getColumnCount()
    	 */
    	public int getColumnCount() {
    		return AConflictRow.COL_COUNT;
    	}

    	/**
    	 * Returns the number of rows.
    	 * 
    	 * @return int - the number of rows
    	 * @see javax.swing.table.TableModel#getRowCount()
    	 */
    	public int getRowCount() {
    		return m_listConflictRows.size();
    	}
    	
    } // AConflictTableModel
    
    /**
     * Class representing one single row in the conflict table.
     * It mainly serves as container and thus eliminates code-duplication.
     *
     */
    class AConflictRow extends ARowItem {
    	/**
    	 * Number of columns.
    	 */
    	public static final int COL_COUNT = 4;

    	/**
    	 * Column index of the selection column (checkbox).
    	 */
    	public static final int SELECTION_COL = 0;

    	/**
    	 * Column index of the product column.
    	 */
    	public static final int PRODUCT_COL = 1;

    	/**
    	 * Column index of the instance column.
    	 */
    	public static final int INSTANCE_COL = 2;

    	/**
    	 * Column index of the logical component column.
    	 */
    	public static final int LOG_COMP_COL = 3;

    	/**
         * Embedded conflict.
         */
    	private AConflict m_conflict;

        /**
         * The combo box containing the alternative logical components
         */
        private AComboBox m_alternativesInComboBox;

        /**
         * The editor wrapping the combo box, created on first use
         */
        private DefaultCellEditor m_alternativesEditor;
    	
        /**
         * Creates a new row with the given conflict taken as the basis of the new
         * row.
         * 
         * @param conflict - the conflict for this row
         */
    	public AConflictRow(AConflict conflict) {
    		m_conflict = conflict;
			m_alternativesInComboBox = new AComboBox();
			for(ALogicalComponent logicalComponent : m_conflict.getAlternativeLogicalComponents()) {
				m_alternativesInComboBox.addItem(logicalComponent.getNameOfLogicalComponent());
			}
			// No alternative starts preselected. This happens before the listener is added, so
			// building a row never fires a context change.
			m_alternativesInComboBox.setSelectedIndex(-1);
			// Every row uses the same listener instance.
			m_alternativesInComboBox.addActionListener(m_centralActionListener);
    	}

		/**
		 * Gets the element at the given column
		 * 
		 * @param nColumnIndex int
		 * @return the element at the given column
		 * @throws IllegalArgumentException if column index is not valid
		 */
        public Object getElementAt(int nColumnIndex){
        	switch (nColumnIndex) {
    		case AConflictRow.SELECTION_COL : 
				// Autoboxed to Boolean. The checkbox renderer reads it through toString.
				return m_conflict.isSelected();

			case AConflictRow.PRODUCT_COL : 
				return m_conflict.getLogicalComponent().getProductName();

			case AConflictRow.INSTANCE_COL : 
				return m_conflict.getMainInstanceName();
			
			case AConflictRow.LOG_COMP_COL : 
				return m_conflict.getLogicalComponent().getNameOfLogicalComponent();

			default : 
				// Valid indices are 0 to 3.
				throw new IllegalArgumentException("Unsupported column index '" + nColumnIndex + "'");
    		}
    	}
    	
    	/**
    	 * @return Returns the m_alternativesInComboBox.
    	 */
		public AComboBox getAlternatives() {
			return m_alternativesInComboBox;
		}
    }

    /**
     * Listeners are called in registration order on the calling thread, so a slow listener delays
     * the combo action.
     */
    private void fireContextChanged(AConflict selectedConflict,
    		int selectedRow,
    		String selectedComponent) {
    	AConflictSelectionEvent event = new AConflictSelectionEvent(
    			selectedConflict,
    			selectedRow,
    			selectedComponent);
    	Iterator iterConflictSelectionListeners = 
    		m_lstConflictSelectionListeners.iterator();
    	while(iterConflictSelectionListeners.hasNext()) {
    		((IConflictSelectionListener)iterConflictSelectionListeners.next()).
				conflictSelectionChanged(event);
    	}
    }
    
	/**
	 * Registers a listener for conflict selection changes.
	 * 
	 * @param listener the listener to add
	 */
	public void addListener(IConflictSelectionListener listener) {
		// Duplicates are not filtered. A listener added twice is notified twice.
		m_lstConflictSelectionListeners.add(listener);
	}
		
}

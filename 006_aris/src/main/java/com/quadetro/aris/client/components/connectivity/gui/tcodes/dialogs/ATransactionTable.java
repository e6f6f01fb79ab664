/*
 * Shows transaction code entries in a single-selection Swing table, one row per
 * ATransactionInformation, with columns for code, description, type name and logical component.
 * The constructor installs the inner model and reads a map from type ids to type names through
 * IAttributeMethod. It then adds the initial entries and registers a selection listener. The add,
 * delete and change methods edit rows through the inner model. Selection changes, adds and deletes
 * send an ATCodeSelectionEvent to every registered ITCodeSelectionListener and then call update on
 * the optional ITCodeUIHandler.
 */
package com.quadetro.aris.client.components.connectivity.gui.tcodes.dialogs;

import com.quadetro.aris.client.components.connectivity.gui.tcodes.event.ATCodeSelectionEvent;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.event.ITCodeSelectionListener;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.exception.ANoTCodeSelectedException;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.handler.ITCodeContainer;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.handler.ITCodeUIHandler;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.handler.ITCodeUINotifier;
import com.quadetro.aris.client.serverproxy.connectivity.ATransactionInformation;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.table.ARowItem;
import com.quadetro.framework.gui.table.ARowSorter;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.framework.gui.table.ATableModel;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.resource.IResourceBundle;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ATransactionTable extends ATable implements ITCodeContainer, ITCodeUINotifier {

	//constants
	private static final long serialVersionUID = 1L;


	/** maps the transaction type ids (as strings) to the names of the attribute value types */
	private static Map createTransactionTypeMapping(IAttributeMethod method) throws AMethodException {
		// Keys are the type ids as strings because ATCodeRow.getElementAt looks names up with
		// Integer.toString(getType()). Only the five value type numbers tested below get an entry,
		// keyed "0" to "4"; any other allowed number is skipped. Example: the entry for 3900 is
		// stored under "3", so a row whose getType() is 3 shows that name.
		Map map = new HashMap();
		int iTableID = 2689; 		
		for(Integer attrValueTypeNum : method.getAllowedAttrValueTypeNums(iTableID)) {
			int iAttrValueTypeNum = attrValueTypeNum;
			String sName = null;		//string from table, not from language bundle
			sName = method.getAttrValueTypeTblEntry(iTableID, iAttrValueTypeNum).AttrValueTypeEntry;
			if(iAttrValueTypeNum == 3897) {
				map.put(Integer.toString(0), sName);
			}
			else if(iAttrValueTypeNum == 3900) {
				map.put(Integer.toString(3), sName);
			}
			else if(iAttrValueTypeNum == 3898) {
				map.put(Integer.toString(2), sName);
			}
			else if(iAttrValueTypeNum == 3901) {
				map.put(Integer.toString(4), sName);
			}
			else if(iAttrValueTypeNum == 3899) { 
				map.put(Integer.toString(1), sName);
			}
		}//for
		return map;
	}

	/**
	 * Throws AMethodException when the type names cannot be read, in which case no table is built.
	 */
	public ATransactionTable(ATransactionInformation[] tCodes, IAttributeMethod method,
			IResourceBundle bundle) throws AMethodException {
		super();
		
		//set table model
		setModel(new ATransactionTableModel(bundle)); 
		
		// Must be created before the add loop below, because add fires a selection event that
		// iterates this collection.
		m_colListeners = new ArrayList();
		// Read before any row is added; the type column of every row is looked up in this map.
		m_mapTransactionTypesToNames = createTransactionTypeMapping(method);
		
		for(int i=0; i<tCodes.length; i++) {
			add(tCodes[i]);
		}
		
		// table properties	
		setShowGrid(false);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		getTableHeader().setReorderingAllowed(false);
		
		// react on selection change
		ListSelectionModel selModel = getSelectionModel();
		// The listener maps Swing selection changes onto the table's own selection events.
		ListSelectionListener listener = new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// When the changed range covers more than one index, a not-available event is sent
				// first, and the event for the current selection still follows, so listeners can
				// get two events for one change.
				if(e.getFirstIndex() != e.getLastIndex()) {
					fireSelectionChangedEvent(ATCodeSelectionEvent.EVENT_SELECTION_NOT_AVAILABLE);
				}
				ATransactionInformation info = null;
				try {
					info = getCurrentSelection();
					// Id 1 is the same id used by add and delete for an event that carries an
					// entry.
					fireSelectionChangedEvent(
							new ATCodeSelectionEvent(1, info));
				}
				catch(ANoTCodeSelectedException e2) {
					fireSelectionChangedEvent(ATCodeSelectionEvent.EVENT_SELECTION_NOT_AVAILABLE);
				}
			}
		};
		selModel.addListSelectionListener(listener);
	}

	/**
	 * Keeps the rows as an ArrayList of ATCodeRow and serves cell values from them in list order.
	 */
	class ATransactionTableModel extends ATableModel implements ISortableTableModel{
		//constants
		private static final long serialVersionUID = 1L;


		//members
		/** rows are ATCodeRow */
		private List m_listTcodeRows;


		//methods
		public ATransactionTableModel(IResourceBundle bundle) {
			String arrsColumnNames[] = { //column names used as headers
					bundle.getString("CONNECTIVITY.TATABLE.TACODE.TBT"), //$NON-NLS-1$
					bundle.getString("CONNECTIVITY.TATABLE.TADESC.TBT"), //$NON-NLS-1$
					bundle.getString("CONNECTIVITY.TATABLE.TATYPE.TBT"), //$NON-NLS-1$
					bundle.getString("CONNECTIVITY.TATABLE.LOGCOMP.TBT")  //$NON-NLS-1$
			};
			createTableHeader(arrsColumnNames);
			m_listTcodeRows = new ArrayList();
		}
		
		/**
		 * @see com.quadetro.framework.gui.table.ISortableTableModel#sortByColumn(int, int)
		 */
		public void sortByColumn(int iColumnNum, int iSortRequest) {
			// A sort request of 0 means ascending and any other value means descending. Rows are
			// sorted in place in the list, with strings compared by the default locale Collator.
			boolean bAscending = iSortRequest == 0;
			// The cast holds because the list is always created as an ArrayList in the
			// constructor.
			ARowSorter.sortByColumn((ArrayList)m_listTcodeRows, ATCodeRow.COL_COUNT, 
				iColumnNum, bAscending, Collator.getInstance());
		}

		/**
		 * @see com.quadetro.framework.gui.table.ISortableTableModel#columnSortable(int)
		 */
		public int columnSortable(int column) {
			// Reports 1 for every column index, so no column is excluded from sorting.
			return 1;
		}
		
		public void addTCodeRow(ATransactionInformation tCode) {
			// An entry that equals an existing row is ignored, so the table never holds
			// duplicates.
			if(findTCodeRow(tCode) != -1) {
				return;
			}
			ATCodeRow tcodeRow = new ATCodeRow(tCode);
			m_listTcodeRows.add(tcodeRow);
			// The new row is always last. Example: with 3 rows the new one is index 3, and rows 3
			// to 3 are reported as inserted.
			fireTableRowsInserted(getRowCount()-1,getRowCount()-1);
		}

		public ATransactionInformation getTCodeRowAt(int iIndex) {
			// Out-of-range indexes give null instead of an exception.
			if(iIndex < 0 || iIndex >= getRowCount()) {
				return null;
			}
			return ((ATCodeRow)m_listTcodeRows.get(iIndex)).m_tcode;
		}

		public void removeTCodeRow(int iIndex) {
			// Out-of-range indexes are ignored without notice; the same check guards
			// changeTCodeRow.
			if(iIndex < 0 || iIndex >= m_listTcodeRows.size()) {
				return;
			}
			m_listTcodeRows.remove(iIndex);
			fireTableRowsDeleted(iIndex, iIndex);
		}

		public void changeTCodeRow(int iIndex, ATransactionInformation newTCode) {
			if(iIndex < 0 || iIndex >= m_listTcodeRows.size()) {
				return;
			}
			((ATCodeRow)m_listTcodeRows.get(iIndex)).m_tcode = newTCode;
			fireTableRowsUpdated(iIndex, iIndex);
		}

		public int findTCodeRow(ATransactionInformation tCode) { //find tcode, return index
			// Linear scan using the stored entry's equals; returns the first matching index or -1.
			int iFound = -1;
			for(int i = 0; i < m_listTcodeRows.size(); i++) {
				ATCodeRow existingRow = (ATCodeRow)m_listTcodeRows.get(i);
					if(existingRow.m_tcode.equals(tCode)) {
						iFound = i;
						break;
					}
			}
			return iFound;
		}


		//superclass
		/**
		 * @see com.quadetro.framework.gui.table.ITableModel#getColumnCount()
		 */
		public int getColumnCount() {
			return ATCodeRow.COL_COUNT;
		}

		/**
		 * @see com.quadetro.framework.gui.table.ITableModel#getRowCount()
		 */
		public int getRowCount() {
			return m_listTcodeRows.size();
		}

		/**
		 * @see com.quadetro.framework.gui.table.ITableModel#getValueAt(int, int)
		 */
		public Object getValueAt(int row, int column)
		{
			// No range check here; an unknown column makes getElementAt throw
			// IllegalArgumentException.
			return ((ATCodeRow)m_listTcodeRows.get(row)).getElementAt(column);
		}
	} //class ATransactionTableModel

	class ATCodeRow extends ARowItem {
		//constants
		private static final long serialVersionUID = 1L;
		/**
		 * The column constants follow the order of the header names given in the model
		 * constructor.
		 */
		public static final int COL_COUNT = 4;
		public static final int TA_COL = 0;
		public static final int DESC_COL = 1;
		public static final int TYPE_COL = 2;
		public static final int LOG_COMP_COL = 3;
		
		//members
		private ATransactionInformation m_tcode;
		
		//methods
		public ATCodeRow(ATransactionInformation tCode) {
			m_tcode = tCode;
		}
		
		//superclass
		/* (non-Javadoc)
		 * @see com.quadetro.framework.gui.table.ARowItem#getElementAt(int)
		 */
		public Object getElementAt(int iColumnNo) {
			switch(iColumnNo){
				case TA_COL:
					return m_tcode.getTcode();
				case DESC_COL:
					return m_tcode.getDescription();
				case TYPE_COL:
					// A type id with no entry in the map shows as null.
					return m_mapTransactionTypesToNames.get(Integer.toString(m_tcode.getType()));
				case LOG_COMP_COL:
					return m_tcode.getLogicalComponent();
				default:
					throw new IllegalArgumentException("Unsupported column index '" + iColumnNo + "'"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
	} //class ATCodeRow

	
	//members
	private Map m_mapTransactionTypesToNames;
	private ITCodeUIHandler m_uiHandler;
	private Collection m_colListeners;


	/**
	 * Selecting the first cell also goes through the selection model, so the listener sends an
	 * event for row 0.
	 */
	public void makeDefaultSelection() {
		if(getRowCount() > 0) {
			setRowSelectionInterval(0, 0);
			setColumnSelectionInterval(0, 0);
		}
	}

	/**
	 * The event names the passed entry even when addTCodeRow ignored it as a duplicate. The
	 * table's own selection is left unchanged.
	 */
	public void add(ATransactionInformation tCode) { 
		((ATransactionTableModel) getModel()).addTCodeRow(tCode);
		fireSelectionChangedEvent(new ATCodeSelectionEvent(1, tCode));
	}

	/**
	 * After removal the event names the entry now at the same index, or the one before it if the
	 * last row was removed. Example: rows A, B, C, deleting C leaves 2 rows, index 2 drops to 1
	 * and the event names B. Deleting the only row sends not-available; an unknown entry sends
	 * nothing.
	 */
	public void delete(ATransactionInformation tCode) {
		int iIndex;
		ATransactionTableModel model = (ATransactionTableModel) getModel(); 
		iIndex = model.findTCodeRow(tCode);
		if(iIndex != -1) {
			model.removeTCodeRow(iIndex);
			if(iIndex > getRowCount()-1) {
				iIndex--;
			}
			if(getRowCount() > 0) {
				ATransactionInformation tNewTCode = model.getTCodeRowAt(iIndex);
				fireSelectionChangedEvent(new ATCodeSelectionEvent(1, tNewTCode));
			}
			else {
				fireSelectionChangedEvent(ATCodeSelectionEvent.EVENT_SELECTION_NOT_AVAILABLE);
			}
		}
	}

	/**
	 * The new entry takes the old row's place, so its position is kept. An unknown old entry
	 * throws ANoTCodeSelectedException. No selection event is sent.
	 */
	public void change(ATransactionInformation oldTCode, ATransactionInformation newTCode) 
		throws ANoTCodeSelectedException {
		int iIndex;
		ATransactionTableModel model = (ATransactionTableModel) getModel(); 
		iIndex = model.findTCodeRow(oldTCode);
		if(iIndex == -1) {
			throw new ANoTCodeSelectedException();
		}
		model.changeTCodeRow(iIndex, newTCode);
	}

	/**
	 * Reads the model's row list directly and checks the selected row against its size. Throws
	 * ANoTCodeSelectedException when nothing is selected or the index is out of range.
	 */
	public ATransactionInformation getCurrentSelection() throws ANoTCodeSelectedException {
		ATransactionInformation tCodeInfo = null;
		int iSelectedRow = getSelectedRow();
		if(iSelectedRow != -1 && iSelectedRow < 
				((ATransactionTableModel)getModel()).m_listTcodeRows.size()) {
			tCodeInfo = ((ATCodeRow) ((ATransactionTableModel) getModel()).m_listTcodeRows.get(
				iSelectedRow)).m_tcode;
		}
		else {
			throw new ANoTCodeSelectedException();
		}
		return tCodeInfo;
	}

	/**
	 * Adding is always allowed; deleting, changing, starting and R3 help all need a selected row.
	 */
	public boolean canAdd() {
		return true;
	}

	public boolean canDelete() {
		return getSelectedRow() != -1;
	}

	public boolean canChange() {
		return getSelectedRow() != -1;  
	}

	public boolean canStart() {
		return getSelectedRow() != -1;  
	}

	public boolean canR3Help() {
		return getSelectedRow() != -1;
	}

	/**
	 * @return Returns the uiHandler.
	 */
	public ITCodeUIHandler getUIHandler() {
		return m_uiHandler;
	}

	/**
	 * @param uiHandler The uiHandler to set.
	 */
	public void setUIHandler(ITCodeUIHandler uiHandler) {
		m_uiHandler = uiHandler;
	}

	public void addTCodeSelectionListener(ITCodeSelectionListener l) {
		m_colListeners.add(l);
	}

	public void removeTCodeSelectionListener(ITCodeSelectionListener l) {
		m_colListeners.remove(l);
	}

	/**
	 * Listeners are called in the collection's iteration order. The handler's update runs once
	 * after all of them and is skipped when no handler is set.
	 */
	public void fireSelectionChangedEvent(ATCodeSelectionEvent selectionEvent) {
		Iterator iter = m_colListeners.iterator();
		while(iter.hasNext()) {
			ITCodeSelectionListener tcodeListener = (ITCodeSelectionListener) iter.next();
			tcodeListener.selectionChanged(selectionEvent);
		}
		if(m_uiHandler != null) {
			m_uiHandler.update();
		}
	}

} //class ATransactionTable

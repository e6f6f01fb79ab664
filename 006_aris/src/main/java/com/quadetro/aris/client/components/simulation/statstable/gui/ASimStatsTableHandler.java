package com.quadetro.aris.client.components.simulation.statstable.gui;

import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.ISimTableConnector;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.ITableDefHandler;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * Table model over a list of rows, where each row is a list of cell values. Row additions and
 * refreshes keep at most maxNumberOfRows rows.
 */
public class ASimStatsTableHandler <T extends AAbstractTableValue & ISimStatisticValue> implements ITableDefHandler{
	
	private List<List<T>> mView;
	private List<IColumnHeader> mHeader;
	private Locale mLocale;
	private int maxNumberOfRows = 1000;
	
	public ASimStatsTableHandler(List<List<T>> pView, IColumnHeader[] pHeader, Locale pLocale, int pMax) {
		
		
		// view
		if(pView!=null) {
			// The given list itself becomes the backing list, so later changes made here show up
			// in it.
			mView = pView;
			
		}
		else {
			mView = new ArrayList<List<T>>();
		}
		
		
		// header
		if(pHeader!=null) {
			mHeader = new ArrayList<IColumnHeader>(pHeader.length);
			for(IColumnHeader header : pHeader)
				mHeader.add(header);
		}
		else {
			mHeader = new ArrayList<IColumnHeader>();
		}
		
		// other
		mLocale = pLocale;
		maxNumberOfRows = pMax;
	}
	

	/**
	 * @param pData Zu der Int-Zeile zugeordnet wird die aktuelle Zeile. Da Integer Autoboxing unterliegt,
	 * müssen die Integer nicht separat neu erzeugt werden.
	 */
	public ASimStatsTableHandler(Map<Integer, List<T>> pData, IColumnHeader[] pHeader, Locale pLocale, int pMax) {
		// view
		if(pData!=null) {
			// The list is first sized from the map's values, then each row is placed at its key.
			// Keys must be 0..size-1, since any other key makes set throw. For example, {2:c, 0:a,
			// 1:b} gives [a, b, c] whatever order the map iterates in.
			mView = new ArrayList<List<T>>(pData.values());
			
			// Jetzt setzen wir die neuen Zeilen(Values der Integer an die Stelle(Value Integer).
			// Vorteil: Wird die Map in der Reihenfolge der Keys abgearbeitet, dann werden alle Zeilen bis zum hoechsten
			// Key schon gesetzt. die Ergebnisliste muss also nicht gesondert soritert werden!
			for(Integer key : pData.keySet()) {
				mView.set(key, pData.get(key));
			}
			
		}
		else {
			mView = new ArrayList<List<T>>();
		}
		
		
		// header
		if(pHeader!=null) {
			mHeader = new ArrayList<IColumnHeader>(pHeader.length);
			for(IColumnHeader header : pHeader)
				mHeader.add(header);
		}
		else {
			mHeader = new ArrayList<IColumnHeader>();
		}
		
		// other
		mLocale = pLocale;
		maxNumberOfRows = pMax;
	}

	
	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.table.handler.ITableDefHandler#getColumn(int)
	 */
	public IColumnHeader getColumn(int pColumnModelIndex) {
		if(pColumnModelIndex>=0 && pColumnModelIndex<mHeader.size())
			return mHeader.get(pColumnModelIndex);
		else
			return null;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.table.handler.ITableDefHandler#getColumnCount()
	 */
	public int getColumnCount() {
		return mHeader.size();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.table.handler.ITableDefHandler#getRowCount()
	 */
	public int getRowCount() {
		return mView.size();
	}

	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.table.handler.ITableDefHandler#getTableValue(int, int)
	 */
	public ITableValue getTableValue(int pRowModelIndex, int pColumnModelIndex) {
		List<T> row = getRow(pRowModelIndex);
		if(row!=null && pColumnModelIndex>=0 && pColumnModelIndex<row.size())
			return row.get(pColumnModelIndex);
		else
			return null;
	}

	
	private List<T> getRow(int pRowModelIndex) {
		if(mView!=null && pRowModelIndex>=0 && pRowModelIndex<mView.size())
			return mView.get(pRowModelIndex);
		else
			return null;
	}


	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.table.handler.ITableDefHandler#getAutoResizeMode()
	 */
	public int getAutoResizeMode() {
		return JTable.AUTO_RESIZE_OFF;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.table.handler.ITableDefHandler#getSelectionMode()
	 */
	public int getSelectionMode() {
		return ListSelectionModel.SINGLE_INTERVAL_SELECTION;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.table.handler.ITableDefHandler#getReorderingAllowed()
	 */
	public boolean getReorderingAllowed() {
		return true;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.table.handler.ITableDefHandler#getInterfaceLocale()
	 */
	public Locale getInterfaceLocale() {
		return mLocale;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.framework.gui.table.handler.ITableDefHandler#switchRows(int, int)
	 */
	public boolean switchRows(int pFromViewRowIndex, int pToViewRowIndex) {
		// Funktion der Ansicht nicht moeglich
		return false;
	}
	
	
	/**
	 * Does nothing unless the column counts match. Only the newest maxNumberOfRows rows are taken:
	 * with 1500 rows and a limit of 1000, it calls getRows(500, 1500).
	 */
	public void refreshFromStatistic(ISimTableConnector pStatisticController) {
		if(getColumnCount()==pStatisticController.getNumberOfColumns()) {
			
			if(pStatisticController.getNumberOfRows()<=maxNumberOfRows) {
				mView.clear();
				mView.addAll(pStatisticController.getRows(0, pStatisticController.getNumberOfRows()));
			} else {
				mView.clear();
				mView.addAll(pStatisticController.getRows(pStatisticController.getNumberOfRows()-maxNumberOfRows, pStatisticController.getNumberOfRows()));
			}
		}
	}


	/**
	 * Keys outside the current rows are ignored, so replacing never changes the row count.
	 */
	public void replaceRows(Map<Integer, List<T>> pData) {
		
		for(Integer row : pData.keySet()) {

			replaceRow(pData.get(row), row);
		}
	}

	private void replaceRow(List<T> pRow, int pRowNumber) {
		if(pRowNumber>=0 && pRowNumber<mView.size())
			mView.set(pRowNumber, pRow);
	}


	/**
	 * New rows go to the front, and the oldest rows are dropped from the end. With a limit of 5, 3
	 * rows held and 4 added, 7 rows result and the last 2 are removed. If the new rows alone reach
	 * the limit, only their first maxNumberOfRows are kept. A null list is ignored.
	 */
	public void addRowsToBeginning(List<List<T>> rows) {
		
		if(rows!=null) {
			// Falls die neuen Zeilen allein schon die maximale Anzahl erreichen, muessen wir alle alten Daten
			// ueberschreiben
			
			int rowsSize = rows.size();
			
			if(rowsSize>=maxNumberOfRows) {
				mView.clear();
				mView.addAll(rows.subList(0, maxNumberOfRows));
			} 
			else if(mView.size()+rowsSize<=maxNumberOfRows) {
				mView.addAll(0, rows);
			}
			else {
				// Die Liste besteht bereits, die neuen Werte sollen ganz nach vorne im View
				mView.addAll(0, rows);
				
				while(mView.size()>maxNumberOfRows) {
					// Speicher entlasten, aelteste Zeilen am Ende entfernen
					mView.remove(mView.size() - 1);
				}
			}
		} 
	}
	
}

/*
 * A selection table for one simulation statistic, whose rows live in an ASimStatsTableHandler.
 * Controllers change the rows through replaceRows, addRowsToBeginning or refreshFromStatistic, and
 * each of these notes whether the row count moved. A following refresh picks its repaint path from
 * that flag. Three static factories read the column titles and statistic name from the component's
 * data provider and build the table with a 200-wide first column and 100-wide others. Selected
 * cells can be extracted for a chart, with column 0 always leading each row.
 */
package com.quadetro.aris.client.components.simulation.statstable.gui;

import com.quadetro.aris.client.components.simulation.common.ASimExceptionHandler;
import com.quadetro.aris.client.components.simulation.control.ASimControlComponent;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatsTableComponent;
import com.quadetro.aris.client.components.simulation.statstable.logic.ISimTableConnector;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatisticInfo;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

import java.util.List;
import java.util.Map;

public class ASimStatsTable <T extends AAbstractTableValue & ISimStatisticValue> extends ASelectionTable implements ISimStatsInfo{
	
	private ASimStatsTableHandler mHandler;
	private ISimStatsTableComponent mComponent;
	/**
	 * Set only through setAsClosed and never cleared here; the controllers stop handing out their
	 * statistic once it is true.
	 */
	private boolean isClose = false;
	/**
	 * Only ever set to true by the three row-changing methods and cleared by refresh, so several
	 * changes before one refresh accumulate into a single updateData call.
	 */
	private boolean numberOfRowsChanged = false;
	private int mStatID;
	private int step = 0;
	
	/**
	 * Private, so instances come only from the static factories; the table registers a selection
	 * handler that is given this table.
	 */
	private ASimStatsTable(String viewName, ASimStatsTableHandler pTableDefHandler, ISimStatsTableComponent pComponent, int pStatID) {
		super(viewName, pTableDefHandler);
		// Column selection must be allowed for getSelectedColumns and getSelectedDataForChart to
		// return anything beyond whole rows.
		getTable().setColumnSelectionAllowed(true);
		getTable().getControl().registerHandler(new ASimStatsTableSelectionHandler(this));
		mStatID = pStatID;
		mComponent = pComponent;
		mHandler = pTableDefHandler;
	}
	
	
	@Override
	protected boolean isEditable() {
		return true;
	}

	
	public ASimStatsTableHandler getTableHandler() {
		return mHandler;
	}
	
	public ISimStatsTableComponent getParentComponent() {
		return mComponent;
	}
	

	public boolean isClosed() {
		return isClose;
	}
	public void setAsClosed() {
		isClose = true;
	}
	
	/**
	 * The row count is compared before and after, because the handler may prepend, trim or clear
	 * rows depending on its row cap.
	 */
	public void addRowsToBeginning(List<List<T>> pData) {
		int oldNumberOfRows = mHandler.getRowCount();		
		mHandler.addRowsToBeginning(pData);
		if(oldNumberOfRows!=mHandler.getRowCount()) {
			numberOfRowsChanged = true;
		}
	}
	
	/**
	 * Replaces the existing row at the specified positions (represented by the keys) with the new row that is assigned to the same key. See also
	 * {@link ASimStatsTableHandler#replaceRows(java.util.Map)}
	 * @param pData	contains the new rows.
	 */
	public void replaceRows(Map<Integer, List<T>> pData) {
		int oldNumberOfRows = mHandler.getRowCount();
		mHandler.replaceRows(pData);
		if(oldNumberOfRows!=mHandler.getRowCount()) {
			numberOfRowsChanged = true;
		}
	}
	


	
	/**
	 * The handler ignores the statistic when its column count differs, in which case the row count
	 * stays the same and no flag is set.
	 */
	public void refreshFromStatistic(ISimTableConnector pStatisticController) {
		int oldNumberOfRows = mHandler.getRowCount();
		mHandler.refreshFromStatistic(pStatisticController);
		if(oldNumberOfRows!=mHandler.getRowCount()) {
			numberOfRowsChanged = true;
		}
	}

	/**
	 * When the row count changed, updateData runs; otherwise updateUI alone repaints the existing
	 * rows. Either way the flag is reset for the next batch.
	 */
	public void refresh() {
		if(numberOfRowsChanged){
			updateData();
		} else {
			updateUI();
		}
		numberOfRowsChanged = false;
	}



	public int getStatID() {
		return mStatID;
	}
	
	public int getStep(){
		return step;
	}
	
	
	/**
	 * @return The selected columns in model coordinates.
	 */
	public int[] getSelectedColumns(){
		// View column order can differ from model order because the handler allows column
		// reordering.
		return convertColumnsToModel(getTable().getSelectedColumns());
	}
	
	/**
	 * Maps each view index to its model index one by one, keeping the selection order.
	 */
	private int[] convertColumnsToModel(int[] viewColumns){
		int[] modelColumns = new int[viewColumns.length];
		for (int i = 0; i < viewColumns.length; i++) {
			modelColumns[i] = convertColumnIndexToModel(viewColumns[i]);
		}
		return modelColumns;
	}
	
	
	/**
	 * Column 0 always comes first in each row, followed by the selected columns. For example, rows
	 * {2, 5} and selected column {3} give {{value(2,0), value(2,3)}, {value(5,0), value(5,3)}}.
	 */
	public Object [][] getSelectedDataForChart(){
		int [] selectedrows = getSelectedRows();
		int [] selectedColumns = getSelectedColumns();	
		// The extra column holds the row's column-0 value ahead of the selected columns.
		Object [][] result = new Object[selectedrows.length][selectedColumns.length + 1];

		for (int i = 0; i < selectedrows.length; i++) {
			boolean firstValue = true;
			// Index j-1 shifts past the leading column-0 slot.
			for(int j = 0; j < selectedColumns.length + 1; j++){
				if(firstValue){
					firstValue = false;
					result[i][j] = mHandler.getTableValue(selectedrows[i], 0).getValue();	
				} else{
					result[i][j] = mHandler.getTableValue(selectedrows[i],selectedColumns[j-1]).getValue();	
				}
			}
		}
		return result;
	}

	/**
	 * Titles come from the handler's headers in model order; getColumn returns null for an
	 * out-of-range index, but the loop stays within getColumnCount.
	 */
	public String [] getHeader(){
		String [] header = new String[mHandler.getColumnCount()];

		for(int i = 0; i<header.length; i++){
			header[i] = mHandler.getColumn(i).getTitle();
		}
		return header;
	}
	/**
	 * Returns null when the server access fails, so callers must check the result.
	 */
	public static ASimStatsTable createCumulStatTable(int pStatID, int pStatObjectID, ISimStatsTableComponent pComponent){
		
		final String locale = ASimControlComponent.getLocale(pComponent);
		try {
			ADefaultColumnHeader defaultHeader[] = null;
			String title= "";
			ASimStatisticInfo statInfo = pComponent.getStatisticDataProvider().getStatNames(pStatID, locale);

			// A header is built only when statInfo exists and lists at least one column title;
			// each title serves as both header arguments.
			if(null != statInfo && statInfo.getStatisticHeader().length > 0){
				defaultHeader = new ADefaultColumnHeader[statInfo.getStatisticHeader().length];
				for(int i = 0; i<statInfo.getStatisticHeader().length; i++){
					if(0 == i) {
						defaultHeader[i] = new ADefaultColumnHeader(statInfo.getStatisticHeader()[i], statInfo.getStatisticHeader()[i], 200, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
					} else {
						defaultHeader[i] = new ADefaultColumnHeader(statInfo.getStatisticHeader()[i], statInfo.getStatisticHeader()[i], 100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
					}
				}
				title = statInfo.getStatisticName();
			}  else {
				// If statInfo is null or has no titles, the header array is empty and the title
				// stays "".
				defaultHeader = new ADefaultColumnHeader[null == statInfo ? 0 : statInfo.getStatisticHeader().length];
			}
			pComponent.getContainer().getLocaleController().getInterfaceLocale();
			// Integer.MAX_VALUE as the handler's row cap means its refresh and prepend logic never
			// drops rows.
			return new ASimStatsTable(title, new ASimStatsTableHandler(pComponent.getStatisticDataProvider().getCumulInputData(pStatObjectID, pStatID, false), defaultHeader, pComponent.getContainer().getLocaleController().getInterfaceLocale(), Integer.MAX_VALUE), pComponent, pStatID);
		} catch (AServerAccessException e) {
			// The server error is reported through ASimExceptionHandler with the bundle's message
			// before falling through to return null.
			ASimExceptionHandler.handleException(pComponent, e, ASimStatsTable.class.getName(), e.getMessage(), e.getErrorCode(), pComponent.getBundle().getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"), pComponent.getBundle().getLocale());
		}
		return null;
	}
	
	/**
	 * @param pComponent provides the statistic name and the locale settings of the table.
	 * @param pResults the values in each row of the table. One {@link List} contains all values for one row.
	 * @param pHeader the names of the columns, one {@link String} per column.
	 * @return {@link ASimStatsTable} that can be added to general views ...
	 * @throws AServerAccessException
	 */
	public static <T extends AAbstractTableValue & ISimStatisticValue> ASimStatsTable createWeakPointStatTable(ISimStatsTableComponent pComponent, 
			List<List<T>> pResults, List<String> pHeader) throws AServerAccessException{

		// Unlike the other factories, server errors here propagate to the caller instead of
		// turning into null.
		ADefaultColumnHeader defaultHeader[] = null;
		String title= "";
		if(pHeader.size() > 0){
			defaultHeader = new ADefaultColumnHeader[pHeader.size()];
			for(int i = 0; i<pHeader.size(); i++){
				if(0 == i) {
					defaultHeader[i] = new ADefaultColumnHeader(pHeader.get(i), pHeader.get(i), 200, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
				} else {
					defaultHeader[i] = new ADefaultColumnHeader(pHeader.get(i), pHeader.get(i), 100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
				}
			}
			// The statistic name is fetched only when headers were given; otherwise the title
			// stays "".
			ASimStatisticInfo statInfo = pComponent.getStatisticDataProvider().getStatNames(50, ASimControlComponent.getLocale(pComponent));
			title = statInfo.getStatisticName();
		} else {
			defaultHeader = new ADefaultColumnHeader[pHeader.size()];
		}
		// The supplied result rows become the handler's view directly, and 50 is stored as the
		// table's statistic id.
		return new ASimStatsTable(title, new ASimStatsTableHandler(pResults, defaultHeader, pComponent.getContainer().getLocaleController().getInterfaceLocale(), Integer.MAX_VALUE), pComponent, 50);

	}
	
	/**
	 * Built like createCumulStatTable, but filled with the provider's detail input data; it
	 * likewise returns null after reporting a server error.
	 */
	public static ASimStatsTable createDetailStatTable(int pStatID, int pStatObjectID, ISimStatsTableComponent pComponent){
		final String locale = ASimControlComponent.getLocale(pComponent);
		ADefaultColumnHeader defaultHeader[] = null;
		String title= "";
		try {
			ASimStatisticInfo statInfo = pComponent.getStatisticDataProvider().getStatNames(pStatID, locale);

			if(null != statInfo && statInfo.getStatisticHeader().length > 0){
				defaultHeader = new ADefaultColumnHeader[statInfo.getStatisticHeader().length];
				for(int i = 0; i<statInfo.getStatisticHeader().length; i++){
					if(0 == i) {
						defaultHeader[i] = new ADefaultColumnHeader(statInfo.getStatisticHeader()[i], statInfo.getStatisticHeader()[i], 200, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
					} else {
						defaultHeader[i] = new ADefaultColumnHeader(statInfo.getStatisticHeader()[i], statInfo.getStatisticHeader()[i], 100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
					}
				}
				title = statInfo.getStatisticName();
			} else {
				defaultHeader = new ADefaultColumnHeader[null == statInfo ? 0 : statInfo.getStatisticHeader().length];
			}
			pComponent.getContainer().getLocaleController().getInterfaceLocale();
			return new ASimStatsTable(title, new ASimStatsTableHandler(pComponent.getStatisticDataProvider().getDetailInputData(pStatObjectID, pStatID), defaultHeader, pComponent.getContainer().getLocaleController().getInterfaceLocale(), Integer.MAX_VALUE), pComponent, pStatID);
		} catch (AServerAccessException e) {
			ASimExceptionHandler.handleException(pComponent, e, ASimStatsTable.class.getName(), e.getMessage(), e.getErrorCode(), pComponent.getBundle().getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"), pComponent.getBundle().getLocale());
		}
		return null;
	}


}

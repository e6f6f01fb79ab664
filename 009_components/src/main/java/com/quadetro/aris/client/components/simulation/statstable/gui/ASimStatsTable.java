/*
 * Table view of one simulation statistic, built by static factories that fetch column titles and
 * rows through the component's statistic data provider and wrap them in an ASimStatsTableHandler.
 * Controllers push new data through addRowsToBeginning, replaceRows or refreshFromStatistic, each
 * of which records whether the handler's row count changed. A later refresh call uses that flag to
 * choose between a full data update and a repaint, then clears it, so the data calls must come
 * before refresh. Chart helpers read the selected rows and model columns back from the handler,
 * starting each row with a label built from fixed columns.
 */
package com.quadetro.aris.client.components.simulation.statstable.gui;

import com.quadetro.aris.client.components.simulation.common.ASimExceptionHandler;
import com.quadetro.aris.client.components.simulation.common.ASimSystemLocaleAndFormatHelper;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatsTableComponent;
import com.quadetro.aris.client.components.simulation.statstable.logic.ISimTableConnector;
import com.quadetro.aris.client.components.simulation.testid.ASimTableID;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatisticInfo;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;

import java.util.List;
import java.util.Map;

public class ASimStatsTable extends ASelectionTable implements ISimStatsInfo{
    
    private ASimStatsTableHandler mHandler;
    private ISimStatsTableComponent mComponent;
    private boolean isClose = false;
    private boolean numberOfRowsChanged = false;
    private int mStatID;
    private int step = 0;
    /**
     * Column selection is switched on so users can pick a block of rows and columns, which
     * getDataForChart reads back; the registered selection handler receives this table.
     */
    private ASimStatsTable(String name, ASimStatsTableHandler handler, ISimStatsTableComponent component, int statID){
        super(name, handler);
        getTable().setColumnSelectionAllowed(true);
        getTable().getControl().registerHandler(new ASimStatsTableSelectionHandler(this));
        mStatID = statID;
        mComponent = component;
        mHandler = handler;
    }

    /**
     * The tableID string is set as the component name; the factories build it from an ASimTableID
     * prefix followed by the statistic ID.
     */
    private ASimStatsTable(String name, ASimStatsTableHandler handler, ISimStatsTableComponent component, int statID, String tableID){
        this(name, handler, component, statID);
        setName(tableID);
    }
    
    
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

    /**
     * sets the table as not active for user anymore.
     */
    public void setAsClosed() {
        // Nothing in this class clears the flag again; once it is set, the controllers'
        // getStatistic returns null.
        isClose = true;
    }

    /**
     * adds a List of Rows at the beginning
     *
     * @param rows
     */
    public void addRowsToBeginning(List<List<ISimStatisticValue>> rows) {
        // Comparing the row count before and after tells refresh whether a full data update is
        // needed; the flag only becomes true here and in the two methods below, and refresh resets
        // it.
        int numberOfRowsBefore = mHandler.getRowCount();
        mHandler.addRowsToBeginning(rows);
        if (numberOfRowsBefore != mHandler.getRowCount()) {
            numberOfRowsChanged = true;
        }
    }

    /**
     * given row will be placed at the position, that is equals to the given step.
     * @param statistic
     */
    public void replaceRows(Map<Integer, List<ISimStatisticValue>> statistic) {
        // The handler only overwrites rows at existing positions, so the count cannot change here
        // and the flag keeps its previous value.
        int numberOfRowsBefore = mHandler.getRowCount();
        mHandler.replaceRows(statistic);
        if (numberOfRowsBefore != mHandler.getRowCount()) {
            numberOfRowsChanged = true;
        }
    }

    /**
     * method replaces all rows in table with the rows of the given TableConnector
     * @param connector
     */
    public void refreshFromStatistic(ISimTableConnector connector) {
        // The handler ignores the connector when its column count differs from the header count;
        // then the count stays the same and no flag is set.
        int numberOfRowsBefore = mHandler.getRowCount();
        mHandler.refreshFromStatistic(connector);
        if (numberOfRowsBefore != mHandler.getRowCount()) {
            numberOfRowsChanged = true;
        }
    }

    /**
     * updates the content in ui
     */
    public void refresh() {
        // A changed row count calls updateData, an unchanged one only updateUI; the flag is
        // cleared either way so each change is applied once.
        if (numberOfRowsChanged) {
            updateData();
        } else {
            updateUI();
        }
        numberOfRowsChanged = false;
    }

    /**
     * returns the id of the statistic
     *
     * @return
     */
    public int getStatID() {
        return mStatID;
    }

    /**
     * returns the step of the table
     *
     * @return
     */
    public int getStep() {
        return step;
    }

    /**
     * returns an array of selected columns-indices
     *
     * @return
     */
    public int[] getSelectedColumns() {
        // JTable reports view column indices, which differ from model indices once columns are
        // reordered (the handler allows reordering); they are mapped so handler lookups hit the
        // right column.
        return convertColumnsToModel(this.getTable().getSelectedColumns());
    }

    /**
     * The result has the same length as the input, element i being the model index of view column
     * filterColumns[i].
     */
    private int[] convertColumnsToModel(int[] filterColumns){
        int[] selectedColumns = new int[filterColumns.length];
        for(int i = 0; i < filterColumns.length; i++){
            selectedColumns[i] = convertColumnIndexToModel(filterColumns[i]);
        }
        return selectedColumns;
    }

    /**
     * true picks the cumulative layout with one label column, false the detailed layout that may
     * join two columns into the label.
     */
    public Object[][] getSelectedDataForChart(boolean activeSelected) {
        if(activeSelected){ //activeSelected cumulative
            return getCumulativeDataForChart();
        } else {
            return getDetailedDataForChart();   //activeSelected detailed
        }
    }

    /**
     * Only row 0 decides the label columns: an Integer in column 0 gives column 0 alone; otherwise
     * an Integer in column 1 gives columns 0 and 1; otherwise, with more than two columns and an
     * Integer in column 2, columns 0 and 2; in every other case column 0 alone.
     */
    public Object[][] getDetailedDataForChart() {
        boolean matrix = true;
        boolean defaultData = matrix;
        if(this.mHandler.getTableValue(0, 0).getValue() instanceof Integer){
            return getDataForChart(new int[] {0});// first column
        }
        if(this.mHandler.getTableValue(0, 0).getValue() instanceof String){
            defaultData = matrix;
        }
        if(defaultData){
            if(this.mHandler.getTableValue(0, 1).getValue() instanceof Integer){
                return getDataForChart(new int[] {0, 1});//first 2 columns
            }
            defaultData = matrix;
        }
        if(defaultData && this.mHandler.getColumnCount() > 2){
            if(this.mHandler.getTableValue(0, 2).getValue() instanceof Integer){
                return getDataForChart(new int[] {0, 2});//first and third column
            }
        }
        return getDataForChart(new int[] {0});// first column
    }

    public Object[][] getCumulativeDataForChart() {
        return getDataForChart(new int[] {0});//first column
    }

    public Object[][] getDataForChart(int[] fixedColumns) {
        int[] selectedRows = this.getSelectedRows();
        int[] selectedColumns = this.getSelectedColumns();

        // Each result row has one extra leading cell for the label; e.g. 3 selected rows and 2
        // selected columns give a 3 by 3 array, with the label in cell [i][0] and the two values
        // in [i][1] and [i][2].
        Object[][] tableData = new Object[selectedRows.length][selectedColumns.length+1];

        for(int i = 0; i < selectedRows.length; i++){
            boolean firstColumn = true;
            for(int j = 0; j < selectedColumns.length + 1; j++){
                if(firstColumn){
                    firstColumn = false;
                    tableData[i][j] = createBarName(fixedColumns, selectedRows[i], " - ");
                }else{
                    // j - 1 shifts past the label cell, so selected column 0 fills cell 1.
                    tableData[i][j] = mHandler.getTableValue(selectedRows[i], selectedColumns[j - 1]).getValue();
                }
            }
            
        }
        return tableData;
    }

    /**
     * With one column the label is that cell's text alone; otherwise the cells are joined with
     * delim, e.g. columns {0, 2} holding "A" and 7 with " - " give "A - 7". Entries equal to -1
     * add neither text nor delimiter.
     */
    private String createBarName(int[] columns, int row, String delim) {
        String name = "";
        if(columns.length == 1) {
            return mHandler.getTableValue(row, columns[0]).getValue().toString();
        }
        else {
            for(int i = 0; i< columns.length; i++) {
                if(columns[i] != -1) {
                    name += mHandler.getTableValue(row, columns[i]).getValue().toString();
                    if(i != columns.length-1) {
                        name += delim;
                    }
                }
            }
        }
        return name;
    }


    public String[] getHeader() {
        // One title per handler column in model order, so positions match the indices returned by
        // getSelectedColumns.
        String[] headers = new String[mHandler.getColumnCount()];
        for(int i = 0; i < headers.length; i++){
            headers[i] = mHandler.getColumn(i).getTitle();
        }
        return headers;
    }
    
    /**
     * Fetches the statistic names for aModID in the component's locale, builds one column per
     * header title with the first column 200 wide and the rest 100, and loads the cumulative rows
     * for the node. No header titles give a table with no columns and an empty name. Server errors
     * are reported through ASimExceptionHandler and the method then returns null, so callers must
     * handle a null table.
     */
    public static ASimStatsTable createCumulStatTable(int aModID, int aNodeId, ISimStatsTableComponent comp){
        String aLocale = ASimSystemLocaleAndFormatHelper.getLocale(comp);
        ASimStatisticInfo headerNameTable = null;
        
        try {
            headerNameTable = comp.getStatisticDataProvider().getStatNames(aModID, aLocale);     //gets the names of the statistic
            
            String name = "";
            ADefaultColumnHeader headers[];
            if (headerNameTable != null && headerNameTable.getStatisticHeader().length > 0){
                headers = new ADefaultColumnHeader[headerNameTable.getStatisticHeader().length];
                for(int i = 0; i < headerNameTable.getStatisticHeader().length; i++) {
                    if(i == 0) {
                        headers[i] = new ADefaultColumnHeader(headerNameTable.getStatisticHeader()[i], headerNameTable.getStatisticHeader()[i], 200, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
                    }
                    else {
                        headers[i] = new ADefaultColumnHeader(headerNameTable.getStatisticHeader()[i], headerNameTable.getStatisticHeader()[i], 100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
                    }
                }
                name = headerNameTable.getStatisticName();          //set name of statistic
            } else {
                headers = new ADefaultColumnHeader[0];
            }

            // Integer.MAX_VALUE as the handler's row limit means neither prepending nor refreshing
            // ever trims rows.
            ASimStatsTable table = new ASimStatsTable(name, new ASimStatsTableHandler(comp.getStatisticDataProvider().getCumulInputData(aNodeId, aModID, false),
                headers, comp.getContainer().getLocaleController().getInterfaceLocale(), Integer.MAX_VALUE), comp, aModID, ASimTableID.CUMULATIVE_PREFIX.toString()+aModID);
            return table;


        } catch (InterruptedException e) {
            // The exception is reported, not rethrown, and control falls through to the final
            // return null.
            ASimExceptionHandler.handleException(comp,
                    e, e.getMessage(), comp.getBundle().getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"), true);
        } catch (AServerAccessException e) {
            ASimExceptionHandler.handleException(comp,
                    e, ASimStatsTable.class.getName(), e.getMessage(), e.getErrorCode(),
                    comp.getBundle().getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"), comp.getBundle().getLocale());
        }
        
        return null;
    }
    
    /**
     * Builds a table from rows and titles supplied by the caller; only the table name is fetched,
     * under the fixed statistic ID 50, which also becomes the table's statID. An empty header list
     * gives no columns and an empty name without any server call. Server errors propagate to the
     * caller instead of being handled here, and no table ID is set, unlike the other factories.
     */
    public static ASimStatsTable createWeakPointStatTable(ISimStatsTableComponent comp, List<List<ISimStatisticValue>> data, List<String> header) throws AServerAccessException{
        String name = "";
        ADefaultColumnHeader headers[];

        if (header.size() > 0){
            headers = new ADefaultColumnHeader[header.size()];
            for(int i = 0; i < header.size(); i++) {
                if(i == 0) {
                    headers[i] = new ADefaultColumnHeader(header.get(i), header.get(i), 200, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);                }
                else {
                    headers[i] = new ADefaultColumnHeader(header.get(i), header.get(i), 100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
                }
            }
            name = comp.getStatisticDataProvider().getStatNames(50, ASimSystemLocaleAndFormatHelper.getLocale(comp)).getStatisticName();
        } else {
            // header.size() is zero in this branch, so this is an empty array.
            headers = new ADefaultColumnHeader[header.size()];
        }

        ASimStatsTable table = new ASimStatsTable(name, new ASimStatsTableHandler(data,
                headers, comp.getContainer().getLocaleController().getInterfaceLocale(), Integer.MAX_VALUE), comp, 50);
        return table;
    }


    /**
     * Same steps as createCumulStatTable, except that rows come from getDetailInputData and the
     * table ID uses the detailed prefix; server errors likewise end in a null result.
     */
    public static ASimStatsTable createDetailStatTable(int aModID, int aNodeId, ISimStatsTableComponent comp){
        String aLocale = ASimSystemLocaleAndFormatHelper.getLocale(comp);

        ASimStatisticInfo headerNameTable = null;
        try {
            headerNameTable = comp.getStatisticDataProvider().getStatNames(aModID, aLocale);     //gets the names of the statistic

            String name = "";
            ADefaultColumnHeader headers[];

            if (headerNameTable != null && headerNameTable.getStatisticHeader().length > 0){
                headers = new ADefaultColumnHeader[headerNameTable.getStatisticHeader().length];
                for(int i = 0; i < headerNameTable.getStatisticHeader().length; i++) {
                    if(i == 0) {
                        headers[i] = new ADefaultColumnHeader(headerNameTable.getStatisticHeader()[i], headerNameTable.getStatisticHeader()[i], 200, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);                }
                    else {
                        headers[i] = new ADefaultColumnHeader(headerNameTable.getStatisticHeader()[i], headerNameTable.getStatisticHeader()[i], 100, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true);
                    }
                }
                name = headerNameTable.getStatisticName();          //set name of statistic
            } else {
                headers = new ADefaultColumnHeader[0];
            }

            ASimStatsTable table = new ASimStatsTable(name, new ASimStatsTableHandler(comp.getStatisticDataProvider().getDetailInputData(aNodeId, aModID), //get data for table
                    headers, comp.getContainer().getLocaleController().getInterfaceLocale(), Integer.MAX_VALUE), comp, aModID, ASimTableID.DETAILED_PREFIX.toString()+aModID);
            return table;

        } catch (InterruptedException e) {
            ASimExceptionHandler.handleException(comp,
                    e, e.getMessage(), comp.getBundle().getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"), true);
        } catch (AServerAccessException e) {
            ASimExceptionHandler.handleException(comp,
                    e, ASimStatsTable.class.getName(), e.getMessage(), e.getErrorCode(),
                    comp.getBundle().getString("SIM_EXCEPTION_HANDLER_ERROR_MESSAGE_SERVER_ACCESS_EXCEPTION.ERR"), comp.getBundle().getLocale());
        }
        return null;
    }
	
	
	/**
	 * Parameterless variant: the label cell is the raw value in model column 0 of each selected
	 * row rather than its string form, and the other cells follow the selected model columns as in
	 * getDataForChart.
	 */
	public Object [][] getSelectedDataForChart(){
		int [] selectedrows = getSelectedRows();
		int [] selectedColumns = getSelectedColumns();	
		Object [][] result = new Object[selectedrows.length][selectedColumns.length + 1];

		for (int i = 0; i < selectedrows.length; i++) {
			boolean firstValue = true;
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
}

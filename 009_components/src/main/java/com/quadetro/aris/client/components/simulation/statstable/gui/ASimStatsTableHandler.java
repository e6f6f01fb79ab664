/*
 * Backs a statistic table with an in-memory list of rows, each a list of ISimStatisticValue cells,
 * and a fixed list of column headers. Cell lookups return null for any row or column outside the
 * stored data. The row list is capped at maxNumberOfRows: prepending trims from the end, and a
 * full refresh from a connector keeps only its last rows. Selection is limited to a single
 * interval, auto-resize is off and column reordering is allowed, while row switching is refused.
 */
package com.quadetro.aris.client.components.simulation.statstable.gui;

import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.ISimTableConnector;
import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.ITableDefHandler;
import com.quadetro.framework.gui.table.value.ITableValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class ASimStatsTableHandler implements ITableDefHandler {
    
    private List<List<ISimStatisticValue>> mView;
    private List<IColumnHeader> mHeader;
    private Locale mLocale;
    /**
     * The default 1000 is overwritten by both constructors.
     */
    private int maxNumberOfRows = 1000;
    
    public ASimStatsTableHandler(final List<List<ISimStatisticValue>> aRows, final IColumnHeader[] aHeader, final Locale lang, int maxNumberOfRows) {
        // A non-null list is stored without copying, so the handler and the caller share it.
        mView = aRows == null ? new ArrayList<List<ISimStatisticValue>>() : aRows;
        if (aHeader != null) {
            mHeader = new ArrayList<IColumnHeader>(aHeader.length);
            for (IColumnHeader cH : aHeader) {
                mHeader.add(cH);
            }
        }
        else {
            mHeader = new ArrayList<IColumnHeader>();
        }
        mLocale = lang;
        this.maxNumberOfRows = maxNumberOfRows;
    }

    public ASimStatsTableHandler(final Map<Integer, List<ISimStatisticValue>> aRows, final IColumnHeader[] aHeader, final Locale lang, int maxNumberOfRows) {
        
        if (aRows != null) {
            // The list starts with the map's values in iteration order, then each key's row is set
            // at index key, so rows end up ordered by key; keys must be existing positions, e.g. 0
            // to n-1 for n entries, because set cannot grow the list.
            mView = new ArrayList<List<ISimStatisticValue>>(aRows.values());
            for (Integer key : aRows.keySet()) {
                List<ISimStatisticValue> temp = aRows.get(key);
                mView.set(key, temp);
            }
        }
        
        else {
            mView = new ArrayList<List<ISimStatisticValue>>();
        }
        if (aHeader != null) {
            mHeader = new ArrayList<IColumnHeader>(aHeader.length);
            for (IColumnHeader cH : aHeader) {
                mHeader.add(cH);
            }
        }
        else {
            mHeader = new ArrayList<IColumnHeader>();
        }
        mLocale = lang;
        this.maxNumberOfRows = maxNumberOfRows;
    }
    
    public IColumnHeader getColumn(final int index) {
        if (index >= 0 && index < mHeader.size()) {
            return mHeader.get(index);
        }
        return null;
    }
    
    public int getColumnCount() {
        return mHeader.size();
    }
    
    public int getRowCount() {
        return mView.size();
    }
    
    public ITableValue getTableValue(final int rowIndex, final int columnIndex) {
        List<ISimStatisticValue> mRow;
        mRow = getRow(rowIndex);
        
        if (mRow != null && columnIndex >= 0 && columnIndex < mRow.size()) {
            // Cells are cast to ITableValue, so the stored ISimStatisticValue entries are expected
            // to implement it.
            return (ITableValue) mRow.get(columnIndex);
        }
        return null;
    }
    
    /**
     * returns a specific row with all cells
     * 
     * @param wholeRowIndex
     * @return
     */
    private List<ISimStatisticValue> getRow(final int wholeRowIndex) {
        
        if (mView != null && wholeRowIndex >= 0 && wholeRowIndex < mView.size()) {
            return mView.get(wholeRowIndex);
        }
        return null;
        
    }
    
    public int getAutoResizeMode() {
        return JTable.AUTO_RESIZE_OFF;
    }
    
    public int getSelectionMode() {
        return ListSelectionModel.SINGLE_INTERVAL_SELECTION;
    }
    
    public boolean getReorderingAllowed() {
        return true;
    }

    /**
     * The "null" value is allowed!
     */
    public Locale getInterfaceLocale() {
        return mLocale;
    }

    /**
     * Always refuses, so rows keep the order they were given.
     */
    public boolean switchRows(int row, int direction) {
        // row cannot be switched
        return false;
    }

    /**
     * adds a List of Rows at the beginning
     *
     * @param rows
     */
    public void addRowsToBeginning(List<List<ISimStatisticValue>> rows) {
        if(rows != null) {
            int rowsNumber = rows.size();
            // Worked cases with a limit of 5: 6 new rows replace the whole view with the first 5
            // of them. 2 new rows on 3 old ones are simply prepended. 3 new rows on 4 old ones
            // give 7, then the last 2 are removed from the end.
            if(rowsNumber >= maxNumberOfRows) {
                mView.clear();
                mView.addAll(rows.subList(0, maxNumberOfRows));
            }
            else if(mView.size() + rowsNumber <= maxNumberOfRows) {
                mView.addAll(0, rows);
            }
            else {
                mView.addAll(0, rows);
                while(mView.size() > maxNumberOfRows) {
                    mView.remove(mView.size() - 1);
                }
            }
        }
    }

    /**
     * method replaces all rows in table with the rows of the given TableConnector
     * @param connector
     */
    public void refreshFromStatistic(ISimTableConnector connector) {
        // Nothing happens when the connector's column count differs from the header count.
        // Otherwise at most maxNumberOfRows rows are copied, taken from the end: e.g. 1200 rows
        // with a limit of 1000 give the range 1200 - 1000 = 200 to 1200.
        if(getColumnCount() == connector.getNumberOfColumns()) {
            if (connector.getNumberOfRows() <= maxNumberOfRows) {
                mView.clear();
                mView.addAll(connector.getRows(0, connector.getNumberOfRows()));
                
            } else {
                mView.clear();
                mView.addAll(connector.getRows(connector.getNumberOfRows()-maxNumberOfRows, connector.getNumberOfRows()));
            }
        }
    }

    /**
     * given row will be placed at the position, that is equals to the given step.
     * @param statistic
     */
    public void replaceRows(Map<Integer, List<ISimStatisticValue>> statistic) {
        // Each map key is a row position; replaceRow skips keys outside the current rows, so the
        // row count never changes.
        for (Integer key : statistic.keySet()) {
            replaceRow(statistic.get(key), key);
        }
    }

    private void replaceRow(List<ISimStatisticValue> aRow, int pos) {
        if(pos >= 0 && pos < mView.size()) {
            mView.set(pos,aRow);
        }
    }

}

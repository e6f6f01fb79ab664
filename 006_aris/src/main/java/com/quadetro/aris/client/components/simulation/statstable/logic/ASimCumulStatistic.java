package com.quadetro.aris.client.components.simulation.statstable.logic;

import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** A Cummulation Statistic is a Statistic with a fixed header and rows of values
 *  that can be replaced or cleared.
 */

public class ASimCumulStatistic <T extends AAbstractTableValue & ISimStatisticValue> extends ASimAbstractStatistic{

    
    private int mStatID;
    private List<String> mHeader;  
    private List<List<T>> mStatistic;
    
    public ASimCumulStatistic(int statID, String[] header) {
        mStatID= statID;
        // The header array is copied into a new list; this constructor starts with no rows.
        mHeader= new ArrayList<String>(header.length);
        for (int i= 0; i < header.length; i++)
            mHeader.add(header[i]);
        mStatistic= new ArrayList<List<T>>();
    }
    
    public ASimCumulStatistic(int statID, List<String> header, List<List<T>> statistic) {
        mStatID= statID;
        // This constructor keeps the given lists themselves, so later changes to them show up in
        // this statistic.
        mHeader= header;
        mStatistic= statistic;
    }
    
    
    /**
     * Initializes Statistic object with the parameters given. 
     * @param statistic
     */
    public void initStatistic(List<List<T>> statistic) {
        mStatistic= statistic;
    }
    
    /**
     * Return a value of the specified row and column.
     */
    public T getValue(int rowIndex, int colIndex) {
        List<T> row= getRow(rowIndex);
        if (row != null && colIndex >= 0 && colIndex < row.size() )
            return row.get(colIndex);
        return null;
    }
    
    /**
     * Returns a row at the specified position.
     */
    public List<T> getRow(int rowIndex) {
        if (mStatistic != null && rowIndex >= 0 && rowIndex < mStatistic.size() )
            return mStatistic.get(rowIndex);
        return null;
    }

    /**
     * Returns a copy of the rows from fromRow (inclusive) to toRow (exclusive),
     * an empty list if both are equal and null for any other invalid range.
     */
    public List<List<T>> getRows(int fromRow, int toRow) {
        
        // The returned list is new, but its rows are the same list objects. With 5 rows, (1,3)
        // gives rows 1 and 2, (2,2) gives an empty list and (3,1) gives null.
        if (fromRow < toRow && fromRow >= 0 && toRow <= mStatistic.size())  {
            if ( fromRow == 0 && toRow == mStatistic.size())
                return new ArrayList<List<T>>(mStatistic);
            else
                return new ArrayList<List<T>>(mStatistic.subList(fromRow, toRow));
        } else 
            if (fromRow == toRow)
               return new ArrayList<List<T>>(0);
        return null; 
    }
    
    /**
     * Returns list of values only for export.
     * Remove columns that have no header information.
     * 
     * @param rowIndex
     * @return values of the row
     */
    public List<T> getRowForExport(int rowIndex) {
        List<T> row= getRow(rowIndex);
        // Requires the row to have at least as many values as the header. For example, with 3
        // header names, a row of 5 values is cut to its first 3; the result is a view of the
        // stored row.
        return  row.subList(0, mHeader.size());
    }

    /**
     * Returns list of rows only for export.
     * Remove columns that have no header information.
     * 
     * @param fromRow
     * @param toRow
     * @return rows for export
     */
    public List<List<T>> getRowsForExport(int fromRow, int toRow) {
        List<List<T>> rows= getRows(fromRow, toRow);
        List<List<T>> rowsForExport= new ArrayList<List<T>>(rows.size());
        
        for (List<T> row:rows)
            rowsForExport.add(row.subList(0, mHeader.size()));
        
        return rowsForExport;
    }
    
    public int getNumberOfRowsForExport() {
        return getNumberOfRows();
    }
    
    public int getNumberOfColumnsForExport() {
        // Counts header columns only, which matches the width that getRowsForExport cuts rows to.
        return getNumberOfColumns();
    }
    
    public List<String> getHeaderForExport() {
        // Returns the header list itself, not a copy.
        return  mHeader;
    }
    
    /**
     * Returns the number of rows, or -1 if there is no statistic.
     */
   public  int getNumberOfRows() {
        if (mStatistic != null)
            return mStatistic.size();
        return -1;
    }
    
    /**
     * Returns the number of columns, or -1 if there is no header.
     */
    public int getNumberOfColumns() {
        if (mHeader != null)
            return mHeader.size();
        return -1;
    }
    
    /**
     * Returns ID Number of this statistic.
     * @return StatisticID
     */
    
    public int getStatID() {
        return mStatID;
    }
    
    /**
     * Removes all Statistic-Entries.
     */
    public void clearStatistic() {
        mStatistic.clear();
    }

    /**
     * Replaces the row at rowPosition with the given row
     * @param row list of value objects
     * @param rowPosition position to replace
     */
    public void replaceRow(List<T> row, int rowPosition) {
        // A position outside the current rows is silently ignored, so this can never append a row.
        if (rowPosition >= 0 && rowPosition < mStatistic.size())
            mStatistic.set(rowPosition, row);
    }
    
    public void replaceAllRow(Map<Integer,List<T>> rows){
        // Keys outside the current row range are skipped by replaceRow.
        for (Integer index : rows.keySet()){
            replaceRow(rows.get(index), index);
        }
    }


    public List<String> getHeader() {
        // Returns a view backed by the header list, so changes made through either one show in the
        // other.
        return mHeader.subList(0, mHeader.size());
    }
}

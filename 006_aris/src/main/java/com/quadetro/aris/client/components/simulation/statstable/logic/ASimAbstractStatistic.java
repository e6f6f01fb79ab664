package com.quadetro.aris.client.components.simulation.statstable.logic;

import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

import java.util.List;

/**
 * An abstract class to enable access to rows and columns of a simulation statistic.
 * It also provides an interface for exporting rows and columns of a simulation statistic.
 */
public abstract class ASimAbstractStatistic<T extends AAbstractTableValue & ISimStatisticValue> 
        implements ISimTableConnector, ISimExportableStatistic {

    /**
     * Returns the number of rows.
     * @return number of rows.
     */
    public abstract int getNumberOfRows();
    
    /**
     * Returns the number of columns.
     * @return number of columns.
     */
    public abstract int getNumberOfColumns();
    
    /**
     * Returns the row at the specified position.
     * @param rowIndex
     * @return the row.
     */
    public abstract List<T> getRow(int rowIndex);

    /**
     * Returns a value of the specified row and column. 
     * @param rowIndex
     * @param colIndex
     * @return the value.
     */
    public abstract T getValue(int rowIndex,int colIndex);

    /**
     * Returns the rows from fromRow to toRow.
     * @param fromRow
     * @param toRow
     * @return list of rows.
     */
    public abstract List<List<T>> getRows(int fromRow, int toRow);
    
    /**
     * Returns number of rows for export of table.
     * @return number of rows.
     */
    public abstract int getNumberOfRowsForExport();
    
    /**
     * Returns number of columns for export of table.
     * @return number of columns.
     */
    public abstract int getNumberOfColumnsForExport();
    
    /**
     * Returns list of header informations for exported table.
     * @return list of header informations
     */
    public abstract List<String> getHeaderForExport();
    
    /** 
     * Returns list of values only for export (e.g. pseudo-columns should be
     * excluded). 
     * @param rowIndex
     * @return list of values.
     */
    public abstract List<T> getRowForExport(int rowIndex);
    
    /**
     * Returns the rows (fromRow-toRow) for the Export of the table.
     * @param fromRow
     * @param toRow
     * @return list of rows.
     */
    public abstract List<List<T>> getRowsForExport(int fromRow, int toRow);
    
    
    /**
     * Returns ID Number of this statistic.
     * @return StatisticID
     */
    public abstract int getStatID();
}

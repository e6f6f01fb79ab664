package com.quadetro.report.output.excelaccess;

import java.util.Iterator;

/**
 * High level representation of a row of a spreadsheet.
 */
public interface IXlsRow {
	/**
	 * Use this to create new cells within the row and return it.
	 * 
	 * The cell that is returned is a IXlsCell. This class by itself
	 * does not do anything much.
	 *
	 * @param column 0-based column description
	 * @return IXlsCell high level representation of the created cell.
	 */
	IXlsCell createCell(int column);
	
	/**
	* Removes the cell at the given column from this row.
	*
	* @return success
	*/
	boolean removeCell(int column);
	
	/**
	 * Removes the given IXlsCell from this row.
	 *
	 * @return success
	 */
	boolean removeCell(IXlsCell cell);
	
	/**
	 * Returns the cell at the given idx
	 *
	 * @param column 0-based column description
	 * @return IXlsCell representation of the cell, null if it does not exist.
	 */
	IXlsCell getCellAt(int column);
	
        /**
         * Move the given cell to the new position
         * @param targetColumn  the new column for the given cell
         */
	void moveCell(IXlsCell cell, int targetColumn);
        
	/**
	 * Get the row's height measured in 1/20th of a point.
	 */
	short getHeight();
	
	/**   
	 * Set the row's height measured in 1/20th of a point.
	 */
	void setHeight(short height);  
	
	/**
	 * Returns the rownumber of the current row.
	 */
	int getRowIndex();
	
	/**
	 * Returns the index of the last cell contained in this row artihmetic
	 * plus one. (e.g. has cells 0, 1, 2 .. @ a.num = 3 ) or Zero - if no cells
	 */
	int getLastCellNum();

	/**
	 * Returns count of absolute count of filled cells
	 *
	 * @return int repressenting the number of filled cells
	 */
	public int getAbsoluteFilledCellCount();
	
	/**
	 * Get all local cells
	 */
	IXlsCell[] getCells();
	
	/**
	 * Obtain a cell iterator over the physically defined cells 
	 * 
	 * @return The cell iterator
	 */
	Iterator cellIterator();
}

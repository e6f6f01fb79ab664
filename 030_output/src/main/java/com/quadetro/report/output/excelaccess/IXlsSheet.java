package com.quadetro.report.output.excelaccess;

import java.util.Iterator;

import org.apache.poi.hssf.usermodel.HSSFSheetConditionalFormatting;

/**
 * High level representation of a workbook sheet
 */
public interface IXlsSheet {
	/**
	* Gets the cell at the row and number of column of the sheet
	* 
	* @param rowIndex The row index (0-based)
	* @param columnIndex The column number
	* @return IXlsCell
	* @throws AExcelAccessException If no cell can be found 
	*/
	IXlsCell getCell(int rowIndex, int columnIndex) throws AExcelAccessException;

    	/**
	* Gets the cell at the row and number of column of the sheet.
	* If no cell can be found a blank cell will be returned.
	* 
	* @param rowIndex The row number
	* @param columnIndex The column number
	* @return IXlsCell
	*/
    	IXlsCell cell(int rowIndex, int columnIndex);	

	/**
	 * Creates a comment for a cell. 
	 * 
	 * @param rowIndex The row index (0-based)
	 * @param columnIndex The column number
	 * @param text The text
	 * @param author The author
	 * 
	 * @return IXlsCellComment
	 */
	IXlsCellComment createCellComment(int rowIndex, int columnIndex, String text, String author);
	
	/**
	 * Return the absolute filled Row count of the sheet
	 * 
	 * @return int The filled row count
	 */
	int getAbsoluteFilledRowCount();
	
	/**
	 * Return the last filled Row number. 
	 * Will correspond to workbook line number
	 * 
	 * @return int The last filled row
	 */
	int getLastFilledRowNum();

    	/**
     	* Gets the first row on the sheet
     	*
     	* @return the number of the first logical row on the sheet, zero based
     	*/
	int getFirstRowNum();
	
	/**
	 * Creates a row in the sheet
	 * 
	 * @param rowIndex He row index (0-based)
	 * @return IXlsRow The created row
	 */
	IXlsRow createRow(int rowIndex);
	
	/**
     * Get the row at the row index
     * 
     * @param rowIndex The row index (0-based) 
     * @return IXlsRow The row object
     */
	IXlsRow getRowAt(int rowIndex);
	
	/**
	 * Get all rows of the table
	 * 
	 * @return An array of the rows
	 */
	IXlsRow[] getRows();
		
	/**
	 * Use this to remove a given row from the sheet.
	 * 
	 * @param row
	 */
	void removeRow(IXlsRow row);
	
	/**
	 * Remove a row from this sheet
	 * @param row the row to remove.
     * @param moveRows - whether to move all the rows accordingly
	 */
	void removeRow(IXlsRow row, boolean moveRows);
	
	/**
	 * Group specified rows together
	 * 
	 * @param fromRow The row index (0-based) in which grouping starts
	 * @param toRow The row index in which grouping ends
	 */
	void groupRow(int fromRow, int toRow);
	
	/**	 
	 * Ungroup a range of rows that were previously groupped
	 * 
	 * @param fromRow The row index (0-based) in which grouping starts
	 * @param toRow The row index in which grouping ends
	 */
	void ungroupRow(int fromRow, int toRow);
		
	/**	 
	 * Collapse of expand a previously groupped row.
	 * 
	 * @param rowIndex The row index to be set
	 * @param value true = collapsed, false = expanded.
	 */
	void setRowGroupCollapsed(int rowIndex, boolean value);
	
	/**
	 * Set whether to display summary row below the detail in a group.
	 * 
	 * @param value whether to display summary row below the group.
	 */
	void setGroupSummaryRowBelow(boolean value);
	
	/**	 
	 * Get the default row height for the current sheet. 
	 * This is the height of the row until any height value has changed for a certain row. 
	 * 
	 * @return The default row height for this sheet in 1/20th of a point.
	 */
	short getDefaultRowHeight();
	
	/**
	 * Get sheet name
	 * 
	 * @return The sheet name
	 */
	String getName();
		
	/**
	 * Set the default row height for the sheet (if the rows do not define their own height) in
	 * twips (1/20 of  a point)
	 * 
	 * @param height The default row height in twips
	 */
	void setDefaultRowHeight(short height);
		
	/**
	 * Adds a merged region of cells (hence those cells form one).
	 *
	 * @return the created region
	 */
	IXlsRegion addRegion(int firstRow, int lastRow, int firstCol, int lastCol);
	
	/**
	 * Gets number of defined merged regions in the sheet.
	 * 
	 * @return The number of regions (merged cells)
	 */
	int getRegionCount();
	
	/**
	 * Gets the merged region in a certain index
	 * 
	 * @param index The region index
	 * @return Propable region in the index
	 */
	IXlsRegion getRegionAt(int index);
	
        /**
         * Removes a merged region of cells. 
         * The region indexes are changing after 
         * this call.
         * 
         * @param index The region index
         */
        void removeRegion(int index);
	
	/**
	 * Group specified columns together
	 * 
	 * @param fromColumn The column index (0-based) in which grouping starts
	 * @param toColumn The column index in which grouping ends
	 */
	void groupColumn(int fromColumn, int toColumn);
	
	/**	 
	 * Ungroup a range of columns that were previously groupped
	 * 
	 * @param fromColumn The column index (0-based) in which grouping starts
	 * @param toColumn The column index in which grouping ends
	 */
	void ungroupColumn(int fromColumn, int toColumn);
	
	/**	 
	 * Collapse of expand a previously groupped column.
	 * 
	 * @param column The column index (0-based) to collapse/expand.
	 * @param value The value to be set
	 */
	void setColumnGroupCollapsed(int column, boolean value);
	
	/**
	 * Set whether to display summary column to the right
	 * 
	 * @param value true = summary column should display to the right of the group. false = summary column should display to the left of the group.
	 */
	void setGroupSummaryColumnRight(boolean value);
	
	/**	 
	 * Get the default width for the column. This is the width of the column 
	 * until any width value has changed for a certain column. This is the value 
	 * in 1/256 of the width of zero character using the default workbook font 
	 * (the first font that is defined in the workbook). 
	 * To convert from pixels to character widths, use this algorithm:
	 * <cite>w0=workbook.getFont(0).getStringWidth("0");</cite>
	 * <cite>chars=int((w0*ncharsX+5)/w0*256)/256;</cite>
	 * 
	 * @return int default column width
	 */
	int getDefaultColumnWidth();
	
	/**
	 * Get the width (in units of 1/256th of a character width)
	 * 
	 * @return the width in units of 1/256th of a character width
	 */
	int getColumnWidth(int column);	
	
	/**	 
	 * Set the width (in units of 1/256th of a character width)
	 * 
	 * @param column The column number
	 * @param width The width to set in units of 1/256th of a character width
	 */
	void setColumnWidth(int column, int width);
		
	/**	 
	 * Set the default column width for the sheet (if the columns do not define their own width) in
	 * characters
	 *
	 * @param defaultWidth default column width
	 */
	void setDefaultColumnWidth(int defaultWidth);
	
	/**
	 * Set a page break at the indicated column
	 */
	void setColumnBreak(short column);
	
	/**
	 * Creates a split pane (freezing).
	 * 
	 * @param colSplit Horizontal position of split.
	 * @param rowSplit Vertical position of split.
	 */
	void createFreezePane(int colSplit, int rowSplit);
	
	/**	 
	 * Creates a split pane (freezing). 
	 * 
	 * @param colSplit Horizontal position of split.
	 * @param rowSplit Vertical position of split.
	 * @param leftmostColumn Left column visible in right pane.
	 * @param topRow Top row visible in bottom pane
	 */
	void createFreezePane(int colSplit, int rowSplit, int leftmostColumn, int topRow);
	
	/**
	 * Determine whether to display the gridlines.
	 * 
	 * @return whether to display the gridlines or not
	 */
	boolean isDisplayGridlines();

	/**
	 * Set whether to display the gridlines.
	 * 
	 * @param show whether to display the gridlines or not
	 */
	void setDisplayGridlines(boolean show);

	/**	 
	 * Set whether to print the gridlines or not
	 * 
	 * @param show whether to print the gridlines
	 */
	void setPrintGridlines(boolean show);

	/**
	 * Set whether the sheet should be fit to the page.
	 */
	void setFitToPage(boolean b);

	/**
	 * Returns if the sheet is protected
	 * 
	 * @return boolean sheet is protected
	 */
	boolean isProtected();

	/**	 
	 * Set whether the sheet is protected
	 * @param protect whether to protect the sheet
	 */
	void setProtect(boolean protect);

	/**	 
	 * Set the sheet password
	 * @param password to set
	 */
	void setPasswordProtect(String password);

	/**	 
	 * Sets the visible state of this sheet
	 * 
	 * @param visible true = visible, false = hidden
	 * @param selected = selected, not selected
	 */
	void setVisible(boolean visible, boolean selected);
	
	/**	 
	 * Is sheet selected
	 * 
	 * @return boolean
	 */
	boolean isVisible(boolean visible);

	/**
	 * Set the row containing the page break to the indicated row.
	 */
	void setRowBreak(int row);
	
	/**
	 * This is the equivalent to the "View->Zoom" option in Excel
	 * @param scaleNumerator numerator e.g. 3 if the zoom is "3/4"
	 * @param scaleDenominator denominator e.g. 4 if the zoom is "3/4"
	 */
	void setZoom(int scaleNumerator, int scaleDenominator);
	
	/**
	 * Set whether the formulas of the sheet are to be recalculated.
	 *
	 * @param recalculate whether to force recalculation
	 */
	void setForceFormulaRecalculation(boolean recalculate);
		
	/**
	 * @param pictureData 
	 * @param col1 
	 * @param row1 
	 * @param col2 
	 * @param row2 
	 * @deprecated use setPicture(byte[], int, int, int, int, int);
	 * @see com.quadetro.report.output.excelaccess.constants.IExcelPictureType
	 */
	@Deprecated
	void setPicture(byte[] pictureData, int col1, int row1, int col2, int row2);
	
	/**
	 * @param pictureData 
	 * @param pictureType The type of the picture, see IExcelPictureType
	 * @param col1 
	 * @param row1 
	 * @param col2 
	 * @param row2 
	 */
	void setPicture(byte[] pictureData, int pictureType, int col1, int row1, int col2, int row2);
	
	/**     
	 * @param pictureData 
	 * @param dx1 
	 * @param dy1 
	 * @param dx2 
	 * @param dy2 
	 * @param col1 
	 * @param row1 
	 * @param col2 
	 * @param row2 
	 * @deprecated use setPicture(byte[], int, int, int, int, int, int, int, int, int);
	 */
	@Deprecated
	void setPicture(byte[] pictureData, int dx1, int dy1, int dx2, int dy2, int col1, int row1, int col2, int row2);

	/**     
	 * @param pictureData 
	 * @param pictureType The type of the picture, see IExcelPictureType
	 * @param dx1 
	 * @param dy1 
	 * @param dx2 
	 * @param dy2 
	 * @param col1 
	 * @param row1 
	 * @param col2 
	 * @param row2 
	 */
	void setPicture(byte[] pictureData, int pictureType, int dx1, int dy1, int dx2, int dy2, int col1, int row1, int col2, int row2);

    	/**
    	 * Unlike the other members, this returns the Apache POI HSSF type itself. Callers work
    	 * directly with the POI conditional formatting API, so their code is tied to POI's HSSF
    	 * (binary .xls) classes rather than to this interface. Rules added through the returned
    	 * object belong to this sheet only. The cell type and picture type constants are also
    	 * taken from the same HSSF classes, so both sides rest on the same library.
    	 */
    	HSSFSheetConditionalFormatting getConditionalFormattingAPI();

	/**
	 * This only changes how the sheet is displayed: column A appears at the right edge and columns
	 * run leftwards. Cell addresses are unchanged, so the 0-based indexes for getCell, cell,
	 * createFreezePane, groupColumn and setColumnWidth, and references in formulas, keep meaning
	 * the same cells. Only the on-screen order of the columns is mirrored.
	 */
	void setRightToLeft(boolean rightToLeft);
	
	/**
	 * Use iterator on row level to access the cells
	 * 
	 * @return The row iterator
	 */
	@Deprecated
	Iterator rowIterator();
}

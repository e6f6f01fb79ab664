package com.quadetro.report.output.excelaccess;

import com.quadetro.report.output.exceptions.AOutputObjectException;

/**
 * High level representation of an Excel Workbook
 */

public interface IXlsWorkbook {
	/**
	 * @return the number of sheets in the workbook.
	 */
	int getSheetCount();
	
	/**
	 * Get a collection of all sheets in the workbook.
	 * 
	 * @return An array containing all sheets
	 */
	IXlsSheet[] getSheets();
	
	/**
	 * Create a sheet in the workbook
	 * 
	 * @param sheetName The sheet name to display in tab of the excel sheet
	 * @return The high level representation wrapper
	 */  
	IXlsSheet createSheet(String sheetName);	
		
	/**
	 * Obtains a sheet object for the given sheet index
	 */
	IXlsSheet getSheetAt(int index); 
        
	/**
	 * Write the workbook back into a file
	 */
	void write() throws AExcelAccessException;
        
	/**
	 * Delete the sheet at the given index
	 */
	void removeSheetAt(int index);
		
	/**
	 * Set sheet order at new location.
	 * 
	 * @param sheetname sheet name
	 * @param order new sheet order [index]
	 */
	void setSheetOrder(String sheetname, int order);

	/**
	 * Get the sheet name
	 * 
	 * @param index The index
	 * @return A string containing the sheet name
	 */
	String getSheetName(int index);
	
	/**
	 * Set the sheet name
	 * 
	 * @param index The index
	 * @param name The name to be set
	 * @return The new sheet name
	 */
	String setSheetName(int index, String name);
	
	/**
	 * Select a sheet in the workbook
	 * 
	 * @param index The sheet index which is seen as the active tab sheet
	 */
	boolean setActiveSheet(int index) throws AExcelAccessException;
	
	/**
	 * Obtain the index of the active sheet in the workbook
	 * 
	 * @return The active sheet in the workbook
	 */
	int getActiveSheet();
	
	/**
	 * Create a copy of the sheet at the given index and add this clone to the workbook.
	 * 
	 * @return The cloned sheet
	 */
	IXlsSheet cloneSheet(int index) throws AOutputObjectException;
	
	/**
	 * Turn on password protection.
	 * 
	 * @param protect Indicated whether password protection should be used or not
	 * @param password Password to be set
	 * @param keyDigest
	 */
	void setWriteProtect(boolean protect, String password, String keyDigest);
	
	/**
	 * Determin whether to bother to write out protection
	 */
	boolean isWriteProtected();
	
	/**
	 * Get all wrapped objects of PICT type
	 * 
	 * @return Wrapped objects of PICT type
	 */
	IXlsDataObject[] getPictures();
	
        /**
	 * Creates a new IXlsCellStyle and adds it to the workbook's style table
	 * 
	 * @param font - Specifies the font for the cell's style in IXlsFont format.
	 * @param horizontalAlignment - horizontal alignment of the cell.
	 * @param verticalAlignment - Vertical alignment of the cell.
	 * @param borderBottom - Specifies the bottom border style to use
	 * @param borderLeft - Specifies the left border style to use
	 * @param bottomBorderColor - color of the bottom border
	 * @param leftBorderColor - color of the left border
	 * @param rightBorderColor - color of the right border
	 * @param topBorderColor - color of the top border
	 * @param fillPattern - Fill Pattern
	 * @param dataFormat - Data Format
	 * @param foregroundColor - foreground color
	 * @param backgroundColor - background color
	 * @param indentation - the number of spaces to indent the text in the cell
	 * 
	 * @return The cell style created
	 */
	IXlsCellStyle createCellStyle(IXlsFont font, short horizontalAlignment, short verticalAlignment, short borderBottom, short borderLeft, 
					  int bottomBorderColor, int leftBorderColor, int rightBorderColor, int topBorderColor, short fillPattern,
					  short dataFormat, int foregroundColor, int backgroundColor, short indentation);
	/**
	 * Creates a new IXlsCellStyle and adds it to the workbook's style table
	 * 
	 * @param font - Specifies the font for the cell's style in IXlsFont format.
	 * @param horizontalAlignment - horizontal alignment of the cell.
	 * @param verticalAlignment - Vertical alignment of the cell.
	 * @param borderBottom - Specifies the bottom border style to use
	 * @param borderLeft - Specifies the left border style to use
	 * @param bottomBorderColor - color of the bottom border
	 * @param leftBorderColor - color of the left border
	 * @param rightBorderColor - color of the right border
	 * @param topBorderColor - color of the top border
	 * @param fillPattern - Fill Pattern
	 * @param dataFormat - Data Format
	 * @param foregroundColor - foreground color
	 * @param backgroundColor - background color
	 * @param indentation - the number of spaces to indent the text in the cell
	 * @param rotation – Specify rotation for the text in the cell, using an integer between 0 and 180 or the value 255 for vertical text.
	 * @param wrapText - Specify if the cell will wrap the text to the size of the cell.
	 * @param borderRight - Specifies the right border style to use
	 * @param hidden - whether the cell is hidden
	 * @param borderTop - Specifies the top border style to use
	 * @param locked - whether the cell is locked
	 * 
	 * @return The cell style created
	 */
	IXlsCellStyle createCellStyle(IXlsFont font, short horizontalAlignment, short verticalAlignment, short borderBottom, short borderLeft, 
					  int bottomBorderColor, int leftBorderColor, int rightBorderColor, int topBorderColor, short fillPattern,
					  short dataFormat, int foregroundColor, int backgroundColor, short indentation, short rotation,
					  boolean wrapText, short borderRight, boolean hidden, short borderTop, boolean locked);
	
	/**
	 * Retrieve a cell style like the given one using the font with the given fontIndex
	 * 
	 * @param style The cell style
	 * @param fontIndex the font index
	 * @return The created style
	 */
	IXlsCellStyle getStyleWithNewFont(IXlsCellStyle style, short fontIndex);
	
	/**
	 * Get a new font to be used in workbook
	 * 
	 * @return The created font
	 */
	IXlsFont createFont();
	
	/**
	 * get the number of fonts in the font table
	 * 
	 * @return The number of fonts
	 */
	short getFontCount();
	
	/**
	 * get the font at the given index number
	 * 
	 * @param fontIndex The font index
	 * @return The font
	 */
	IXlsFont getFontAt(short fontIndex);
	
	/**
	 * Find a font identical to the specified parameters and return it. If not found, it will create a new font.
	 * 
	 * @param name
	 * @param fontHeight
	 * @param color
	 * @param italic
	 * @param strikeout
	 * @param bold
	 * @param underline 
	 * @param typeOffset
	 * 
	 * @return The font
	 */
	IXlsFont getFont(String name, short fontHeight, int color, boolean italic, boolean strikeout, boolean bold, boolean underline, short typeOffset);
}

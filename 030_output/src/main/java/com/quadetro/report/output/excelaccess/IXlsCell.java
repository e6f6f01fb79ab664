package com.quadetro.report.output.excelaccess;

import java.util.Date;

/**
 * Object that represents a cell of an workbook's sheet
 */
public interface IXlsCell {
	
    /**
     * Get the value of the cell as a boolean.
     * 
     * @return the value of the cell as a boolean
     */
    boolean getBooleanCellValue();
    
    /**
     * Get the value of the cell as a date.
     * 
     * @return the value of the cell as a date
     */
    Date getDateCellValue();
    
    /**
     * 
     * @return True if the cell is a date type
     */
    boolean isCellADate();

    /**
     * Get the value of the cell as a number.  Strings are converted into
     * numbers.  If the cell type <code>!=</code> CELL_TYPE_NUMERIC or
     * CELL_TYPE_STRING an exception is raised.
     * 
     * @return the value of the cell as a number
     */
    double getNumericCellValue();
	
    /**
     * Get the value of the cell as a string - for numeric cells we throw an exception.
     * For blank cells we return an empty string.
     * For formulaCells that are not string Formulas, we raise an exception
     * 
     * @return the value of the cell as a string
     */
    String getStringCellValue();
    
    /**
     * Return a string representation of the cell content. Numeric
     * values that contain dates as well as strings containing updated
     * values are considered.
     *
     * <p>
     * Formula result values need to handled seperatly since they can
     * result in Strings, Doublas as well as Booleans.
     *</p>
     *
     * <p>
     * If the cell is empty, an empty string will be returned.
     *</p>
     *
     * <p>
     * All other cell types (numeric) will be formatted using the default cell style
     * provided with the workbook.
     *</p>
     * 
     * @return a string representation of the cell content.
     */
    String getCellValue();
    
    /**
     * Return a style of the the cell
     * 
     * @return The IXlsCellStyle of the cell
     */
    IXlsCellStyle getCellStyle();
	
    /**
     * Set the style for the cell
     * 
     * @param style The IXlsCellStyle of the cell
     */
    void setCellStyle(IXlsCellStyle style);
	
    /**
     * Return the column index of this cell (0-based).
     *
     * @return int representing the (0-based) column index
     *                of this cell.
     */
    int getCellIndex();
    
    /**
     * Return the cell type.
     * @see IXlsCellType
     */
    IXlsCellType getCellType();
    
    /**
     * Set the type for the cell
     */
    void setCellType(IXlsCellType type);
	
    /**
     * Will set a value to the cell. This value could for numerical values
     * like IntegerValue, DoubleValue, LongValue or just simply Value of boolean type
     * or other non-text value.
     * Setting a new value will remove the existing cell style!
     * @param value
     */
    void setCellValue(Object value);
    
    /**
     * Will set a value to the cell. This value could be boolean value.
     * Setting a new value will remove the existing cell style!
     * @param b The cell value to be set
     */
    void setBooleanCellValue(boolean b);
	
    /**
     * Will set a numerical value to the cell.
     * Setting a new value will remove the existing cell style!
     * @param value The cell value to be set
     */
    void setDoubleCellValue(double value);
    
    /**
     * Set a formul string for the cell. 
     * 
     * @param formulaString formula to assign the cell, entered in Fx form.
     */
    void setCellFormula(String formulaString);
    
    /**
     * Retrieving the formula string of a cell.
     * @return the formula string having English format.
     * @see IXlsWorkbook
     */
    String getCellFormula();
    
    /**
     * Creating RichTextString object
     * 
     * @param text
     * 
     * @return IXlsRichTextString object
     */
    IXlsRichTextString createRichTextString(String text);
    
    /**
     * Get a comment assigned to this cell
     * 
     * @return IXlsCellComment A representation of the comment
     */
    IXlsCellComment getCellComment();	
	
    /**
     * Remove the comment object of the cell
     */
    void removeCellComment();
	
    /**
     * Set a comment for this cell.
     *
     * @param text The comment's text
     * @param author The comment's author
     * 
     * @return IXlsCellComment A representation of the comment
     */
    IXlsCellComment setCellComment(String text, String author);
	
    /**
     * Get a hyperlink assigned to this cell
     * 
     * @return IXlsHyperlink A representation of the hyperlink
     */
    IXlsHyperlink getHyperlink();
	
    /**
     * Assign a hyperlink to this cell 
     * 
     * @param address The hyperlink
     * @param textToDisplay The hyperlink's text
     * @return IXlsHyperlink A representation of the hyperlink
     */
    IXlsHyperlink setHyperlink(String address, String textToDisplay);
}

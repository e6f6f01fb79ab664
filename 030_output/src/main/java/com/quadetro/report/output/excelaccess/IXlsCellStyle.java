package com.quadetro.report.output.excelaccess;

/**
 * Represents a cell style
 *
 * <p>A flyweight Style object that couples with a particular cell to
 * provide all the style information for that cell.  The cell style
 * has many properties that you would be used to seeing in most any
 * office program.  Styles <b>apply</b> to cells but cells don't <b>have styles</b>.</p>
 *
 * <p>Styles are maintained in the Workbook, so one must create
 * new styles by creating a new object and then assigning to the
 * cell or you may use a previous style</p>
 *
 * <p>A CellStyle and its Font can both specify the formatting for
 * text. Font instances are obtained using an {@link IXlsWorkbook} object.
 * When there is formatting information both in the
 * CellStyle and its Font, the HSSFSheet interface will not attempt
 * to determine the correct composite formatting info. Only the
 * formatting info from the CellStyle will be used.</p>
 */
public interface IXlsCellStyle {
	
    /**
     * Get the type of horizontal alignment for the cell
     * 
     * @return short indicating the alignment for the cell
     */
    short getAlignment();
	
    /**
     * Get the type of vertical alignment for the cell
     * 
     * @return short indicating the vertical alignment for the cell
     */
    short getVerticalAlignment();
	
    /**
     * Return the rotation of text in a cell. The value can be in the range from 0..180.
     * You can also us the value 255 to specify "vertical text".
     * 
     * @return rotation of text in the cell
     */
    short getRotation();
    
    /**
     * Rotation of text in a cell
     * The value can be from 0..180 degrees and 255 representing text that is vertically
     * aligned. Value of 255 specifies special vertical text where letters are 
     * rotated 90 degrees clockwise to make text read top->down.
     *
     * @param rotation degrees counterclockwise
     */
    void setRotation(short rotation);
	
    /**
     * Gets whether the text in the cell should be wrapped
     * 
     * @return Whether to wrap the text in the cell or not. All data from the cell is shown
     *         in the cell in exactly the way it is stored.
     */
    boolean getWrapText();
    
    /**
     * Sets whether the text in the cell should be wrapped
     * Setting to true breaks the cell's text onto multiple lines if necessary.
     * 
     * @param wrapped wrap the text or not
     */
    void setWrapText(boolean wrapped);
	
    /**
     * Set the cell's data format.
     */
    void setDataFormat(short fmt);
	
    /**
     * @return short format number for this cell
     */
    short getDataFormat();
	
    /** 
     * Gets the style of the bottom border 
     * 
     * @return short indicating the border style
     */
    short getBorderBottom();
	
    /** 
     * Gets the style of the left border 
     * 
     * @return short indicating the border style
     */
    short getBorderLeft();
	
    /** 
     * Gets the style of the right border 
     * 
     * @return short indicating the border style
     */
    short getBorderRight();
	
    /** 
     * Gets the style of the top border 
     * 
     * @return short indicating the border style
     */
    short getBorderTop();
	
    /**
     * Get the color of the bottom border.
     */
    int getBottomBorderColor();

    /**
     * Get the color of the left border.
     */
    int getLeftBorderColor();
	
    /**
     * Get the color of the top border.
     */
    int getTopBorderColor();
	
    /**
     * Get the color of the right border.
     */
    int getRightBorderColor();
	
    /**
     * Get the background fill color.
     * <p>
     * Fill colors are optional. The default value is automatic.
     * </p>
     *
     */
    int getFillBackgroundColor();
	
    /**
     * Get the foreground fill color.
     * <p>
     * Note: Fill color is represented as a single color,
     * not a gradient.
     * </p>
     */
    int getFillForegroundColor();
	
    /**
     * Get the fill pattern.
     */
    short getFillPattern();
	
    /**
     * Return the index of this style's font (in the Workbook)
     * @return font index
     * @see IXlsWorkbook#createFont()
     * @see IXlsWorkbook#getFontAt(short)
     */
    short getFontIndex();
	
	
    /**
     * Return the index of this style
     * @return style index
     */
    short getIndex();
	
    /**
     * Set the type of horizontal alignment for the cell
     * 
     * @param align - the type of alignment
     */
    void setAlignment(short align);
	
    /**
     * Set the type of vertical alignment for the cell
     * 
     * @param align - vertical alignment for the cell. 
     */
    void setVerticalAlignment(short align);
	
    /**
     * Set the type of border to use for the bottom border of the cell
     * 
     * @param border
     */
    void setBorderBottom(short border);
	
    /**
     * Set the type of border to use for the left border of the cell
     * 
     * @param border
     */
    void setBorderLeft(short border);
	
    /**
     * Set the type of border to use for the right border of the cell
     * 
     * @param border
     */
    void setBorderRight(short border);
	
    /**
     * Set the type of border to use for the top border of the cell
     * 
     * @param border
     */
    void setBorderTop(short border);
	
    /**
     * Set the color to use for the bottom border
     * 
     * @param color
     */
    void setBottomBorderColor(int color);
	
    /**
     * Set the color to use for the left border
     * 
     * @param color
     */
    void setLeftBorderColor(int color);
	
    /**
     * Set the color to use for the right border
     * 
     * @param color
     */
    void setRightBorderColor(int color);
    /**
     * Set the color to use for the top border
     * 
     * @param color
     */
    void setTopBorderColor(int color);
	
    /**
     * Set the background fill color.
     * <p>
     * For solid fill, 
     * this color will be used as the fill color.
     * </p>
     */
    void setFillBackgroundColor(int color);
	
    /**
     * Set the foreground fill color
     * <p>
     * Note: Ensure Foreground color is set prior to background 
     * </p>
     */
    void setFillForegroundColor(int color);
	
    /**
     * Set the fill pattern for the cell
     * 
     * @param pattern
     */
    void setFillPattern(short pattern);
	
    /**
     * Sets the reference to the font to use for this style
     * @param font 
     */
    void setFont(IXlsFont font);
	
    /**
     * Protection flag. In Excel, hidden and locked only take effect while the sheet is protected
     * (see IXlsSheet.setProtect).
     */
    boolean getHidden();
    
    /**
     * Styles are flyweights kept in the workbook, so this changes every cell that shares this
     * style, not only one. To change a single cell, create a separate style and assign it to that
     * cell. The longer IXlsWorkbook.createCellStyle overload also takes hidden and locked.
     */
    void setHidden(boolean hidden);
    
    /**
     * Like hidden, this applies only while the sheet is protected, so true alone does not make the
     * cell read-only.
     */
    boolean getLocked();
    
    /**
     * The same sharing rule as setHidden applies: every cell using this style is locked or
     * unlocked together.
     */
    void setLocked(boolean locked);
    
    /**
     * The text indentation, in the same units as the indentation argument of
     * IXlsWorkbook.createCellStyle.
     */
    short getIndent();
    
    /**
     * The new indent applies to every cell that references this style.
     */
    void setIndent(short indent);
}

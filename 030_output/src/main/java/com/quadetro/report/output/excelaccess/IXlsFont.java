package com.quadetro.report.output.excelaccess;

/**
 * Represents a font used in a {@link IXlsSheet}.
 * 
 * <p>Sample code showing how to create a font:</p>
 * 
 * <p><code>
 * // Create the font </br>
 * IXlsFont font = wb.createFont();</br>
 * font.setFontHeightInPoints((short)12);</br>
 * font.setFontName("Arial");</br>
 * font.setItalic(true);</br>
 * </code></p>
 * 
 * @see com.quadetro.report.output.excelaccess.IXlsWorkbook#createFont()
 * @see com.quadetro.report.output.excelaccess.IXlsWorkbook#getFontAt(short)
 * @see com.quadetro.report.output.excelaccess.IXlsWorkbook#getFont(String,short,int,boolean,boolean,boolean,boolean,short)
 */
public interface IXlsFont {
	/**
	 * Get the boldness of the font
	 * 
	 * @return The boldness of the font
	 */
	short getBoldweight();
	
	/**
	 * Get the color of the font
	 * 
	 * @return The color of the font
	 */
	short getColor();
	
	/**
	 * Get the height of the font in 1/20th point units
	 * 
	 * @return The height of the font in 1/20th point units
	 */
	short getFontHeight();
	
	/**
	 * Get the height of the font in points.
	 * 
	 * @return The height of the font in points
	 */
	short getFontHeightInPoints();
	
	/**
	 * Get the name of the font (i.e. Arial)
	 * 
	 * @return The name of the font
	 */
	String getFontName();
	
	/**
	 * Get whether to use italics or not
	 * 
	 * @return Whether to use italics or not
	 */
	boolean getItalic();
	
	/**
	 * Get whether to use a strikeout horizontal line through the text or not
	 * 
	 * @return Whether to use a strikeout horizontal line through the text or not
	 */
	boolean getStrikeout();
	
	/**
	 * Get the type offset
	 * 
	 * @return The type offset
	 */
	short getTypeOffset();
	
	/**
	 * Get the type of text underlining to use
	 * 
	 * @return The type of text underlining to use
	 */
	byte getUnderline();
	
	/**
	 * Get the font index
	 * @return The font index
	 */
	short getFontIndex();
	
	/**
	 * Set the boldness of the font
	 * 
	 * @param boldweight The boldness of the font
	 */
	void setBoldweight(short boldweight);
	
	/**
	 * Set the color for the font
	 * 
	 * @param color The color for the font
	 */
	void setColor(short color);
	
	/**
	 * Set the height of the font in 1/20th point units
	 * 
	 * @param height The height of the font in 1/20th point units
	 */
	void setFontHeight(short height);
	
	/**
	 * Set the height of the font in points
	 * 
	 * @param height The height of the font in points
	 */
	void setFontHeightInPoints(short height);
	
	/**
	 * Set the name of the font (i.e. Arial)
	 * 
	 * @param name The name of the font
	 */
	void setFontName(String name);
	
	/**
	 * Set whether to use a strikeout horizontal line through the text or not
	 * 
	 * @param strikeout Whether to use a strikeout or not
	 */
	void setStrikeout(boolean strikeout);
	
	/**
	 * Set the type offset
	 * 
	 * @param typeOffset The type offset
	 */
	void setTypeOffset(short typeOffset);
	
	/**
	 * Set the type of text underlining to use
	 * 
	 * @param underline The type of text underlining to use
	 */
	void setUnderline(byte underline);
	
	/**
	 * Set whether to use italics or not
	 * 
	 * @param italic Whether to use italics or not
	 */
	void setItalic(boolean italic);
	
}

package com.quadetro.report.output.excelaccess;

/**
 * High level representation of a run of text containing font information
 * contained in a cell
 */
public interface IXlsRichTextString {

    /**
     * String value of the RichTextString
     * 
     * @return String The current string value
     */
    String getString();
        
    /**
     * Apply a font to the run of text.
     * 
     * @param startIndex The start index to apply the font to
     * @param endIndex The end index to apply the font to (exclusive)
     * @param font The font to apply
     */
    void applyFont(int startIndex, int endIndex, IXlsFont font);
	
    /**
     * Clear any formatting that has been applied to this string. 
     * Thus one run spans the whole string.
     */
    void clearFormatting();	
}

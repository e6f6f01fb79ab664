package com.quadetro.report.output.excelaccess.logic;

import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.RichTextString;

/**
 * Gives access to the underlying {@link RichTextString} delegate and to the fonts used in it.
 */
public interface IAccessHSSFRichTextString
{
	/**
	 * Returns the font used in the rich text at the given index.
	 */
	Font getFontAtIndex(int index);
	
	RichTextString getDelegate();
}

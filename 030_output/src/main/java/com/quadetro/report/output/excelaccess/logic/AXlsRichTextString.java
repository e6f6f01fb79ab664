/*
 * Wraps a POI RichTextString, either HSSF or XSSF, together with its workbook, so callers can read
 * the text, clear formatting and apply IXlsFont runs. The workbook is needed only in the HSSF
 * case, where a character's font is stored as an index.
 */
package com.quadetro.report.output.excelaccess.logic;

import com.quadetro.report.output.excelaccess.IXlsFont;
import com.quadetro.report.output.excelaccess.IXlsRichTextString;

import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.RichTextString;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFRichTextString;

class AXlsRichTextString implements IXlsRichTextString, IAccessHSSFRichTextString {
    RichTextString m_Delegate;
    Workbook m_workbook;

    public AXlsRichTextString(Workbook workbook, RichTextString delegate) {
        if (delegate == null)
            throw new IllegalArgumentException();
        m_workbook = workbook;
        m_Delegate = delegate;
    }

    public RichTextString getDelegate() {
        return m_Delegate;
    }

    /**
     * In the HSSF case, the font index is resolved through m_workbook. Any other delegate is cast
     * to XSSFRichTextString, which returns the font object itself.
     */
    public Font getFontAtIndex(int index) {
        if (m_Delegate instanceof HSSFRichTextString) {
            short idx = ((HSSFRichTextString) m_Delegate).getFontAtIndex(index);
            return m_workbook.getFontAt(idx);
        } else {
            return ((XSSFRichTextString) m_Delegate).getFontAtIndex(index);
        }
    }

    public String getString() {
        return m_Delegate.getString();
    }

    public void clearFormatting() {
        m_Delegate.clearFormatting();
    }

    /**
     * The font must be an AXlsFont; its POI font is applied from startIndex up to but not
     * including endIndex.
     */
    public void applyFont(int startIndex, int endIndex, IXlsFont font) {
        m_Delegate.applyFont(startIndex, endIndex, ((AXlsFont) font).getDelegate());
    }
}

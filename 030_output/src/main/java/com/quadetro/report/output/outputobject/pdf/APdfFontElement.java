/*
 * Pairs an iText font with a report text object; both are fixed at construction and only read
 * afterwards, and APdfDocument keeps one as its last font.
 */
package com.quadetro.report.output.outputobject.pdf;

import com.quadetro.report.output.outputobject.reportdoc.IReportText;
import com.lowagie.text.Font;

class APdfFontElement
{
	private Font m_FontType = null;
	private IReportText m_IReportTextObj = null;

	public APdfFontElement(Font font, IReportText iReportTextObj)
	{
		m_FontType = font;
		m_IReportTextObj = iReportTextObj;
	}

	public Font getFont()
	{
		return m_FontType;
	}


	public IReportText getIReportTextObj()
	{
		return m_IReportTextObj;
	}
}

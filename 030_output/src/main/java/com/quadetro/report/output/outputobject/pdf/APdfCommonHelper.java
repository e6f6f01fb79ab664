/*
 * Converts between millimetres, points and twips and measures a font's ascent or descent for text
 * placement.
 */
package com.quadetro.report.output.outputobject.pdf;

import com.quadetro.report.output.outputobject.reportdoc.IReportText;
import com.lowagie.text.Font;
import com.lowagie.text.pdf.BaseFont;

import java.awt.FontMetrics;
import java.awt.Toolkit;

class APdfCommonHelper implements IPdfConstants
{
	public static float convertMM2Point(float fMM)
	{
		// One point is 0.35277778 mm, so 10 mm gives about 28.35 points.
		return fMM / 0.35277778f;
	}

	public static float convertPoint2MM(float fPoint)
	{
		return fPoint * 0.35277778f;
	}

	public static float convertTwip2Point(float fTwip)
	{
		return fTwip / 20.0f;
	}

	public static float convertPoint2Twip(float fPoint)
	{
		return fPoint * 20.0f;
	}

	/**
	 * With no iText base font, this measures an AWT font with the same family, the bold and italic
	 * format bits, and integer size. If that yields no metrics, it falls back to the resource
	 * default font. In the AWT path ascent is returned as is and descent negated, while other
	 * descriptors give 0.
	 */
	public static float getOffsetPoint(APdfGenerator aCurrentPDFGenerator, Font aFontType, IReportText iReportTextObj, int descriptor)
	{
		BaseFont base = aFontType.getBaseFont();
		float fDescent = 0.0f;

		if (base == null)
		{
			// no PDF base font: measure with the matching AWT font
			int style = 0;
			if ((iReportTextObj.GetFormat() & 1) == 1)
				style += java.awt.Font.BOLD;
			if ((iReportTextObj.GetFormat() & 2) == 2)
				style += java.awt.Font.ITALIC;

			java.awt.Font javaFont = new java.awt.Font(aFontType.getFamilyname(), style, (int) aFontType.getSize());
			FontMetrics metrics = Toolkit.getDefaultToolkit().getFontMetrics(javaFont);

			if (metrics != null)
			{
				if (descriptor == BaseFont.AWT_ASCENT)
					fDescent = metrics.getAscent();
				else if (descriptor == BaseFont.AWT_DESCENT)
					fDescent = (metrics.getDescent()) * -1;
				return fDescent;
			}
			else
			{
				String defFontName = aCurrentPDFGenerator.getResource().getString("ID_REPORTGEN_DEFAULTFONT_NAME.STR");
				base = aCurrentPDFGenerator.getFontTypeHelper().convertFont(defFontName,
						iReportTextObj.GetFontSize(), iReportTextObj.GetFontColor(), iReportTextObj.GetFormat(), aCurrentPDFGenerator.getContextConnector()).getBaseFont();
			}
		}

		if (base != null)
			fDescent = (int) base.getFontDescriptor(descriptor, aFontType.getSize());

		return fDescent;
	}
}

/*
 * Provides one shared iText font mapper built from the report's font directory. getInstance
 * creates it on first use and rechecks the directory on later calls. awtToPdf logs through the
 * report data given at construction, which later getInstance calls do not replace.
 */
package com.quadetro.report.output.outputobject.pdf;

import com.quadetro.report.output.IReportData;
import com.lowagie.text.FontFactory;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.DefaultFontMapper;

import java.awt.Font;
import java.io.File;

/**
 * Shared PDF font mapper that (re)loads the font directory whenever the number
 * of files in it has changed.
 */
class ADefaultFontMapper extends DefaultFontMapper
{
	private static ADefaultFontMapper m_instance = null;
	private int m_nFontCount = 0;
	IReportData m_iReportData = null;

	private ADefaultFontMapper(IReportData iReportData)
	{
		super();

		checkFontUpdateNeeded(iReportData);
		m_iReportData = iReportData;
	}

	private boolean checkFontUpdateNeeded(IReportData iReportData)
	{
		File dir = new File(iReportData.getFontLocation());

		if (dir.exists() && dir.isDirectory())
		{
			File[] fontFilesArray = dir.listFiles();
			if (fontFilesArray == null)
				return false;

			// Only the file count is compared, so replacing a font file with another while the
			// count stays the same triggers no reload. The method returns false only when the
			// directory is missing or cannot be listed, and true otherwise, even without a reload.
			if (m_nFontCount != fontFilesArray.length)
			{
				m_nFontCount = fontFilesArray.length;
				insertDirectory(iReportData.getFontLocation());
			}
		}
		else
		{
			return false;
		}
		return true;
	}


	/**
	 * Falls back to Helvetica if the base mapping throws.
	 */
	@Override
	public BaseFont awtToPdf(Font font)
	{
		try
		{
			return super.awtToPdf(font);
		}
		catch (Throwable e)
		{
			if (font != null)
			{
				String sFont = font.getPSName() + "(" + font.getName() + ")";
				m_iReportData.getLogger().warning(e, "PDF font mapper: invalid font " + sFont + " replaced by Helvetica.");
			}
			else
				m_iReportData.getLogger().warning(e, "PDF font mapper: invalid 'null' font replaced by Helvetica.");

			com.lowagie.text.Font replFont = FontFactory.getFont("Helvetica");
			BaseFont base = replFont.getBaseFont();
			return base;
		}
	}

	static DefaultFontMapper getInstance(IReportData iReportData)
	{
		if (m_instance != null)
			m_instance.checkFontUpdateNeeded(iReportData);
		else
			m_instance = new ADefaultFontMapper(iReportData);

		return m_instance;
	}

}

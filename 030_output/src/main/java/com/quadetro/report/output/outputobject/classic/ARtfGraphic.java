/*
 * Writes a picture at an absolute page position into RTF output as a shape group. WriteReport
 * clamps the picture size, wraps the picture in an AReportGraphic and then an ARepGenGraphic, and
 * names its file from the generator's output name, graphic count and current time. It converts
 * millimetres to twips, then writes the shape header, the picture and the trailer to the report
 * file in that order, and marks the file as having content only after all three succeed.
 */
package com.quadetro.report.output.outputobject.classic;

import com.quadetro.report.output.IReportData;
import com.quadetro.report.output.external.interfaces.IPicture;
import com.quadetro.report.output.outputobject.FormatHelper;
import com.quadetro.report.output.outputobject.reportdoc.IScriptCode;
import com.quadetro.report.output.outputobject.reportdoc.logic.AReportAbsoluteGraphic;
import com.quadetro.report.output.outputobject.reportdoc.logic.AReportGraphic;

import java.io.File;

class ARtfGraphic extends AReportAbsoluteGraphic {

	/**
	 * The trailer closes the four groups the header leaves open; the picture is written between
	 * them.
	 */
	private static final String STR_OUTPUT_RTF_GRAPHIC_ABSOLUTE[] = {
		// 0: left 1: top 2:right 3:bottom 4:flag which is used twice for the
		// same value
		"{\\shp{\\*\\shpinst"
		+ "\\shpleft%d\\shptop%d\\shpright%d\\shpbottom%d\\shpfhdr0\\shpbxpage\\shpbypage\\shpwr3\\shpwrk0\\shpfblwtxt%d\\shpz0"
		+ "{\\sp{\\sn fLine}{\\sv 0}}"
		+ "{\\sp{\\sn fFilled}{\\sv 0}}"
		+ "{\\sp{\\sn fBehindDocument}{\\sv %d}}" + "{\\sp{\\sn pib}{\\sv ",
		"}}}}" };

	public ARtfGraphic(IPicture picture, int posX, int posY, int waiWidthMM,
			int waiHeightMM, boolean background) {
		m_IPicture = picture;
		m_iPosX = posX;
		m_iPosY = posY;
		m_iPictWidthMM = waiWidthMM;
		m_iPictHeightMM = waiHeightMM;
		m_bBackground = background;
	}

	public void WriteReport(AReportFile oReportFile,
			AReportGenerator oReportGenerator, IScriptCode oScriptCode,
			IReportData data, File srcFile, int iReportOptions)
			throws AGeneratorException {

		// This one value fills both the shpfblwtxt flag and the fBehindDocument value, which is
		// why it appears twice in the format arguments.
		int fBackground = m_bBackground ? 1 : 0;
		// Example: a width of -3 becomes 3 and is then raised to 5. The fields themselves are
		// changed, so later calls see the clamped values.
		m_iPictWidthMM = Math.abs(m_iPictWidthMM);
		m_iPictHeightMM = Math.abs(m_iPictHeightMM);
		m_iPictWidthMM = m_iPictWidthMM < 5 ? 5 : m_iPictWidthMM;
		m_iPictHeightMM = m_iPictHeightMM < 5 ? 5 : m_iPictHeightMM;

		AReportGraphic oReportGraphic = new AReportGraphic(oScriptCode,
				m_IPicture, -1.0, m_iPictWidthMM, m_iPictHeightMM, data);

		ARepGenGraphic reportGraphic = new ARepGenGraphic(oReportGraphic);

		// Set path and filename
		oReportGenerator.setGraphicCount();
		reportGraphic.SetPathAndFileName(srcFile, FormatHelper.Format(oReportGenerator.getOutputFileNameWithoutDataEnding()+"_PIC%.4d_"+System.currentTimeMillis(), oReportGenerator.getGraphicCount()));

		int left = (int) ARepGenObject.mm2twips(m_iPosX);
		int top = (int) ARepGenObject.mm2twips(m_iPosY);
		// Right and bottom are the position plus the size in twips, so the shape spans from the
		// given point over the picture size.
		int right = (int) ARepGenObject.mm2twips(m_iPictWidthMM) + left;
		int bottom = (int) ARepGenObject.mm2twips(m_iPictHeightMM) + top;

		String sHeader = FormatHelper.Format(STR_OUTPUT_RTF_GRAPHIC_ABSOLUTE[0], new int[] {
				left, top, right, bottom, fBackground, fBackground });

		String sTrailer = STR_OUTPUT_RTF_GRAPHIC_ABSOLUTE[1];

		// Any exception from the three writes is wrapped in an AGeneratorException with its
		// message; the header may already be written when this happens.
		try {
			oReportFile.Write(sHeader);
			reportGraphic.WriteReport(oReportFile, iReportOptions, false,
					1, oReportGenerator, null, true);
			oReportFile.Write(sTrailer);
		} catch (Exception e) {
			throw new AGeneratorException(e.getLocalizedMessage(), e);
		}
		
		oReportFile.setHasContent(true);
	}

}

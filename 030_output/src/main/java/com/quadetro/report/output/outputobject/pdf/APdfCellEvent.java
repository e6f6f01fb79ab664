/*
 * Draws a table cell's four borders on the table's line canvas after iText lays the cell out. Each
 * edge takes a width in twips and a style code from the cell, and its color from the table.
 * drawLine turns the code into cap and dash settings and strokes one segment.
 */
package com.quadetro.report.output.outputobject.pdf;

import com.quadetro.report.output.outputobject.reportdoc.IReportTable;
import com.quadetro.report.output.outputobject.reportdoc.ITableCell;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPCellEvent;
import com.lowagie.text.pdf.PdfPTable;

import java.awt.Color;

class APdfCellEvent implements PdfPCellEvent {
	private ITableCell m_ITableCell = null;
	private IReportTable m_IReportTable = null;

	public APdfCellEvent(ITableCell iTableCell, IReportTable iReportTable) {
		m_ITableCell = iTableCell;
		m_IReportTable = iReportTable;
	}

	public void cellLayout(PdfPCell aCell, Rectangle aPosition, PdfContentByte[] aCanvases) {

		PdfContentByte aFramePCB = aCanvases[PdfPTable.LINECANVAS];

		// Frame style index 0 is top, 1 bottom, 2 left and 3 right; element 0 is the width in
		// twips, element 1 the style code.
		int[] nStyleLeft = m_ITableCell.GetFrameStyle(2);
		int[] nStyleRight = m_ITableCell.GetFrameStyle(3);
		int[] nStyleTop = m_ITableCell.GetFrameStyle(0);
		int[] nStyleBottom = m_ITableCell.GetFrameStyle(1);

		// Twips become points by dividing by 20, so 30 twips give a 1.5 pt line.
		float fWidthLeft = APdfCommonHelper.convertTwip2Point(nStyleLeft[0]);
		float fWidthBottom = APdfCommonHelper.convertTwip2Point(nStyleBottom[0]);
		float fWidthRight = APdfCommonHelper.convertTwip2Point(nStyleRight[0]);
		float fWidthTop = APdfCommonHelper.convertTwip2Point(nStyleTop[0]);

		Color rgbColor = m_IReportTable.GetBorderColor();

		// draw left line
		aFramePCB.saveState();
		// Saving and restoring state around each edge keeps one edge's width, cap and dash from
		// carrying over to the next edge or to other drawing on the shared canvas.
		drawLine(aFramePCB, nStyleLeft[1], rgbColor, fWidthLeft, fWidthLeft, aPosition.getLeft(), aPosition.getTop(), aPosition.getLeft(), aPosition.getBottom());
		aFramePCB.restoreState();

		// draw right line
		aFramePCB.saveState();
		drawLine(aFramePCB, nStyleRight[1], rgbColor, fWidthRight, fWidthRight, aPosition.getRight(), aPosition.getTop(), aPosition.getRight(), aPosition.getBottom());
		aFramePCB.restoreState();

		// draw top line
		aFramePCB.saveState();
		drawLine(aFramePCB, nStyleTop[1], rgbColor, fWidthTop, fWidthTop, aPosition.getLeft(), aPosition.getTop(), aPosition.getRight(), aPosition.getTop());
		aFramePCB.restoreState();

		// draw bottom line
		aFramePCB.saveState();
		drawLine(aFramePCB, nStyleBottom[1], rgbColor, fWidthBottom, fWidthBottom, aPosition.getLeft(), aPosition.getBottom(), aPosition.getRight(), aPosition.getBottom());
		aFramePCB.restoreState();
	}

	private void drawLine(PdfContentByte aFramePCB, int nStyle, Color rgbColor, float fWidth, float fWidthFactor,
	                      float fX1, float fY1, float fX2, float fY2) {
		aFramePCB.setLineWidth(fWidth);
		aFramePCB.setColorStroke(rgbColor);
		// A zero width draws nothing; dash lengths are twice the width, so a 1 pt border uses 2 pt
		// dash units.
		if (fWidth != 0) {
			fWidthFactor *= 2;

			switch (nStyle) {
				case 7:
					float[] aDashPattern = {fWidthFactor, fWidthFactor, 0};
					aFramePCB.setLineCap(PdfContentByte.LINE_CAP_ROUND);
					aFramePCB.setLineDash(aDashPattern, 0);
					break;
				case 5:
					aFramePCB.setLineCap(PdfContentByte.LINE_CAP_ROUND);
					aFramePCB.setLineDash(new float[]{0, fWidthFactor}, 0);  //dot
					break;
				case 6:
					aFramePCB.setLineCap(PdfContentByte.LINE_CAP_BUTT);
					// A single value here gives dashes and gaps of equal length fWidthFactor.
					aFramePCB.setLineDash(fWidthFactor, 0);
					break;
				case 8:
					aFramePCB.setLineCap(PdfContentByte.LINE_CAP_ROUND);
					aFramePCB.setLineDash(new float[]{fWidthFactor, fWidthFactor, 0, fWidthFactor, 0, fWidthFactor}, 0);
					break;
				case 1:
					// This code strokes a solid line at double the given width.
					aFramePCB.setLineWidth(fWidth * 2);
					aFramePCB.setLineCap(PdfContentByte.LINE_CAP_BUTT);
					aFramePCB.setLineDash(0);
					break;
				default: /* solid line */
					aFramePCB.setLineCap(PdfContentByte.LINE_CAP_BUTT);
					aFramePCB.setLineDash(0);
			}

			aFramePCB.moveTo(fX1, fY1);
			aFramePCB.lineTo(fX2, fY2);
			aFramePCB.stroke();
		}
	}
}

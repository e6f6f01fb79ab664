/*
 * Backs the print preview and the printing of a designer pane's diagram. Every print option is
 * read and written through the IPrintHandler taken from the pane's document at construction, so
 * the model keeps no option state of its own. The diagram extent, scaled by the print percentage
 * and divided by the printable page size, gives a grid of columns and rows. Pages are 0-based and
 * run row by row, so page n sits at column n % cols and row n / cols. printPage draws the header
 * and footer, then that grid cell of the diagram under a saved transform and clip, then arrows
 * pointing to neighbouring pages. The zoom helpers run the grid computation in reverse and clamp
 * the result to the handler's scale range.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.printing;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IPresentationController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DefaultDrawOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.DrawMode;
import com.quadetro.aris.client.basecomponents.basedesigner.drawing.StandardDrawCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPrintHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.PrintHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHeaderControlHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.properties.BaseDesignerResourceBundle;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.AttributeTranslator;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.enumerations.Location;
import com.quadetro.aris.common.basedesigner.utilities.MathHelper;
import com.quadetro.aris.common.basedesigner.utilities.RangeHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;
import com.quadetro.framework.gui.dialog.event.IHandlerListener;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;

import javax.swing.JComponent;

public class PrintPreviewModel {

	private final DesignerPane m_designerPane;
	/**
	 * Fetched once in the constructor; all later setting reads and writes go to this same handler
	 * instance.
	 */
	private final IPrintHandler m_printHandler;

	public PrintPreviewModel(DesignerPane pane) {
		// Only an assertion guards a null pane; the following line would dereference it anyway.
		ADebug.Assert(pane != null, "Parameter \"pane\" darf nicht null sein!");
		m_designerPane = pane;
		m_printHandler = getDesignerDocument().getPrintHandler();
	}

	/**
	 * Looked up on each call from the environment controller's current locale.
	 */
	public IResourceBundle getBundle() {
		return BaseDesignerResourceBundle.getBundle(getDesignerDocument().getEnvironmentController().getLocale());
	}

	public IPrintHandler getPrintHandler() {
		return m_printHandler;
	}

	public IEnvironmentController getEnvironmentController() {
		return m_designerPane.getDesignerDocument().getEnvironmentController();
	}

	/**
	 * The option getters and setters below pass straight through to the print handler, which holds
	 * the values.
	 */
	public boolean getPrintBlackWhite() {
		return m_printHandler.getPrintBlackWhite();
	}

	public void setPrintBlackWhite(boolean value) {
		m_printHandler.setPrintBlackWhite(value);
	}

	public boolean getPrintNavigationMarks() {
		return m_printHandler.getPrintNavigationMarks();
	}

	public void setPrintNavigationMarks(boolean value) {
		m_printHandler.setPrintNavigationMarks(value);
	}

	public boolean getPrintEmptyPages() {
		return m_printHandler.getPrintEmptyPages();
	}

	public void setPrintEmptyPages(boolean value) {
		m_printHandler.setPrintEmptyPages(value);
	}

	public boolean getPrintHeaderFooter() {
		return m_printHandler.getPrintHeaderFooter();
	}

	public void setPrintHeaderFooter(boolean value) {
		m_printHandler.setPrintHeaderFooter(value);
	}

	public boolean getPrintBackground() {
		return m_printHandler.getPrintBackground();
	}

	public void setPrintBackground(boolean value) {
		m_printHandler.setPrintBackground(value);
	}

	/**
	 * Orientation is handled through PrintHelper rather than a handler property.
	 */
	public boolean getPrintOrientationLandscape() {
		return PrintHelper.isLandscape(m_printHandler);
	}

	public void setPrintOrientationLandscape(boolean value) {
		PrintHelper.setLandscape(m_printHandler, value);
	}

	/**
	 * The scale is a percentage: the grid and drawing code divide it by 100, so 100 prints at
	 * unscaled size.
	 */
	public short getPrintScale() {
		return m_printHandler.getPrintScale();
	}

	public void setPrintScale(short value) {
		m_printHandler.setPrintScale(value);
	}

	public short getMinPrintScale() {
		return m_printHandler.getMinPrintScale();
	}

	public short getMaxPrintScale() {
		return m_printHandler.getMaxPrintScale();
	}

	/**
	 * Takes the raw text the handler holds for this location and page, then resolves its
	 * placeholders with AttributeTranslator, using a data provider built from the page index and
	 * page count.
	 */
	public String getHeaderFooter(Location location, int page, int numPage) {
		return AttributeTranslator.translateText(m_printHandler.getHeaderFooter(location, page, numPage), new PrintAttributeDataProvider(page, numPage));
	}

	public boolean getPrintHeaderFooterLines() {
		return m_printHandler.getPrintHeaderFooterLines();
	}

	public void setPrintHeaderFooterLines(boolean value) {
		m_printHandler.setPrintHeaderFooterLines(value);
	}

	public AGraphicsFont getHeaderFooterFont() {
		return m_printHandler.getHeaderFooterFont();
	}

	public Image getPrintLogo() {
		return m_printHandler.getPrintLogo();
	}

	public APageFormat getPageFormat() {
		return m_printHandler.getPageFormat();
	}

	public PrintPreviewControl[] getControlsToDisplay() {
		return m_printHandler.getControlsToDisplay();
	}

	/**
	 * Compares by reference (==) in a linear scan, so only the instances returned by the handler
	 * match.
	 */
	public boolean isControlToDisplay(PrintPreviewControl control) {
		PrintPreviewControl[] controls = getControlsToDisplay();
		for (PrintPreviewControl obj : controls) {
			if (obj == control) {
				return true;
			}
		}
		return false;
	}

	public Location[] getPrintLogoPositions() {
		return m_printHandler.getPrintLogoPositions();
	}

	/**
	 * Same reference scan over the handler's configured logo positions; the header and footer code
	 * calls it once for each of the six positions.
	 */
	private boolean isLogoToPrintAtLocation(Location location) {
		Location[] locations = getPrintLogoPositions();
		for (Location obj : locations) {
			if (obj == location) {
				return true;
			}
		}
		return false;
	}

	public void print() {
		getDesignerDocument().getPrintController().print(true);
	}

	/**
	 * The header and footer are drawn in plain page coordinates first. The transform and clip are
	 * saved before drawPage translates, scales and clips, and restored afterwards so the
	 * navigation marks are again placed in page coordinates.
	 */
	public void printPage(AGraphics gc, APageFormat pageFormat, int pageNumber, int numberOfPages) {
		printHeaderFooter(gc, pageFormat, pageNumber, numberOfPages);
		AffineTransform oldTrans = gc.getTransform();
		Shape oldClip = gc.getClip();
		drawPage(gc, pageFormat, pageNumber);
		gc.setTransform(oldTrans);
		gc.setClip(oldClip);
		printNavigationMarks(gc, pageFormat, pageNumber);
	}

	/**
	 * Header: a rule sits 4 units above the top margin, the logo sits above that, and the text
	 * sits 4 further units up, one ascent tall. Example: top margin 72 gives the rule at 68 and
	 * headerTop 64, and an ascent of 10 puts the text top at 54. The footer mirrors this below the
	 * bottom margin, with text and then logo going downward.
	 */
	private void printHeaderFooter(AGraphics gc, APageFormat pageFormat, int pageNumber, int numberOfPages) {
		if (getPrintHeaderFooter() == false)
			return;

		gc.setColor(Color.black);

		// The header and footer font is the handler's font at 70% height, truncated; a height of
		// 20 becomes 14.
		double headerFooterFontHeightFactor = 0.7;

		AGraphicsFont oldFont = getHeaderFooterFont();
		AGraphicsFont font = new AGraphicsFont((int) (oldFont.getHeight() * headerFooterFontHeightFactor), oldFont.getEscapement(), oldFont.getWeight(),
				oldFont.isItalic(), oldFont.isUnderline(), oldFont.isStrikeOut(), oldFont.getPitchandfamily(), oldFont.getCharset(), oldFont.getFontname(),
				oldFont.getColor());
		font.setCanvasFont(font.getFont());

		Font aFont = font.getCanvasFont();

		float lineWidth = 0.4f;
		Stroke s = new BasicStroke(lineWidth);
		gc.setStroke(s);

		int headerLft;
		int headerRgt;
		int headerCtr;
		int headerTop;
		int headerBtm;
		int footerLft;
		int footerRgt;
		int footerCtr;
		int footerBtm;
		final int logoMinDimension = 5;
		final int printLogoTopBottomGap = 10;
		final int printLogoMaxHeight = 20;
		final int printHeaderFooterGap = 4;
		final int logoDistanceFromLeft = 0;

		headerLft = (int) pageFormat.getLeftMargin();
		headerRgt = headerLft + (int) pageFormat.getImageableWidth();
		headerCtr = headerLft + ((headerRgt - headerLft) / 2);
		headerTop = (int) pageFormat.getTopMargin() - printHeaderFooterGap;

		if (getPrintHeaderFooterLines()) {
			// HLine for measuring the margin
			gc.drawLine(headerLft, headerTop, headerRgt, headerTop);
		}

		headerTop -= printHeaderFooterGap;

		Image logo;
		// paint logo in the header
		if ((logo = getPrintLogo()) != null) {

			int logoWidth = logo.getWidth(null);
			int logoHeight = logo.getHeight(null);

			// The logo must fit between the page top and the header band, less a 10-unit gap and a
			// 20-unit reserve, and is at least 5. Aspect ratio is kept with integer division.
			// Example: headerTop 64 allows 34, so a 200x100 logo becomes 68x34 and its top lands
			// at 64 - 10 - 34 = 20.
			int maxLogoHeight = headerTop - printLogoTopBottomGap - printLogoMaxHeight;
			maxLogoHeight = Math.max(logoMinDimension, maxLogoHeight);
			if (logoHeight > maxLogoHeight) {
				logoWidth = (logoWidth * maxLogoHeight) / logoHeight;
				logoHeight = maxLogoHeight;
			}

			// The second pass narrows a logo that is still wider than the imageable width, again
			// keeping its proportions.
			int maxLogoWidth = headerRgt - headerLft - 2 * logoDistanceFromLeft;
			maxLogoWidth = Math.max(logoMinDimension, maxLogoWidth);
			if (logoWidth > maxLogoWidth) {
				logoHeight = (logoHeight * maxLogoWidth) / logoWidth;
				logoWidth = maxLogoWidth;
			}

			// Uses headerTop before the text ascent is taken off, so the logo sits above the text
			// band, not above the text itself.
			int top = headerTop - printLogoTopBottomGap - logoHeight;

			if (isLogoToPrintAtLocation(Location.TOP_LEFT))
				gc.drawImage(logo, headerLft + logoDistanceFromLeft, top, logoWidth, logoHeight, null);
			if (isLogoToPrintAtLocation(Location.TOP_CENTER))
				gc.drawImage(logo, headerCtr - (logoWidth / 2), top, logoWidth, logoHeight, null);
			if (isLogoToPrintAtLocation(Location.TOP_RIGHT))
				gc.drawImage(logo, headerRgt - logoWidth - logoDistanceFromLeft, top, logoWidth, logoHeight, null);
		}

		String headerLeft = getHeaderFooter(Location.TOP_LEFT, pageNumber, numberOfPages);
		String headerCenter = getHeaderFooter(Location.TOP_CENTER, pageNumber, numberOfPages);
		String headerRight = getHeaderFooter(Location.TOP_RIGHT, pageNumber, numberOfPages);

		Dimension headerCenterBounds = ATextHelper.getBounds(headerCenter, aFont);
		Dimension headerRightBounds = ATextHelper.getBounds(headerRight, aFont);
		// After this subtraction headerTop is the top edge of the text rectangle, which drawString
		// uses as the y of its bounds.
		final int headerBaseline = gc.getFontMetrics(aFont).getAscent();
		headerTop -= headerBaseline;

		// draw text top left
		drawString(gc, font, headerLeft, headerLft + 1, headerTop);

		// draw text top center
		drawString(gc, font, headerCenter, headerCtr - (headerCenterBounds.width / 2), headerTop);

		// draw text top right
		drawString(gc, font, headerRight, headerRgt - 1 - (int) headerRightBounds.getWidth(), headerTop);

		headerBtm = headerTop + headerBaseline;

		footerLft = (int) pageFormat.getLeftMargin();
		footerRgt = footerLft + (int) pageFormat.getImageableWidth();
		footerCtr = footerLft + ((footerRgt - footerLft) / 2);
		// Footer rule 4 units below the bottom margin edge; text then starts 4 units further down.
		footerBtm = (int) (pageFormat.getHeight() - pageFormat.getBottomMargin());
		footerBtm += printHeaderFooterGap;

		if (getPrintHeaderFooterLines()) {
			// HLine for measuring the margin
			gc.drawLine(footerLft, footerBtm, footerRgt, footerBtm);
		}

		footerBtm += printHeaderFooterGap;
		if (logo != null) {

			int logoWidth = logo.getWidth(null);
			int logoHeight = logo.getHeight(null);

			// The footer logo's height is limited by the space left below the footer text start,
			// minus the same 20-unit reserve and 10-unit gap.
			int maxLogoHeight = MathHelper.doubleToInt(pageFormat.getHeight()) - footerBtm - printLogoMaxHeight - printLogoTopBottomGap;
			maxLogoHeight = Math.max(logoMinDimension, maxLogoHeight);
			if (logoHeight > maxLogoHeight) {
				logoWidth = (logoWidth * maxLogoHeight) / logoHeight;
				logoHeight = maxLogoHeight;
			}

			int maxLogoWidth = footerRgt - footerLft - 2 * logoDistanceFromLeft;
			if (logoWidth > maxLogoWidth) {
				logoHeight = (logoHeight * maxLogoWidth) / logoWidth;
				logoWidth = maxLogoWidth;
			}

			// The logo goes 10 units below footerBtm, under the footer text, which is drawn with
			// its top at footerBtm.
			int top = footerBtm + printLogoTopBottomGap;

			if (isLogoToPrintAtLocation(Location.BOTTOM_LEFT))
				gc.drawImage(logo, footerLft + logoDistanceFromLeft, top, logoWidth, logoHeight, null);
			if (isLogoToPrintAtLocation(Location.BOTTOM_CENTER))
				gc.drawImage(logo, footerCtr - (logoWidth / 2), top, logoWidth, logoHeight, null);
			if (isLogoToPrintAtLocation(Location.BOTTOM_RIGHT))
				gc.drawImage(logo, footerRgt - logoWidth - logoDistanceFromLeft, top, logoWidth, logoHeight, null);
		}

		String footerLeft = getHeaderFooter(Location.BOTTOM_LEFT, pageNumber, numberOfPages);
		String footerCenter = getHeaderFooter(Location.BOTTOM_CENTER, pageNumber, numberOfPages);
		String footerRight = getHeaderFooter(Location.BOTTOM_RIGHT, pageNumber, numberOfPages);

		Dimension footerCenterBounds = ATextHelper.getBounds(footerCenter, aFont);
		Dimension footerRightBounds = ATextHelper.getBounds(footerRight, aFont);

		// draw text bottom left
		drawString(gc, font, footerLeft, footerLft + 1, footerBtm);

		// draw text bottom center
		drawString(gc, font, footerCenter, footerCtr - (footerCenterBounds.width / 2), footerBtm);

		// draw text bottom right
		drawString(gc, font, footerRight, footerRgt - 1 - footerRightBounds.width, footerBtm);
	}

	/**
	 * Removes line breaks so each slot prints as a single line, then draws into a rectangle whose
	 * top-left corner is (x, y), sized to the measured text.
	 */
	private void drawString(AGraphics gc, AGraphicsFont font, String text, int x, int y) {
		text = ATextHelper.removeCrLf(text);
		Dimension textBounds = ATextHelper.getBounds(text, font.getCanvasFont());
		Rectangle bounds = new Rectangle(x, y, textBounds.width, textBounds.height);
		gc.drawString(new String[] { text }, 0, bounds, font, false);
	}

	/**
	 * Distance of the navigation arrows from the paper edge in page units, derived from 60 through
	 * the document's unit conversion constant.
	 */
	private static final int NAVIMARKS_OFFSET = (int) (60.0 / DefaultValues.INCH72_TO_ARIS_MM);

	/**
	 * Each arrow is a triangle 26 units wide and 18 deep, centred on a paper edge and pointing
	 * outward. It is drawn only when that neighbour exists in the grid and carries the neighbour's
	 * 1-based page number in white. Example: a 3x2 grid and page 4 give col 1 and row 1: the top
	 * arrow shows 2, there is no bottom arrow, the right arrow shows 6 and the left arrow shows 4.
	 */
	private void printNavigationMarks(AGraphics gc, APageFormat pageFormat, int pageNumber) {
		if (getPrintNavigationMarks() == false)
			return;

		Dimension colsRows = getPrintColsRows(getPrintScale(), pageFormat);
		int numCols = colsRows.width;
		int numRows = colsRows.height;
		int col = pageNumber % numCols;
		int row = pageNumber / numCols;

		int paperWidth = (int) pageFormat.getWidth();
		int paperHeight = (int) pageFormat.getHeight();

		// Also sets the font whose descent getNumBounds subtracts, so its height matches the text
		// being measured.
		gc.setFont(DefaultValues.PRINT_NAVIGATION_FONT);

		// top mark
		int leftX = (paperWidth / 2) - 13;
		int topY = NAVIMARKS_OFFSET + 18;
		int centerX = leftX + 13;
		if (0 < row) {
			gc.setColor(Color.black);
			gc.fill(new Polygon(new int[] { leftX, leftX + 26, centerX }, new int[] { topY, topY, topY - 18 }, 3));
			gc.setColor(Color.white);
			String string = Integer.toString(pageNumber - numCols + 1);
			Dimension bounds = getNumBounds(gc, string);
			gc.drawString(string, centerX - bounds.width / 2, topY - 1 - 1);
		}

		// bottom mark
		topY = paperHeight - NAVIMARKS_OFFSET - 18;
		if (row < numRows - 1) {
			gc.setColor(Color.black);
			gc.fill(new Polygon(new int[] { leftX, leftX + 26, leftX + 13 }, new int[] { topY, topY, topY + 18 }, 3));
			gc.setColor(Color.white);
			String string = Integer.toString(pageNumber + numCols + 1);
			Dimension bounds = getNumBounds(gc, string);
			gc.drawString(string, centerX - bounds.width / 2, topY + 1 + bounds.height - 2);
		}

		// right mark
		int upperY = paperHeight / 2 - 13;
		int topX = paperWidth - NAVIMARKS_OFFSET - 18;
		int centerY = upperY + 13;
		if (col < numCols - 1) {
			gc.setColor(Color.black);
			gc.fill(new Polygon(new int[] { topX, topX, topX + 18 }, new int[] { upperY, upperY + 26, centerY }, 3));
			gc.setColor(Color.white);
			String string = Integer.toString(pageNumber + 1 + 1);
			Dimension bounds = getNumBounds(gc, string);
			gc.drawString(string, topX + 1, centerY + bounds.height / 2 - 2);
		}

		// left mark
		topX = NAVIMARKS_OFFSET + 18;
		if (0 < col) {
			gc.setColor(Color.black);
			gc.fill(new Polygon(new int[] { topX, topX, topX - 18 }, new int[] { upperY, upperY + 26, centerY }, 3));
			String string = Integer.toString(pageNumber);
			Dimension bounds = getNumBounds(gc, string);
			gc.setColor(Color.white);
			gc.drawString(string, topX - 1 - bounds.width, centerY + bounds.height / 2 - 2);
		}
	}

	/**
	 * Shrinks the measured height by the descent of the graphics' current font, so the digits
	 * centre on their visible height. This relies on the navigation font already being set on gc.
	 */
	private static Dimension getNumBounds(AGraphics gc, String text) {
		Dimension bounds = ATextHelper.getBounds(text, DefaultValues.PRINT_NAVIGATION_FONT);
		bounds.height -= gc.getFontMetrics().getDescent();
		return bounds;
	}

	/**
	 * Returns 0-based page indices and always at least one. Without the empty-page option, each
	 * grid cell is turned back into unscaled diagram units and kept only if a presentation
	 * overlaps it. Example: printable 1000x700 at scale 50 gives 2000x1400 cells, so page 4 in a
	 * 3-column grid is the rectangle (2000, 1400, 2000, 1400). If no cell overlaps anything, page
	 * 0 alone is returned.
	 */
	public int[] getPagesToPrint(APageFormat pageFormat) {
		short scale = getPrintScale();
		int numPages = getNumPages(scale, pageFormat);
		numPages = Math.max(1, numPages);

		if (getPrintEmptyPages()) {
			int[] pages = new int[numPages];
			for (int i = 0; i < pages.length; i++) {
				pages[i] = i;
			}
			return pages;
		}

		Dimension pagedims = getPrintablePageSize(pageFormat, scale);
		pagedims.width = pagedims.width * 100 / scale;
		pagedims.height = pagedims.height * 100 / scale;

		Dimension cols = getPrintColsRows(scale, pageFormat);
		int[] pages = new int[numPages];
		int pageCount = 0;
		for (int i = 0; i < numPages; i++) {
			int col = i % cols.width;
			int row = i / cols.width;
			Rectangle rect = new Rectangle(col * pagedims.width, row * pagedims.height, pagedims.width, pagedims.height);
			if (!pageIsEmpty(rect)) {
				pages[pageCount++] = i;
			}
		}
		if (pageCount == 0) {
			return new int[] { 0 };
		}
		int[] rueckgabe = new int[pageCount];
		System.arraycopy(pages, 0, rueckgabe, 0, pageCount);
		return rueckgabe;
	}

	private int getNumPages(short scale, APageFormat pageFormat) {
		Dimension colsRows = getPrintColsRows(scale, pageFormat);
		return colsRows.width * colsRows.height;
	}

	/**
	 * Scaled diagram extent divided by the printable page size, rounded up and at least 1 each
	 * way. Example: extent 3000x1000 at scale 50 is 1500x500, and on a 700x900 page that is
	 * ceil(2.14) = 3 columns and ceil(0.56) = 1 row.
	 */
	public Dimension getPrintColsRows(short scale, APageFormat pageFormat) {
		Dimension printSize = getPrintSize();
		double pageWidth = printSize.getWidth() * scale / 100.0;
		double pageHeight = printSize.getHeight() * scale / 100.0;

		Dimension pageSize = getPrintablePageSize(pageFormat, scale);
		int nh = MathHelper.doubleToInt(Math.ceil(pageWidth / (double) pageSize.width));
		int nv = MathHelper.doubleToInt(Math.ceil(pageHeight / (double) pageSize.height));

		int numCols = Math.max(1, nh);
		int numRows = Math.max(1, nv);

		return new Dimension(numCols, numRows);
	}

	/**
	 * Converts the imageable area to diagram units, truncating. Space for lane headers at the
	 * given scale is then taken off: width when horizontal lanes exist, height when vertical lanes
	 * exist.
	 */
	public Dimension getPrintablePageSize(APageFormat pageFormat, int scale) {
		double pageWidth = pageFormat.getImageableWidth();
		double pageHeight = pageFormat.getImageableHeight();

		DesignerDocument doc = getDesignerDocument();

		// convert to ARIS Shape space
		Dimension pageSize = new Dimension((int) (pageWidth * DefaultValues.INCH72_TO_ARIS_MM), (int) (pageHeight * DefaultValues.INCH72_TO_ARIS_MM));
		if (LaneHelper.hasHorizontalLanes(doc)) {
			pageSize.width -= LaneHeaderControlHelper.getLaneHeaderWidthForPrint(doc, scale);
		}
		if (LaneHelper.hasVerticalLanes(doc)) {
			pageSize.height -= LaneHeaderControlHelper.getLaneHeaderHeightForPrint(doc, scale);
		}
		return pageSize;
	}

	/**
	 * Picks the percentage at which the diagram width spans numCols pages, floor(numCols *
	 * pageWidth / diagramWidth * 100), then clamps it. Example: page 700, diagram 3000 and 2
	 * columns give 46. The page size is measured at scale 100.
	 */
	public short getPrintZoomForCols(int numCols, APageFormat pageFormat) {
		Dimension printSize = getPrintSize();
		double pageWidth = printSize.getWidth();
		Dimension pageDims = getPrintablePageSize(pageFormat, 100);
		return fitInScale((short) (Math.round(Math.floor(numCols * pageDims.getWidth() / pageWidth * 100.0))));
	}

	public short getPrintZoomForRows(int numRows, APageFormat pageFormat) {
		Dimension printSize = getPrintSize();
		// Despite its name this holds the diagram height, since the method fits rows.
		double pageWidth = printSize.getHeight();
		Dimension pageDims = getPrintablePageSize(pageFormat, 100);
		return fitInScale((short) (Math.round(Math.floor(numRows * pageDims.getHeight() / pageWidth * 100.0))));
	}

	/**
	 * Clamps into the handler's minimum and maximum print scale.
	 */
	private short fitInScale(short scale) {
		return (short) RangeHelper.adjustToRange(scale, getMinPrintScale(), getMaxPrintScale());
	}

	public short getPrintScaleToFitPage(APageFormat pageFormat) {
		Dimension printSize = getPrintSize();
		Dimension pageDims = getPrintablePageSize(pageFormat, 100);
		// Takes the smaller of the width and height ratios so the whole diagram fits one page,
		// floored to a whole percent and not clamped. Example: page 700x900 and diagram 3000x1000
		// give min(0.233, 0.9), which is 23.
		return (short) Math.round(Math.floor(Math.min(pageDims.getWidth() / printSize.getWidth(), pageDims.getHeight() / printSize.getHeight()) * 100.0));

	}

	/**
	 * Gives the diagram area a page covers in unscaled diagram units, using the same cell layout
	 * as getPagesToPrint.
	 */
	private Rectangle getPrintPageBounds(int pageNumber, APageFormat pageFormat, short scale) {
		Dimension colRows = getPrintColsRows(scale, pageFormat);
		int numCols = colRows.width;
		int col = pageNumber % numCols;
		int row = pageNumber / numCols;

		Dimension pageDims = getPrintablePageSize(pageFormat, scale);
		int width = MathHelper.doubleToInt(pageDims.getWidth() * 100.0 / scale);
		int height = MathHelper.doubleToInt(pageDims.getHeight() * 100.0 / scale);
		return new Rectangle(col * width, row * height, width, height);
	}

	JComponent getJComponent() {
		return m_designerPane;
	}

	/**
	 * Measures from the origin to the right and bottom edge of the presentations' drawing
	 * rectangle, so empty space left of and above the content is printed too. Example: a rectangle
	 * at (100, 50) sized 400x300 gives 500x350.
	 */
	Dimension getPrintSize() {
		Presentation[] mains = getDesignerDocument().getPresentationController().getPresentations(true);
		Rectangle drawingRect = PresentationHelper.getDrawingRect(mains, PRINT_OPTIONS);
		Dimension printSize = new Dimension(drawingRect.x + drawingRect.width, drawingRect.y + drawingRect.height);
		return printSize;
	}

	/**
	 * Shared print-cause draw options, so getPrintSize and pageIsEmpty measure drawing rectangles
	 * the same way.
	 */
	private static final DefaultDrawOptions PRINT_OPTIONS = new DefaultDrawOptions(StandardDrawCause.PRINT, DrawMode.DEFAULT_MODE);

	/**
	 * A page counts as non-empty as soon as any presentation's drawing rectangle overlaps it. Null
	 * rectangles are skipped, and with Rectangle.intersects a rectangle that only touches an edge
	 * does not count.
	 */
	private boolean pageIsEmpty(Rectangle rect) {
		for (Presentation presentation : getPresentationController().getPresentations(true)) {
			Rectangle presentationDrawingRect = presentation.getDrawHandler().getDrawingRect(PRINT_OPTIONS);
			if (presentationDrawingRect != null && presentationDrawingRect.intersects(rect))
				return false;
		}
		return true;
	}

	private IPresentationController getPresentationController() {
		return getDesignerDocument().getPresentationController();
	}

	/**
	 * Moves the origin to the margins, applies the print scale, and then shifts by the page's
	 * origin in diagram units. That cell is widened by the lane header size at scale 100, clipped,
	 * and handed to the layer administration controller.
	 */
	private void drawPage(AGraphics gc, APageFormat pageFormat, int pageNumber) {

		gc.translate(MathHelper.doubleToInt(pageFormat.getLeftMargin()), MathHelper.doubleToInt(pageFormat.getTopMargin()));

		// Skalierung berechnen
		double pageScale = getPrintScale() / 100.0;
		gc.setStandardScale(pageScale, m_designerPane.getLogUnitsPerInch());

		// Seite bestimmen
		Rectangle bounds = getPrintPageBounds(pageNumber, pageFormat, getPrintScale());
		bounds.width += LaneHeaderControlHelper.getLaneHeaderWidthForPrint(m_designerPane.getDesignerDocument(), 100);
		bounds.height += LaneHeaderControlHelper.getLaneHeaderHeightForPrint(m_designerPane.getDesignerDocument(), 100);
		gc.translate(-bounds.x, -bounds.y);
		gc.clip(bounds);
		// Seiten ausgeben
		m_designerPane.getLayerAdministrationController().printPage(gc, pageNumber, bounds);
	}

	/**
	 * Opens the handler's page setup dialog, which reports back through the given listener.
	 */
	public void showPageSetupDialog(IHandlerListener listener) {
		m_printHandler.showPageSetupDialog(listener, false);
	}

	public final DesignerPane getDesignerPane() {
		return m_designerPane;
	}

	public DesignerDocument getDesignerDocument() {
		return m_designerPane.getDesignerDocument();
	}
}

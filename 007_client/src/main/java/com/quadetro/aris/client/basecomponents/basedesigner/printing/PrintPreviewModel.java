/*
 * Lays out and draws the printed pages of a designer pane and supplies the settings a print
 * preview needs. The diagram's extent, from the origin to the far corner of its presentations, is
 * scaled by the print scale and cut into a row-major grid of printable pages; page counts, zoom
 * presets and the list of non-empty pages all come from that grid. printPage draws one page:
 * header and footer in page coordinates, then the clipped and scaled diagram part, then navigation
 * arrows once the transform and clip are restored. Every print setting is read from and written to
 * the document's print handler.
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
import java.awt.Image;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JComponent;

public class PrintPreviewModel {
   private static final int LINE_DISTANCE = 2;
   private final DesignerPane m_designerPane;
   private final IPrintHandler m_printHandler;
   /**
    * Computed once at class load from the unit factor in DefaultValues; it insets the navigation
    * arrows from the page edges.
    */
   private static final int NAVIMARKS_OFFSET = (int)(60.0D / DefaultValues.INCH72_TO_ARIS_MM);
   /**
    * Shared draw options with the PRINT cause; getPrintSize and pageIsEmpty both measure drawing
    * rectangles with them.
    */
   private static final DefaultDrawOptions PRINT_OPTIONS;

   static {
      PRINT_OPTIONS = new DefaultDrawOptions(StandardDrawCause.PRINT, DrawMode.DEFAULT_MODE);
   }

   /**
    * Asserts a pane is given, then fetches the document's print handler a single time; later calls
    * go through this cached handler rather than asking the document again.
    */
   public PrintPreviewModel(DesignerPane designerPane) {
      ADebug.Assert(designerPane != null, "Parameter \"pane\" darf nicht null sein!");
      this.m_designerPane = designerPane;
      this.m_printHandler = this.getDesignerDocument().getPrintHandler();
   }

   public IResourceBundle getBundle() {
      // The bundle follows the locale of the document's environment controller, so it is looked up
      // anew on each call.
      return BaseDesignerResourceBundle.getBundle(this.getDesignerDocument().getEnvironmentController().getLocale());
   }

   public IPrintHandler getPrintHandler() {
      return this.m_printHandler;
   }

   public IEnvironmentController getEnvironmentController() {
      return this.m_designerPane.getDesignerDocument().getEnvironmentController();
   }

   /**
    * The model keeps no print settings of its own; this and the getters and setters that follow
    * pass straight through to the print handler, so changes made here are seen by anything else
    * that reads the handler.
    */
   public boolean getPrintBlackWhite() {
      return this.m_printHandler.getPrintBlackWhite();
   }

   public void setPrintBlackWhite(boolean printBlackWhite) {
      this.m_printHandler.setPrintBlackWhite(printBlackWhite);
   }

   public boolean getPrintNavigationMarks() {
      return this.m_printHandler.getPrintNavigationMarks();
   }

   public void setPrintNavigationMarks(boolean printNavigationMarks) {
      this.m_printHandler.setPrintNavigationMarks(printNavigationMarks);
   }

   public boolean getPrintEmptyPages() {
      return this.m_printHandler.getPrintEmptyPages();
   }

   public void setPrintEmptyPages(boolean printEmptyPages) {
      this.m_printHandler.setPrintEmptyPages(printEmptyPages);
   }

   public boolean getPrintHeaderFooter() {
      return this.m_printHandler.getPrintHeaderFooter();
   }

   public void setPrintHeaderFooter(boolean printHeaderFooter) {
      this.m_printHandler.setPrintHeaderFooter(printHeaderFooter);
   }

   public boolean getPrintBackground() {
      return this.m_printHandler.getPrintBackground();
   }

   public void setPrintBackground(boolean printBackground) {
      this.m_printHandler.setPrintBackground(printBackground);
   }

   public boolean getPrintOrientationLandscape() {
      // Orientation is not a plain handler property; PrintHelper reads it from the handler, and
      // setPrintOrientationLandscape writes it back the same way.
      return PrintHelper.isLandscape(this.m_printHandler);
   }

   public void setPrintOrientationLandscape(boolean landscape) {
      PrintHelper.setLandscape(this.m_printHandler, landscape);
   }

   public short getPrintScale() {
      return this.m_printHandler.getPrintScale();
   }

   public void setPrintScale(short printScale) {
      this.m_printHandler.setPrintScale(printScale);
   }

   public short getMinPrintScale() {
      return this.m_printHandler.getMinPrintScale();
   }

   public short getMaxPrintScale() {
      return this.m_printHandler.getMaxPrintScale();
   }

   /**
    * The handler returns a text template for the location; AttributeTranslator then resolves it
    * with a data provider that knows the current page index and page count.
    */
   public String getHeaderFooter(Location location, int pageIndex, int pageCount) {
      String text = this.m_printHandler.getHeaderFooter(location, pageIndex, pageCount);
      return AttributeTranslator.translateText(text, new PrintAttributeDataProvider(pageIndex, pageCount));
   }

   public boolean getPrintHeaderFooterLines() {
      return this.m_printHandler.getPrintHeaderFooterLines();
   }

   public void setPrintHeaderFooterLines(boolean printHeaderFooterLines) {
      this.m_printHandler.setPrintHeaderFooterLines(printHeaderFooterLines);
   }

   public AGraphicsFont getHeaderFooterFont() {
      return this.m_printHandler.getHeaderFooterFont();
   }

   public Image getPrintLogo() {
      return this.m_printHandler.getPrintLogo();
   }

   public APageFormat getPageFormat() {
      return this.m_printHandler.getPageFormat();
   }

   public PrintPreviewControl[] getControlsToDisplay() {
      return this.m_printHandler.getControlsToDisplay();
   }

   /**
    * Matches by reference equality, so only the very instances returned by the handler count.
    */
   public boolean isControlToDisplay(PrintPreviewControl control) {
      PrintPreviewControl[] controls = this.getControlsToDisplay();
      int count = controls.length;

      for(int index = 0; index < count; ++index) {
         PrintPreviewControl current = controls[index];
         if (current == control) {
            return true;
         }
      }

      return false;
   }

   public Location[] getPrintLogoPositions() {
      return this.m_printHandler.getPrintLogoPositions();
   }

   /**
    * Same identity scan as isControlToDisplay, over the configured logo positions; called once per
    * position while drawing header and footer.
    */
   private boolean isLogoToPrintAtLocation(Location location) {
      Location[] positions = this.getPrintLogoPositions();
      int count = positions.length;

      for(int index = 0; index < count; ++index) {
         Location current = positions[index];
         if (current == location) {
            return true;
         }
      }

      return false;
   }

   public void print() {
      this.getDesignerDocument().getPrintController().print(true);
   }

   /**
    * Header and footer are drawn first in unscaled page coordinates. drawPage then translates,
    * scales and clips the graphics, so its transform and clip are saved beforehand and restored
    * afterwards; without the restore the navigation marks would be drawn scaled and clipped to the
    * diagram area.
    */
   public void printPage(AGraphics graphics, APageFormat format, int pageIndex, int pageCount) {
      this.printHeaderFooter(graphics, format, pageIndex, pageCount);
      AffineTransform transform = graphics.getTransform();
      Shape clip = graphics.getClip();
      this.drawPage(graphics, format, pageIndex);
      graphics.setTransform(transform);
      graphics.setClip(clip);
      this.printNavigationMarks(graphics, format, pageIndex);
   }

   /**
    * Does nothing unless header and footer printing is enabled. Coordinates are page units taken
    * from the format's margins and imageable width.
    */
   private void printHeaderFooter(AGraphics graphics, APageFormat format, int pageIndex, int pageCount) {
      if (this.getPrintHeaderFooter()) {
         graphics.setColor(Color.black);
         BasicStroke stroke = new BasicStroke(0.4F);
         graphics.setStroke(stroke);
         int left = (int)format.getLeftMargin();
         int right = left + (int)format.getImageableWidth();
         int center = left + (right - left) / 2;
         // The header line sits 2 units above the top margin, and the header texts share that same
         // y as their base.
         int headerLineY = (int)format.getTopMargin() - 2;
         int headerTextY = headerLineY;
         if (this.getPrintHeaderFooterLines()) {
            graphics.drawLine(left, headerTextY, right, headerLineY);
         }

         // Logos stand a further 2 units above the line. Their height is capped so that 10 units
         // stay free below them and 20 units above them to the page edge, but never below 5.
         // Example: top margin 72 gives line y 70, logo bottom 68 and a cap of max(5, 68-10-20) =
         // 38; a 200x100 logo becomes 76x38 at y = 68-10-38 = 20.
         int headerLogoBottom = headerLineY - 2;
         Image logo = this.getPrintLogo();
         int logoMargin = 0;
         int pageEdgeDistance = 20;
         int logoDistance = 10;
         int minLogoSize = 5;
         if (logo != null) {
            int logoWidth = logo.getWidth(null);
            int logoHeight = logo.getHeight(null);
            int maxHeight = Math.max(minLogoSize, headerLogoBottom - logoDistance - pageEdgeDistance);
            if (logoHeight > maxHeight) {
               logoWidth = logoWidth * maxHeight / logoHeight;
               logoHeight = maxHeight;
            }

            // After the height cap the width is capped to the imageable width, again scaling the
            // height in proportion; logoMargin is 0, so left and right logos touch the imageable
            // edges.
            int maxWidth = Math.max(minLogoSize, right - left - 2 * logoMargin);
            if (logoWidth > maxWidth) {
               logoHeight = logoHeight * maxWidth / logoWidth;
               logoWidth = maxWidth;
            }

            // The same scaled logo is drawn once for each of the three top positions that are
            // configured.
            int logoY = headerLogoBottom - logoDistance - logoHeight;
            if (this.isLogoToPrintAtLocation(Location.TOP_LEFT)) {
               graphics.drawImage(logo, left + logoMargin, logoY, logoWidth, logoHeight, null);
            }

            if (this.isLogoToPrintAtLocation(Location.TOP_CENTER)) {
               graphics.drawImage(logo, center - logoWidth / 2, logoY, logoWidth, logoHeight, null);
            }

            if (this.isLogoToPrintAtLocation(Location.TOP_RIGHT)) {
               graphics.drawImage(logo, right - logoWidth - logoMargin, logoY, logoWidth, logoHeight, null);
            }
         }

         // Header texts are measured and drawn upward from the line, hence the true flag.
         this.drawTexts(this.getHeaderFooter(Location.TOP_LEFT, pageIndex, pageCount), this.getHeaderFooter(Location.TOP_CENTER, pageIndex, pageCount), this.getHeaderFooter(Location.TOP_RIGHT, pageIndex, pageCount), left, headerTextY, right, center, graphics, true);
         // The footer line sits 2 units below the bottom margin and the logos 2 units further
         // down; footer texts keep the line's y and hang below it.
         int footerY = (int)(format.getHeight() - format.getBottomMargin());
         footerY += 2;
         int footerTextY = footerY;
         if (this.getPrintHeaderFooterLines()) {
            graphics.drawLine(left, footerY, right, footerY);
         }

         footerY += 2;
         if (logo != null) {
            int logoWidth = logo.getWidth(null);
            int logoHeight = logo.getHeight(null);
            // The footer logo height is capped by the space left between the logo top (footerY +
            // 10) and 20 units before the page bottom, with the same minimum of 5.
            int maxHeight = Math.max(minLogoSize, MathHelper.doubleToInt(format.getHeight()) - footerY - pageEdgeDistance - logoDistance);
            if (logoHeight > maxHeight) {
               logoWidth = logoWidth * maxHeight / logoHeight;
               logoHeight = maxHeight;
            }

            int maxWidth = right - left - 2 * logoMargin;
            if (logoWidth > maxWidth) {
               logoHeight = logoHeight * maxWidth / logoWidth;
               logoWidth = maxWidth;
            }

            int logoY = footerY + logoDistance;
            if (this.isLogoToPrintAtLocation(Location.BOTTOM_LEFT)) {
               graphics.drawImage(logo, left + logoMargin, logoY, logoWidth, logoHeight, null);
            }

            if (this.isLogoToPrintAtLocation(Location.BOTTOM_CENTER)) {
               graphics.drawImage(logo, center - logoWidth / 2, logoY, logoWidth, logoHeight, null);
            }

            if (this.isLogoToPrintAtLocation(Location.BOTTOM_RIGHT)) {
               graphics.drawImage(logo, right - logoWidth - logoMargin, logoY, logoWidth, logoHeight, null);
            }
         }

         this.drawTexts(this.getHeaderFooter(Location.BOTTOM_LEFT, pageIndex, pageCount), this.getHeaderFooter(Location.BOTTOM_CENTER, pageIndex, pageCount), this.getHeaderFooter(Location.BOTTOM_RIGHT, pageIndex, pageCount), left, footerTextY, right, center, graphics, false);
      }

   }

   /**
    * Draws up to three text blocks along one line. The font is the handler's header/footer font at
    * 70% of its height (20 becomes 14), set on the graphics before any measuring, because ATextBox
    * measures with the current font metrics.
    */
   private void drawTexts(String leftText, String centerText, String rightText, int left, int y, int right, int center, AGraphics graphics, boolean header) {
      AGraphicsFont headerFooterFont = this.getHeaderFooterFont();
      AGraphicsFont font = new AGraphicsFont((int)((double)headerFooterFont.getHeight() * 0.7D), headerFooterFont.getEscapement(), headerFooterFont.getWeight(), headerFooterFont.isItalic(), headerFooterFont.isUnderline(), headerFooterFont.isStrikeOut(), headerFooterFont.getPitchandfamily(), headerFooterFont.getCharset(), headerFooterFont.getFontname(), headerFooterFont.getColor());
      font.setCanvasFont(font.getFont());
      graphics.setFont(font);
      int horizontalPadding = 1;
      int verticalDistance = 2;
      ATextBox leftBox = new ATextBox(leftText);
      ATextBox centerBox = new ATextBox(centerText);
      ATextBox rightBox = new ATextBox(rightText);
      // The width for the texts is the imageable width less 1 unit padding per side, minus 10
      // units for each gap between non-empty texts: three texts lose 20, one text loses nothing,
      // and with no text at all the count is 0 so 10 is added back.
      int availableWidth = right - left - 2 * horizontalPadding;
      int nonEmptyTexts = this.getNumberNonEmptyTexts(leftText, centerText, rightText);
      // keep a gap of 10 between neighbouring texts
      availableWidth -= 10 * (nonEmptyTexts - 1);
      // distributeBoxes may rewrap the boxes, so sizes are taken only after it has run.
      this.distributeBoxes(new ATextBox[]{leftBox, centerBox, rightBox}, availableWidth, graphics);
      Dimension leftSize = leftBox.getSize(graphics);
      Dimension centerSize = centerBox.getSize(graphics);
      Dimension rightSize = rightBox.getSize(graphics);
      // Left text hugs the left edge, right text the right edge, and the center text is centered
      // on the page middle.
      int leftX = left + horizontalPadding;
      int centerX = center - centerSize.width / 2;
      int rightX = right - horizontalPadding - rightSize.width;
      // If the center text comes within 10 units of the left text it is pushed right of it; only
      // when that does not happen is it pulled left to stay 10 units clear of the right text. Just
      // one of the two moves is applied.
      boolean overlapsLeft = leftText.length() > 0 && leftX + leftSize.width + 10 > centerX;
      if (overlapsLeft) {
         centerX = leftX + leftSize.width + 10;
      } else if (rightText.length() > 0 && centerX + centerSize.width + 10 > rightX) {
         centerX = rightX - centerSize.width - 10;
      }

      // Header texts are lifted 2 units above the line and then placed with their bottom on that
      // y; footer texts are moved 2 units below and start there.
      if (header) {
         y -= verticalDistance;
      } else {
         y += verticalDistance;
      }

      leftBox.draw(graphics, leftX, header ? y - leftSize.height : y, 0, font);
      centerBox.draw(graphics, centerX, header ? y - centerSize.height : y, 2, font);
      rightBox.draw(graphics, rightX, header ? y - rightSize.height : y, 1, font);
   }

   /**
    * Counts texts that are non-null and non-empty; drawTexts uses the count to know how many
    * 10-unit gaps to reserve.
    */
   private int getNumberNonEmptyTexts(String... texts) {
      int count = 0;
      int length = texts.length;

      for(int index = 0; index < length; ++index) {
         String text = texts[index];
         if (text != null && text.length() > 0) {
            ++count;
         }
      }

      return count;
   }

   /**
    * Boxes that fit within an equal share of the remaining width keep their size and use up that
    * width; the share is recomputed from the reduced width for each following box. Wider boxes are
    * collected and, if together they exceed what is left, each is rewrapped by the same factor.
    * Example: width 300, preferred widths 50, 200, 150: the first takes 50 leaving 250, the other
    * two exceed 83 and total 350, so both shrink by 250/350 to 143 and 108.
    */
   private void distributeBoxes(ATextBox[] boxes, int availableWidth, AGraphics graphics) {
      Collection<ATextBox> boxesToShrink = new ArrayList<>();
      int widthToShrink = 0;
      int length = boxes.length;

      for(int index = 0; index < length; ++index) {
         ATextBox box = boxes[index];
         int preferredWidth = box.getPreferredWidth(graphics);
         if (preferredWidth > availableWidth / boxes.length) {
            boxesToShrink.add(box);
            widthToShrink += preferredWidth;
         } else {
            availableWidth -= preferredWidth;
         }
      }

      if (availableWidth < widthToShrink) {
         double factor = (double)availableWidth / (double)widthToShrink;

         for(ATextBox box : boxesToShrink) {
            box.shrink(factor, graphics);
         }

      }
   }

   /**
    * Measures the label in the navigation font but takes the descent from the graphics' current
    * metrics, which printNavigationMarks has already set to that font; the reduced height is used
    * to center digits in the arrows.
    */
   private static Dimension getNumBounds(AGraphics graphics, String text) {
      Dimension bounds = ATextHelper.getBounds(text, DefaultValues.PRINT_NAVIGATION_FONT);
      bounds.height -= graphics.getFontMetrics().getDescent();
      return bounds;
   }

   /**
    * Pages form a row-major grid, so col = pageIndex % cols and row = pageIndex / cols. An arrow
    * is drawn toward each neighbour that exists, as a black triangle 26 wide and 18 deep centered
    * on an edge and inset by NAVIMARKS_OFFSET, holding the neighbour's 1-based page number in
    * white. Example: 3 columns, pageIndex 4 (row 1, col 1) shows up 2, right 6, left 4, and down 8
    * when a third row exists.
    */
   private void printNavigationMarks(AGraphics graphics, APageFormat format, int pageIndex) {
      if (this.getPrintNavigationMarks()) {
         short printScale = this.getPrintScale();
         Dimension colsRows = this.getPrintColsRows(printScale, format);
         int cols = colsRows.width;
         int rows = colsRows.height;
         int col = pageIndex % cols;
         int row = pageIndex / cols;
         int pageWidth = (int)format.getWidth();
         int pageHeight = (int)format.getHeight();
         graphics.setFont(DefaultValues.PRINT_NAVIGATION_FONT);
         int[] xPoints = new int[3];
         int[] yPoints = new int[3];
         int arrowLeft = pageWidth / 2 - 13;
         int topArrowBase = NAVIMARKS_OFFSET + 18;
         int arrowCenterX = arrowLeft + 13;
         if (0 < row) {
            graphics.setColor(Color.black);
            xPoints[0] = arrowLeft;
            xPoints[1] = arrowLeft + 26;
            xPoints[2] = arrowCenterX;
            yPoints[0] = topArrowBase;
            yPoints[1] = topArrowBase;
            yPoints[2] = topArrowBase - 18;
            Polygon upArrow = new Polygon(xPoints, yPoints, 3);
            graphics.fill(upArrow);
            graphics.setColor(Color.white);
            // The page above is index pageIndex - cols, shown 1-based by adding 1; the label's
            // baseline is 2 units above the triangle's base.
            String number = Integer.toString(pageIndex - cols + 1);
            graphics.drawString(number, arrowCenterX - getNumBounds(graphics, number).width / 2, topArrowBase - 1 - 1);
         }

         int bottomArrowBase = pageHeight - NAVIMARKS_OFFSET - 18;
         if (row < rows - 1) {
            graphics.setColor(Color.black);
            xPoints[0] = arrowLeft;
            xPoints[1] = arrowLeft + 26;
            xPoints[2] = arrowLeft + 13;
            yPoints[0] = bottomArrowBase;
            yPoints[1] = bottomArrowBase;
            yPoints[2] = bottomArrowBase + 18;
            Polygon downArrow = new Polygon(xPoints, yPoints, 3);
            graphics.fill(downArrow);
            graphics.setColor(Color.white);
            String number = Integer.toString(pageIndex + cols + 1);
            Dimension numBounds = getNumBounds(graphics, number);
            // Below-neighbour label: index pageIndex + cols plus 1, placed just under the
            // triangle's base inside the downward tip.
            graphics.drawString(number, arrowCenterX - numBounds.width / 2, bottomArrowBase + 1 + numBounds.height - 2);
         }

         int arrowTop = pageHeight / 2 - 13;
         int rightArrowBase = pageWidth - NAVIMARKS_OFFSET - 18;
         int arrowCenterY = arrowTop + 13;
         if (col < cols - 1) {
            graphics.setColor(Color.black);
            xPoints[0] = rightArrowBase;
            xPoints[1] = rightArrowBase;
            xPoints[2] = rightArrowBase + 18;
            yPoints[0] = arrowTop;
            yPoints[1] = arrowTop + 26;
            yPoints[2] = arrowCenterY;
            Polygon rightArrow = new Polygon(xPoints, yPoints, 3);
            graphics.fill(rightArrow);
            graphics.setColor(Color.white);
            // The right neighbour is index pageIndex + 1, so its 1-based number is pageIndex + 2;
            // the label is vertically centered on the arrow using getNumBounds.
            String number = Integer.toString(pageIndex + 2);
            graphics.drawString(number, rightArrowBase + 1, arrowCenterY + getNumBounds(graphics, number).height / 2 - 2);
         }

         int leftArrowBase = NAVIMARKS_OFFSET + 18;
         if (0 < col) {
            graphics.setColor(Color.black);
            xPoints[0] = leftArrowBase;
            xPoints[1] = leftArrowBase;
            xPoints[2] = leftArrowBase - 18;
            yPoints[0] = arrowTop;
            yPoints[1] = arrowTop + 26;
            yPoints[2] = arrowCenterY;
            Polygon leftArrow = new Polygon(xPoints, yPoints, 3);
            graphics.fill(leftArrow);
            // The left neighbour is index pageIndex - 1, whose 1-based number equals pageIndex;
            // the label is right-aligned 1 unit before the arrow's base.
            String number = Integer.toString(pageIndex);
            Dimension numBounds = getNumBounds(graphics, number);
            graphics.setColor(Color.white);
            graphics.drawString(number, leftArrowBase - 1 - numBounds.width, arrowCenterY + numBounds.height / 2 - 2);
         }

      }
   }

   /**
    * Returns the page indices to print, never an empty array. With empty pages enabled every index
    * of the grid is returned; otherwise each page is turned into a rectangle in unscaled diagram
    * units (printable size × 100 / scale, so at 50% a 1000x1400 page covers 2000x2800) and kept
    * only if some presentation meets it. If none does, page 0 alone is returned.
    */
   public int[] getPagesToPrint(APageFormat format) {
      short printScale = this.getPrintScale();
      int numPages = this.getNumPages(printScale, format);
      numPages = Math.max(1, numPages);
      if (this.getPrintEmptyPages()) {
         int[] pages = new int[numPages];

         for(int index = 0; index < pages.length; ++index) {
            pages[index] = index;
         }

         return pages;
      } else {
         Dimension pageSize = this.getPrintablePageSize(format, printScale);
         pageSize.width = pageSize.width * 100 / printScale;
         pageSize.height = pageSize.height * 100 / printScale;
         Dimension colsRows = this.getPrintColsRows(printScale, format);
         int cols = colsRows.width;
         int[] pages = new int[numPages];
         int pageCount = 0;

         for(int page = 0; page < numPages; ++page) {
            int col = page % cols;
            int row = page / cols;
            if (!this.pageIsEmpty(new Rectangle(col * pageSize.width, row * pageSize.height, pageSize.width, pageSize.height))) {
               pages[pageCount++] = page;
            }
         }

         if (pageCount == 0) {
            return new int[]{0};
         } else {
            int[] result = new int[pageCount];
            System.arraycopy(pages, 0, result, 0, pageCount);
            return result;
         }
      }
   }

   private int getNumPages(short printScale, APageFormat format) {
      Dimension colsRows = this.getPrintColsRows(printScale, format);
      return colsRows.width * colsRows.height;
   }

   /**
    * Scales the diagram extent by the print scale and divides it by the printable page size,
    * rounding up and keeping at least one column and row. Example: extent 3000x1000 at 50% is
    * 1500x500; with a 1000x1400 page that gives ceil(1.5)=2 columns and 1 row.
    */
   public Dimension getPrintColsRows(short printScale, APageFormat format) {
      Dimension printSize = this.getPrintSize();
      double scaledWidth = printSize.getWidth() * (double)printScale / 100.0D;
      double scaledHeight = printSize.getHeight() * (double)printScale / 100.0D;
      Dimension pageSize = this.getPrintablePageSize(format, printScale);
      int cols = MathHelper.doubleToInt(Math.ceil(scaledWidth / (double)pageSize.width));
      int rows = MathHelper.doubleToInt(Math.ceil(scaledHeight / (double)pageSize.height));
      cols = Math.max(1, cols);
      rows = Math.max(1, rows);
      Dimension result = new Dimension(cols, rows);
      return result;
   }

   /**
    * Converts the format's imageable area with the INCH72_TO_ARIS_MM factor, then removes the room
    * taken by lane headers at the given scale: header width when the document has horizontal
    * lanes, header height when it has vertical lanes.
    */
   public Dimension getPrintablePageSize(APageFormat format, int printScale) {
      double imageableWidth = format.getImageableWidth();
      double imageableHeight = format.getImageableHeight();
      DesignerDocument document = this.getDesignerDocument();
      int width = (int)(imageableWidth * DefaultValues.INCH72_TO_ARIS_MM);
      int height = (int)(imageableHeight * DefaultValues.INCH72_TO_ARIS_MM);
      Dimension size = new Dimension(width, height);
      if (LaneHelper.hasHorizontalLanes(document)) {
         size.width -= LaneHeaderControlHelper.getLaneHeaderWidthForPrint(document, printScale);
      }

      if (LaneHelper.hasVerticalLanes(document)) {
         size.height -= LaneHeaderControlHelper.getLaneHeaderHeightForPrint(document, printScale);
      }

      return size;
   }

   /**
    * Picks the scale at which cols pages span the diagram width, using the page size at 100%:
    * floor(cols × pageWidth / drawingWidth × 100), then clamped to the handler's range. Example: 2
    * columns, page 1000, drawing 3000 gives 66.
    */
   public short getPrintZoomForCols(int cols, APageFormat format) {
      Dimension printSize = this.getPrintSize();
      Dimension pageSize = this.getPrintablePageSize(format, 100);
      short zoom = (short)((int)Math.round(Math.floor((double)cols * pageSize.getWidth() / printSize.getWidth() * 100.0D)));
      return this.fitInScale(zoom);
   }

   /**
    * Same as getPrintZoomForCols, along the height with rows pages.
    */
   public short getPrintZoomForRows(int rows, APageFormat format) {
      Dimension printSize = this.getPrintSize();
      Dimension pageSize = this.getPrintablePageSize(format, 100);
      short zoom = (short)((int)Math.round(Math.floor((double)rows * pageSize.getHeight() / printSize.getHeight() * 100.0D)));
      return this.fitInScale(zoom);
   }

   /**
    * Clamps to the handler's minimum and maximum print scale through RangeHelper.
    */
   private short fitInScale(short scale) {
      short minScale = this.getMinPrintScale();
      short maxScale = this.getMaxPrintScale();
      scale = RangeHelper.adjustToRange(scale, minScale, maxScale);
      return scale;
   }

   /**
    * The smaller of the width and height ratios makes the whole diagram fit on one page; it is
    * floored to a whole percent and clamped. Example: page 1000x1400, drawing 3000x1000 gives
    * min(0.333, 1.4), so 33.
    */
   public short getPrintScaleToFitPage(APageFormat format) {
      Dimension printSize = this.getPrintSize();
      Dimension pageSize = this.getPrintablePageSize(format, 100);
      double ratio = Math.min(pageSize.getWidth() / printSize.getWidth(), pageSize.getHeight() / printSize.getHeight());
      double percent = Math.floor(ratio * 100.0D);
      short scale = (short)((int)Math.round(percent));
      return this.fitInScale(scale);
   }

   /**
    * Locates a page in the grid and returns its area in unscaled diagram units, the printable size
    * times 100 divided by the scale.
    */
   private Rectangle getPrintPageBounds(int pageIndex, APageFormat format, short printScale) {
      Dimension colsRows = this.getPrintColsRows(printScale, format);
      int cols = colsRows.width;
      int col = pageIndex % cols;
      int row = pageIndex / cols;
      Dimension pageSize = this.getPrintablePageSize(format, printScale);
      int width = MathHelper.doubleToInt(pageSize.getWidth() * 100.0D / (double)printScale);
      int height = MathHelper.doubleToInt(pageSize.getHeight() * 100.0D / (double)printScale);
      return new Rectangle(col * width, row * height, width, height);
   }

   JComponent getJComponent() {
      return this.m_designerPane;
   }

   /**
    * The extent is measured from the origin to the far corner of the combined drawing rectangle,
    * so blank space left of and above the diagram counts toward page layout.
    */
   Dimension getPrintSize() {
      Presentation[] presentations = this.getDesignerDocument().getPresentationController().getPresentations(true);
      Rectangle drawingRect = PresentationHelper.getDrawingRect(presentations, PRINT_OPTIONS);
      return new Dimension(drawingRect.x + drawingRect.width, drawingRect.y + drawingRect.height);
   }

   /**
    * A page counts as occupied as soon as one presentation's drawing rectangle intersects it;
    * presentations without a rectangle are ignored.
    */
   private boolean pageIsEmpty(Rectangle pageBounds) {
      Presentation[] presentations = this.getPresentationController().getPresentations(true);
      int count = presentations.length;

      for(int index = 0; index < count; ++index) {
         Presentation presentation = presentations[index];
         Rectangle drawingRect = presentation.getDrawHandler().getDrawingRect(PRINT_OPTIONS);
         if (drawingRect != null && drawingRect.intersects(pageBounds)) {
            return false;
         }
      }

      return true;
   }

   private IPresentationController getPresentationController() {
      return this.getDesignerDocument().getPresentationController();
   }

   /**
    * Moves the origin to the top-left margin and applies the print scale, then widens the page
    * area by the lane header size at 100% and shifts the graphics so that area's corner lands at
    * the origin. The clip keeps neighbouring pages' content out before the layer administration
    * controller draws. Changes transform and clip, which printPage restores.
    */
   private void drawPage(AGraphics graphics, APageFormat format, int pageIndex) {
      graphics.translate(MathHelper.doubleToInt(format.getLeftMargin()), MathHelper.doubleToInt(format.getTopMargin()));
      graphics.setStandardScale((double)this.getPrintScale() / 100.0D, this.m_designerPane.getLogUnitsPerInch());
      Rectangle pageBounds = this.getPrintPageBounds(pageIndex, format, this.getPrintScale());
      int laneHeaderWidth = LaneHeaderControlHelper.getLaneHeaderWidthForPrint(this.m_designerPane.getDesignerDocument(), 100);
      int laneHeaderHeight = LaneHeaderControlHelper.getLaneHeaderHeightForPrint(this.m_designerPane.getDesignerDocument(), 100);
      pageBounds.width += laneHeaderWidth;
      pageBounds.height += laneHeaderHeight;
      graphics.translate(-pageBounds.x, -pageBounds.y);
      graphics.clip(pageBounds);
      this.m_designerPane.getLayerAdministrationController().printPage(graphics, pageIndex, pageBounds);
   }

   public void showPageSetupDialog(IHandlerListener listener) {
      this.m_printHandler.showPageSetupDialog(listener, false);
   }

   public final DesignerPane getDesignerPane() {
      return this.m_designerPane;
   }

   public DesignerDocument getDesignerDocument() {
      return this.m_designerPane.getDesignerDocument();
   }

   /**
    * Holds a text split into lines and the lines actually shown; shrinking replaces only the shown
    * lines, so preferred width stays based on the original text.
    */
   private static class ATextBox {
      private final String[] m_initialLines;
      private String[] m_linesToDisplay;

      public ATextBox(String text) {
         this.m_initialLines = ATextHelper.splitIntoLines(text);
         this.m_linesToDisplay = this.m_initialLines;
      }

      public int getPreferredWidth(AGraphics graphics) {
         return this.getBounds(this.m_initialLines, graphics).width;
      }

      public String[] getLinesToDisplay() {
         return this.m_linesToDisplay;
      }

      /**
       * Rewraps every original line to the preferred width times factor, rounded up, collecting
       * the pieces in one list. Since it always starts from the original lines, a second call does
       * not shrink further than its own factor.
       */
      public void shrink(double factor, AGraphics graphics) {
         int preferredWidth = this.getPreferredWidth(graphics);
         int maxWidth = (int)Math.ceil((double)preferredWidth * factor);
         List<String> lines = new ArrayList<>();
         String[] initialLines = this.m_initialLines;
         int count = initialLines.length;

         for(int index = 0; index < count; ++index) {
            String line = initialLines[index];
            ATextHelper.splitString(line, maxWidth, graphics.getFontMetrics().getFont(), lines);
         }

         this.m_linesToDisplay = lines.toArray(new String[lines.size()]);
      }

      public Dimension getSize(AGraphics graphics) {
         return this.getBounds(this.getLinesToDisplay(), graphics);
      }

      /**
       * Width is the widest line in the current font; height is the font's line height times the
       * number of lines, so an empty list gives height 0.
       */
      private Dimension getBounds(String[] lines, AGraphics graphics) {
         Dimension bounds = ATextHelper.getBounds(lines, graphics.getFontMetrics().getFont());
         return new Dimension(bounds.width, graphics.getFontMetrics().getHeight() * lines.length);
      }

      /**
       * The font is set before measuring so the bounds passed to drawString match the font the
       * text is drawn in.
       */
      public void draw(AGraphics graphics, int x, int y, int alignment, AGraphicsFont font) {
         graphics.setFont(font);
         Dimension size = this.getSize(graphics);
         Rectangle bounds = new Rectangle(x, y, size.width, size.height);
         graphics.drawString(this.getLinesToDisplay(), alignment, bounds, font, false);
      }
   }
}

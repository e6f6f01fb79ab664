package com.quadetro.aris.client.common.printing;

import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Shape;
import java.awt.geom.AffineTransform;

import javax.swing.JComponent;
import javax.swing.event.ChangeListener;

/**
 * Base for print previews. Pages form a grid of columns by rows given by getPrintColsRows, and
 * page indexes run row by row from 0.
 */
public abstract class APrintPreviewModel implements IDocumentPrintSettings
{
  /**
   * Distance from the page edge to the tip of each navigation arrow. The literal 35 used for the
   * top and left arrows is this 17 plus the arrow depth of 18.
   */
  private static final int NAVIMARKS_OFFSET = 17;

  public abstract boolean getPrintBlackWhite();

  public abstract boolean getPrintNavigationMarks();
  
  public abstract void setPrintBlackWhite(boolean blackWhite);

  public abstract short getPrintScale();

  public abstract void setPrintScale(short scale);
  
  public abstract boolean getPrintOrientationLandscape();

  public abstract void setPrintOrientationLandscape(boolean landscape);
  
  public abstract short getMaxPrintScale();

  public abstract short getMinPrintScale();
  
  /**
   * Array must contain page numbers of the pages to print.
   * 
   * @return The pages to print
   */
  abstract public int[] getPagesToPrint(APageFormat format);

  public abstract JComponent getJComponent();

  public abstract void pageSetup(ChangeListener listener);

  public abstract void print();

  public abstract APageFormat getPageFormat();

  /**
   * <b>IDocumentPrintSettings</b><br>
   * 
   * @return A true value indicates that the preview dialog offers a zoom level at which the whole document can be
   *         printed on a single page
   */
  public boolean canFitOnePage()
  {
    return true;
  }

  /**
   * <b>IDocumentPrintSettings</b><br>
   * Restore the print settings.
   */
  public abstract void restoreSettings();

  /**
   * <b>IDocumentPrintSettings</b><br>
   * Save the print settings.
   */
  public abstract void saveSettings();

  /**
   * <b>IDocumentPrintSettings</b><br>
   * drawPage() must draw the specified page for the specified logical image size (APageFormat) in the specified
   * resolution(Graphics Scale) The rendering hints and clip region of the svgGraphics passed need not be reset prior to
   * drawing the document.
   * 
   * @param svgGraphics The graphics context to draw to
   * @param pageFormat The format for the logical image size to draw
   * @param pageIndex The number of the page
   * @param rgbScale The resolution.
   */
  public abstract void drawPage(AGraphics svgGraphics, APageFormat pageFormat, final int pageIndex, int rgbScale);

  /**
   * <b>IDocumentPrintSettings</b><br>
   * Creates the graphics used for printing.
   * 
   * @param g2d The target graphics
   * @return The created AGraphics
   */
  public final AGraphics createPrintGraphics(final Graphics2D g2d)
  {
    return new AGraphics2D(g2d, false, true, getPrintBlackWhite(), useDefaultAntialiasing());
  }

  /**
   * <b>IDocumentPrintSettings</b><br>
   * 
   * @return True if default rendering hints may be used in printing, false if not (e.g. 1Bit Images).
   */
  public boolean useDefaultAntialiasing()
  {
    return true;
  }

  /**
   * <b>IDocumentPrintSettings</b><br>
   * 
   * @param pageFormat
   * @return The scale
   */
  public abstract short getPrintScaleToFitPage(APageFormat pageFormat);

  /**
   * <b>IDocumentPrintSettings</b><br>
   * 
   * @param scale
   * @param pageFormat
   * @return The page dimension
   */
  public abstract Dimension getPrintColsRows(short scale, APageFormat pageFormat);

  /**
   * <b>IDocumentPrintSettings</b><br>
   * 
   * @param pages
   * @param pageFormat
   * @return The scale for the rows
   */
  public abstract short getPrintZoomForRows(int pages, APageFormat pageFormat);

  /**
   * <b>IDocumentPrintSettings</b><br>
   * 
   * @param pages
   * @param pageFormat
   * @return The scale for the cols
   */
  public abstract short getPrintZoomForCols(int pages, APageFormat pageFormat);

  public abstract IResourceBundle getBundle();

  /**
   * drawPage need not reset transform or clip, so both are saved before it and restored after it.
   * That way the navigation marks are drawn in the page's own coordinates.
   */
  public void printPage(AGraphics gDst, APageFormat pageFormat, final int pageIndex, final int scale)
  {
    // restore transform and clip after drawing the page
    AffineTransform tf = gDst.getTransform();
    Shape clip = gDst.getClip();

    drawPage(gDst, pageFormat, pageIndex, scale);

    gDst.setTransform(tf);
    gDst.setClip(clip);
    
    printNavigationMarks(gDst, pageFormat, pageIndex);
  }
  
  /**
   * Draws an arrow toward each neighbouring page, labelled with that page's 1-based number. For
   * example, with 3 columns and pageIndex 4 (column 1, row 1), up shows 2, down shows 8, right
   * shows 6 and left shows 4.
   */
  public void printNavigationMarks(AGraphics gDst, APageFormat pageFormat, final int pageIndex)
  {
    if(!getPrintNavigationMarks())
    {
      return;
    }
    
    Dimension dim = getPrintColsRows(getPrintScale(), pageFormat);
    int pageWidth = dim.width;
    int pageHeight = dim.height;
    
    // A column count of zero would throw ArithmeticException here.
    int page_x = pageIndex % pageWidth;
    int page_y = pageIndex / pageWidth;
    
    int width = (int) pageFormat.getWidth();
    int height = (int) pageFormat.getHeight();
    
    gDst.setFont(IConstants.PRINT_NAVIGATION_FONT);
    
    // Arrows are 26 wide and 18 deep. This centres the base horizontally: for a width of 595, the
    // base spans 284 to 310 and the tip is at 297.
    int leftRight = width / 2 - 13;
    
    int top = 35;
    int topMiddle = leftRight + 13;

    // Only pages below the first row get an up arrow.
    if(page_y > 0)
    {
      gDst.setColor(Color.black);
      Polygon tmpPoly = new Polygon(new int[] { leftRight, leftRight + 26, topMiddle }, 
        new int[] { top, top, top - 18 }, 3);
      
      gDst.fill(tmpPoly);
      
      gDst.setColor(Color.white);
      String text = Integer.toString(pageIndex - pageWidth + 1);
      // The number is centred on the tip's x position and set just above the base.
      gDst.drawString(text, topMiddle - getNumBounds(gDst, text).width / 2, top - 1 - 1);
    }
    
    // The base lies 18 above the tip, so the tip lands NAVIMARKS_OFFSET above the bottom edge.
    int bottom = height - NAVIMARKS_OFFSET - 18;

    // Only pages above the last row get a down arrow.
    if(page_y < pageHeight - 1)
    {
      gDst.setColor(Color.black);
      Polygon tmpPoly = new Polygon(new int[] { leftRight, leftRight + 26, leftRight + 13 }, 
        new int[] { bottom, bottom, bottom + 18 }, 3);
      
      gDst.fill(tmpPoly);
      
      gDst.setColor(Color.white);
      String text = Integer.toString(pageIndex + pageWidth + 1);
      Dimension textBounds = getNumBounds(gDst, text);
            
      gDst.drawString(text, topMiddle - textBounds.width / 2, bottom + 1 + textBounds.height - 2);
    }
    
    // Same centring as above, applied to the height for the side arrows.
    int topBottom = height / 2 - 13;
    
    int right = width - NAVIMARKS_OFFSET - 18;
    
    int middleRight = topBottom + 13;

    // Only pages left of the last column get a right arrow.
    if(page_x < pageWidth - 1)
    {
      gDst.setColor(Color.black);
      Polygon tmpPoly = new Polygon(new int[] { right, right, right + 18 }, 
        new int[] { topBottom, topBottom + 26, middleRight }, 3);
      
      gDst.fill(tmpPoly);
      
      gDst.setColor(Color.white);
      String text = Integer.toString(pageIndex + 1 + 1);
      gDst.drawString(text, right + 1, middleRight + getNumBounds(gDst, text).height / 2 - 2);
    }
    
    int left = 35;
    
    // Only pages right of the first column get a left arrow.
    if(page_x > 0)
    {
      gDst.setColor(Color.black);
      Polygon tmpPoly = new Polygon(new int[] { left, left, left - 18 }, 
        new int[] { topBottom, topBottom + 26, middleRight }, 3);
      
      gDst.fill(tmpPoly);
      
      String text = Integer.toString(pageIndex - 1 + 1);
      
      Dimension textBounds = getNumBounds(gDst, text);
      
      gDst.setColor(Color.white);
      
      // The number is right-aligned against the arrow base.
      gDst.drawString(text, left - 1 - textBounds.width, middleRight + textBounds.height / 2 - 2);
    }
  }
  
  /**
   * Text bounds minus the font descent. Numbers have no descenders, so the centring uses only
   * their visible height.
   */
  private static Dimension getNumBounds(AGraphics gDst, String num)
  {
    Dimension dim = ATextHelper.getBounds(num, IConstants.PRINT_NAVIGATION_FONT);
    dim.height -= gDst.getFontMetrics().getDescent();
    return dim;
  }
}

package com.quadetro.aris.client.common.printing;

import com.quadetro.aris.client.framework.printing.APageFormat;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * Derives page counts and zoom levels from getPrintSize, scaled by a percent value, against the
 * printable page area in 0.1 mm units.
 */
public abstract class APrintPreviewModelAux extends APrintPreviewModel
{
  public APrintPreviewModelAux()
  {
  }

  public abstract Dimension getPrintSize();

  /**
   * <b>IDocumentPrintSettings</b><br>
   * Array must contain page numbers of the pages to print.
   * 
   * @return The pages to print
   */
  public int[] getPagesToPrint(APageFormat pageFormat)
  {
    // Always has at least one entry. It holds the indexes 0 to n-1 in row-major order.
    int[] pagesToPrint = new int[Math.max(1, getNumPages(getPrintScale(), pageFormat))];
    for (int i = 0; i < pagesToPrint.length; i++)
    {
      pagesToPrint[i] = i;
    }
    return pagesToPrint;
  }

  private int getNumPages(short scale, APageFormat pageFormat)
  {
    Dimension colsAndRowsPerPage = getPrintColsRows(scale, pageFormat);
    return colsAndRowsPerPage.width * colsAndRowsPerPage.height;
  }

  /**
   * <b>IDocumentPrintSettings</b><br>
   */
  public Dimension getPrintColsRows(short scale, APageFormat pageFormat)
  {
    Dimension printsize = getPrintSize();
    // The scale is a percent. A print size 3000 wide at scale 50 gives 1500, which on a printable
    // width of 1900 needs ceil(0.79) = 1 column.
    double dWidth = (printsize.getWidth() * scale) / 100d;
    double dHeight = (printsize.getHeight() * scale) / 100d;
    Dimension printablePageSize = getPrintablePageSize(pageFormat);
    int col = (int) Math.round(Math.ceil(dWidth / printablePageSize.width));
    int rows = (int) Math.round(Math.ceil(dHeight / printablePageSize.height));
    // Never returns fewer than one column or row, even for an empty print size.
    return new Dimension(Math.max(1, col), Math.max(1, rows));
  }

  /**
   * <b>IDocumentPrintSettings</b><br>
   * Returns the size of the print area of a page, in 0.1 mm units (is the intersection of the page format with the
   * current printer capabilities = printable size of the printer)
   * 
   * @return The printable page size (0.1 mm units)
   */
  protected Dimension getPrintablePageSize(APageFormat pageFormat)
  {
    double pwidth = pageFormat.getImageableWidth();
    double pheight = pageFormat.getImageableHeight();
    // 3.5277... is 254/72, the factor from 1/72 inch to 0.1 mm. An imageable width of 595 gives
    // 2099.
    return new Dimension((int) (pwidth * 3.5277777777777777), (int) (pheight * 3.5277777777777777));
  }

  /**
   * <b>IDocumentPrintSettings</b><br>
   * 
   * @param cols
   *        The amount of columns
   * @param pageFormat
   *        The format
   * @return The zoom scale for the amount of columns
   */
  public short getPrintZoomForCols(int cols, APageFormat pageFormat)
  {
    Dimension printSize = getPrintSize();
    // Floor keeps the content within cols pages. For example, 2 columns of 1900 for a print width
    // of 5000 gives 76. The result is then clamped to the min/max scale.
    short scaleFit = (short) Math.round(Math.floor((double) cols * getPrintablePageSize(pageFormat).getWidth()
        / printSize.getWidth() * 100d));
    return fitInScale(scaleFit);
  }

  /**
   * <b>IDocumentPrintSettings</b><br>
   * 
   * @param rows
   * @param pageFormat
   * @return The scale for the rows
   */
  public short getPrintZoomForRows(int rows, APageFormat pageFormat)
  {
    Dimension printSize = getPrintSize();
    short scaleFit = (short) Math.round(Math.floor((double) rows * getPrintablePageSize(pageFormat).getHeight()
        / printSize.getHeight() * 100d));
    return fitInScale(scaleFit);
  }

  /**
   * Clamps the scale to the range from getMinPrintScale to getMaxPrintScale.
   */
  private short fitInScale(short scale)
  {
    return (short) Math.min(getMaxPrintScale(), Math.max(getMinPrintScale(), scale));
  }

  /**
   * <b>IDocumentPrintSettings</b><br>
   */
  public short getPrintScaleToFitPage(APageFormat pageFormat)
  {
    Dimension pageSize = getPrintSize();
    Dimension printablePageSize = getPrintablePageSize(pageFormat);

    double wratio = printablePageSize.getWidth() / pageSize.getWidth();
    double hratio = printablePageSize.getHeight() / pageSize.getHeight();
    // The smaller ratio makes both dimensions fit on one page. Unlike the cols/rows zoom, this
    // result is not clamped to the min/max scale.
    return (short) Math.round(Math.floor(Math.min(wratio, hratio) * 100d));
  }

  /**
   * The page bound depends on the zoom factor. <br>
   * Following scaling factors should be considered:
   * <ul>
   * <li>Page format, e.g. A0, A1, A2, ... (but not dpi resolution, like 72, 300, ...)</li>
   * <li>Portrait or landscape</li>
   * <li>PrintScale controlled by user</li>
   * <li>dpi resolution in terms of l_scale * PrintScale.</li>
   * </ul>
   * This method refers to the second scaling step.
   * 
   * @param pageIndex
   * @param pageFormat
   * @param scale
   * @return the Page bounds calculated by Client-Scale
   */
  protected Rectangle getPrintPageBounds(int pageIndex, APageFormat pageFormat, short scale)
  {
    // Bounds are in print-size units. Each page covers printable size * 100 / scale, so a
    // printable width of 1900 at 50% covers 3800, and column 1 starts at 3800.
    Dimension pagesPerPrint = getPrintColsRows(scale, pageFormat);
    int pageWidth = pagesPerPrint.width;
    int page_x = pageIndex % pageWidth;
    int page_y = pageIndex / pageWidth;

    Dimension printablePageSize = getPrintablePageSize(pageFormat);
    int xpos = (int) Math.round(printablePageSize.getWidth() * 100d / (double) scale);
    int ypos = (int) Math.round(printablePageSize.getHeight() * 100d / (double) scale);

    return new Rectangle(page_x * xpos, page_y * ypos, xpos, ypos);
  }

}

package com.quadetro.aris.client.common.printing;

import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;

/**
 * This Interface is to offer some functionality for the PageSetup - Dialog
 * 
 */
public interface IDocumentPrintSettings
{
  /**
   * @return The minimum print scale
   */
  short getMinPrintScale();

  /**
   * @return The maximum print scale
   */
  short getMaxPrintScale();

  /**
   * @return The orientation
   */
  boolean getPrintOrientationLandscape();

  /**
   * @param landscape
   */
  void setPrintOrientationLandscape(boolean landscape);

  /**
   * @return The Page format
   */
  APageFormat getPageFormat();

  /**
   * @param pageFormat
   * @return The scale
   */
  short getPrintScaleToFitPage(APageFormat pageFormat);

  /**
   * @param scale
   * @param pageFormat
   * @return The page dimension
   */
  Dimension getPrintColsRows(short scale, APageFormat pageFormat);

  /**
   * @return The print scale
   */
  short getPrintScale();

  /**
   * @param pages
   * @param pageFormat
   * @return The scale
   */
  short getPrintZoomForRows(int pages, APageFormat pageFormat);

  /**
   * @param pages
   * @param pageFormat
   * @return The scale for the cols
   */
  short getPrintZoomForCols(int pages, APageFormat pageFormat);

  /**
   * @return The Resource-Bundle
   */
  IResourceBundle getBundle();
}

/*
 * Options for drawing a symbol: percentage scale, dimension, encoding format, antialiasing, grayed
 * and shaded styles, and background colour.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing;

import java.awt.Color;
import java.awt.Dimension;

public interface IBPSymbolDrawOptions extends IBPDrawOptions {
  
  public double getScaleInPercent();

  public Dimension getDimension();

  public IBPEncodingFormat getEncodingFormat();

  public boolean useAntialiasing();

  public boolean drawGrayed();

  public boolean drawShaded();

  public Color getBackgroundColor();

}

/*
 * Maps diagram coordinates between zoom levels, offsetting them past an optional band of lane
 * headers at the top and left. Zoom percentages become a factor by dividing by 100. The scaleRect
 * and scalePoint methods also multiply by x and y correction factors taken from a scale transform
 * that one shared off-screen graphics context computes. Header sizes come from the lane header
 * control size and are added after scaling, so headers keep a fixed size. The methods keep no
 * state between calls except that shared context.
 */
package com.quadetro.aris.common.graphics.helper;

import com.quadetro.aris.common.basedesigner.lanes.helper.LaneDefaultValues;
import com.quadetro.aris.common.basedesigner.utilities.MathHelper;
import com.quadetro.framework.graphics.implementation.AGraphics2D;

import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

public abstract class AScaledGraphicHelper
{
  public static final int INT_DEF_PERCENT = 100;
  public static final double DBL_DEF_PERCENT = INT_DEF_PERCENT;
  /**
   * Created once in the static initializer and shared by every caller; it is only used inside the
   * synchronized calcCorrectionScaleTransform.
   */
  private static final AGraphics2D g_graphics2DForCaclulationOfScaleCorrectionFactor;
  
  static
  {
	// An in-memory 10x10 image gives a graphics context that is not tied to any visible component,
	// just so calcScale can be asked for correction transforms.
	Graphics2D imggraphic2d = new BufferedImage(10, 10, BufferedImage.TYPE_BYTE_INDEXED).createGraphics();
	g_graphics2DForCaclulationOfScaleCorrectionFactor = new AGraphics2D(imggraphic2d, false);
  }

  public static Rectangle scaleRect(final int x, final int y, final int width, final int height,
                                    final double dblPercent, final boolean fHeaderLanes)
  {
    return scaleRect(x, y, width, height, dblPercent, fHeaderLanes, false);
  }

  public static Rectangle scaleRectForHTMLExport(final int x, final int y, final int width, final int height,
      final double dblPercent, final boolean fHeaderLanes)
  {
    // Header sizes here always use single depth, whatever depth the diagram uses.
    double dblHeaderHeight = getHeaderHeight(fHeaderLanes, false);
    double dblHeaderWidth = getHeaderWidth(fHeaderLanes, false);

    double dblXScale = getXScaleCorrectionFactor(dblPercent);
    double dblYScale = getYScaleCorrectionFactor(dblPercent);

    double correction = 0.0;
    if (fHeaderLanes)
    {
      // With header lanes, 0.8% of each coordinate is subtracted after the header offset is added,
      // e.g. x=1000 moves 8 pixels left. The size is not corrected this way.
      correction = 0.008;
    }

    return new Rectangle(doubleToInt((x * dblXScale) + dblHeaderWidth - x * correction), doubleToInt((y * dblYScale) + dblHeaderHeight - y * correction),
	                     doubleToInt((width * dblXScale)), doubleToInt((height * dblYScale)));
  }

  /**
   * Scales the position and size by the corrected x/y factors and then shifts the position by the
   * header size. With no header lanes the offset is 0, so the result is just the corrected scale.
   */
  public static Rectangle scaleRect(final int x, final int y, final int width, final int height,
	                                final double dblPercent, final boolean fHeaderLanes, final boolean iHeaderDepths)
  {
    double dblHeaderHeight = getHeaderHeight(fHeaderLanes, iHeaderDepths);
    double dblHeaderWidth = getHeaderWidth(fHeaderLanes, iHeaderDepths);

    double dblXScale = getXScaleCorrectionFactor(dblPercent);
    double dblYScale = getYScaleCorrectionFactor(dblPercent);

    return new Rectangle(doubleToInt((x * dblXScale) + dblHeaderWidth), doubleToInt((y * dblYScale) + dblHeaderHeight),
                         doubleToInt(width * dblXScale), doubleToInt(height * dblYScale));
  }

  public static Rectangle scaleRectWithoutCorrection(final Rectangle rect, final double dblPercent,
                                                     final boolean fHeaderLanes)
  {
	return scaleRectWithoutCorrection(rect, dblPercent, fHeaderLanes, false);
  }
  
  public static Rectangle scaleRectWithoutCorrection(final Rectangle rect, final double dblPercent,
	                                                 final boolean fHeaderLanes, boolean iHeaderDepths)
  {
    // Exactly 100% skips the header arithmetic and returns an unchanged copy, so callers can
    // change the result without touching the input.
    if (dblPercent == INT_DEF_PERCENT)
    {
      return new Rectangle(rect);
    }

    double dblHeaderHeight = getHeaderHeight(fHeaderLanes, iHeaderDepths);
    double dblHeaderWidth = getHeaderWidth(fHeaderLanes, iHeaderDepths);

    double dblZoom = getZoomFactor(dblPercent);

    // Scales only the distance from the header origin with the plain zoom, so the header band
    // stays put: header width W, x=W+50 at 200% gives W+100.
    double dblX = ((rect.x - dblHeaderWidth) * dblZoom) + dblHeaderWidth;
    double dblY = ((rect.y - dblHeaderHeight) * dblZoom) + dblHeaderHeight;

    return new Rectangle(doubleToInt(dblX), doubleToInt(dblY), 
                         doubleToInt(rect.width * dblZoom), 
                         doubleToInt(rect.height * dblZoom));
  }

  public static Point scalePoint(final Point2D point, final double dblPercent, final boolean fHeaderLanes)
  {
    return scalePoint(point, dblPercent, fHeaderLanes, false);
  }

  public static Point scalePoint(final Point2D point, final double dblPercent, final boolean fHeaderLanes, final boolean iHeaderDepths)
  {
    double dblHeaderHeight = getHeaderHeight(fHeaderLanes, iHeaderDepths);
    double dblHeaderWidth = getHeaderWidth(fHeaderLanes, iHeaderDepths);

    double dblXScale = getXScaleCorrectionFactor(dblPercent);
    double dblYScale = getYScaleCorrectionFactor(dblPercent);

    double dblX = (point.getX() * dblXScale) + dblHeaderWidth;
    // Coordinates at or inside the header band are returned unscaled, so anything drawn in the
    // headers stays where it is; only x and y beyond the header are scaled and offset.
    if (point.getX() <= dblHeaderWidth)
    {
      dblX = point.getX();
    }

    double dblY = (point.getY() * dblYScale) + dblHeaderHeight;
    if (point.getY() <= dblHeaderHeight)
    {
      dblY = point.getY();
    }

    return new Point(doubleToInt(dblX), doubleToInt(dblY));
  }

  public static double getYScaleCorrectionFactor(final double dblPercent)
  {
    return calcCorrectionScaleTransform(dblPercent).getScaleY();
  }

  public static double getXScaleCorrectionFactor(final double dblPercent)
  {
    return calcCorrectionScaleTransform(dblPercent).getScaleX();
  }

  /**
   * Synchronized because every thread shares the one graphics context. getXScaleCorrectionFactor
   * and getYScaleCorrectionFactor each call this, so a scaled rectangle builds the transform
   * twice.
   */
  public static synchronized AffineTransform calcCorrectionScaleTransform(final double dblPercent)
  {
    double dblNewZoom = getZoomFactor(dblPercent);
    return g_graphics2DForCaclulationOfScaleCorrectionFactor.calcScale(dblNewZoom, 254.0);
  }

  public static double getZoomFactor(final double dblPercent)
  {
    return dblPercent / DBL_DEF_PERCENT;
  }

  private static int doubleToInt(final double dbl)
  {
    return MathHelper.doubleToInt(dbl);
  }

  public static double getHeaderHeight(final boolean fHeaderLanes)
  {
    return getHeaderHeight(fHeaderLanes, false);
  }
  
  public static double getHeaderHeight(final boolean fHeaderLanes, final boolean fHeaderLanesDoubleDepth)
  {
	// The control size (0 without header lanes) is doubled by the shift when depth is doubled,
	// then divided by 1.143. Size S gives S/1.143 for single depth and 2S/1.143 for double depth.
	return ((fHeaderLanes ? LaneDefaultValues.LANEHEADER_CONTROL_SIZE : 0) << (fHeaderLanesDoubleDepth ? 1 : 0)) / 1.143;
  }

  public static double getHeaderWidth(final boolean fHeaderLanes)
  {
    return getHeaderWidth(fHeaderLanes, false);
  }

  public static double getHeaderWidth(final boolean fHeaderLanes, final boolean fHeaderLanesDoubleDepth)
  {
    // Halving the doubled height gets back the single-depth value, so with double depth the width
    // stays S/1.143 and only the height doubles.
    if (fHeaderLanesDoubleDepth)
      return getHeaderHeight(fHeaderLanes, fHeaderLanesDoubleDepth) / 2;
    else
      return getHeaderHeight(fHeaderLanes, fHeaderLanesDoubleDepth);
  }

}

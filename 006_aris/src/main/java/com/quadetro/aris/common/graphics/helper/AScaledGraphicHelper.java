/*
 * Converts rectangles and points from unscaled to zoomed coordinates. Zoom is given in percent,
 * and an optional lane header band offsets the origin. Corrected scaling asks one shared
 * AGraphics2D, built on a small off-screen image, for a scale transform; the other path scales by
 * the plain percent ratio. The header size is a fixed fraction of the lane header control size, or
 * zero when correction is off.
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

public abstract class AScaledGraphicHelper {
   public static final int INT_DEF_PERCENT = 100;
   public static final double DBL_DEF_PERCENT;
   private static final AGraphics2D g_graphics2DForCaclulationOfScaleCorrectionFactor;

   /**
    * Scales position and size by the corrected factors and then shifts the origin by the header
    * size; unlike scaleRectWithoutCorrection, it does not subtract the header first.
    */
   public static Rectangle scaleRect(int x, int y, int width, int height, double dPercent, boolean scaleCorrection) {
      double dHeaderHeight = getHeaderHeight(scaleCorrection);
      double dHeaderWidth = getHeaderWidth(scaleCorrection);
      double xScaleCorrectionFactor = getXScaleCorrectionFactor(dPercent);
      double yScaleCorrectionFactor = getYScaleCorrectionFactor(dPercent);
      return new Rectangle(doubleToInt((double)x * xScaleCorrectionFactor + dHeaderWidth), doubleToInt((double)y * yScaleCorrectionFactor + dHeaderHeight), doubleToInt((double)width * xScaleCorrectionFactor), doubleToInt((double)height * yScaleCorrectionFactor));
   }

   public static Rectangle scaleRectWithoutCorrection(Rectangle rectangle, double dPercent, boolean scaleCorrection) {
      // At exactly 100 percent a copy is returned unchanged. Otherwise the position is scaled
      // about the header corner: with no header at 200 percent, x 10 becomes 20 and width 5
      // becomes 10.
      if (dPercent == (double)100) {
         return new Rectangle(rectangle);
      } else {
         double dHeaderHeight = getHeaderHeight(scaleCorrection);
         double dHeaderWidth = getHeaderWidth(scaleCorrection);
         double dZoomFactor = getZoomFactor(dPercent);
         double xScaleCorrectionFactor = dZoomFactor;
         double yScaleCorrectionFactor = dZoomFactor;
         double x = ((double)rectangle.x - dHeaderWidth) * xScaleCorrectionFactor + dHeaderWidth;
         double y = ((double)rectangle.y - dHeaderHeight) * yScaleCorrectionFactor + dHeaderHeight;
         return new Rectangle(doubleToInt(x), doubleToInt(y), doubleToInt((double)rectangle.width * xScaleCorrectionFactor), doubleToInt((double)rectangle.height * yScaleCorrectionFactor));
      }
   }

   public static Point scalePoint(Point2D p, double dPercent, boolean scaleCorrection) {
      double dHeaderHeight = getHeaderHeight(scaleCorrection);
      double dHeaderWidth = getHeaderWidth(scaleCorrection);
      double xScaleCorrectionFactor = getXScaleCorrectionFactor(dPercent);
      double yScaleCorrectionFactor = getYScaleCorrectionFactor(dPercent);
      double x = p.getX() * xScaleCorrectionFactor + dHeaderWidth;
      // A coordinate at or inside the header band, compared before scaling, is kept as given.
      if (p.getX() <= dHeaderWidth) {
         x = p.getX();
      }

      double y = p.getY() * yScaleCorrectionFactor + dHeaderHeight;
      if (p.getY() <= dHeaderHeight) {
         y = p.getY();
      }

      return new Point(doubleToInt(x), doubleToInt(y));
   }

   public static double getYScaleCorrectionFactor(double dPercent) {
      AffineTransform affineTransform = calcCorrectionScaleTransform(dPercent);
      return affineTransform.getScaleY();
   }

   public static double getXScaleCorrectionFactor(double dPercent) {
      AffineTransform affineTransform = calcCorrectionScaleTransform(dPercent);
      return affineTransform.getScaleX();
   }

   /**
    * Synchronized because every caller shares the single static AGraphics2D instance.
    */
   public static synchronized AffineTransform calcCorrectionScaleTransform(double dPercent) {
      double dZoomFactor = getZoomFactor(dPercent);
      return g_graphics2DForCaclulationOfScaleCorrectionFactor.calcScale(dZoomFactor, 254.0D);
   }

   public static double getZoomFactor(double dPercent) {
      return dPercent / DBL_DEF_PERCENT;
   }

   private static int doubleToInt(double d) {
      return MathHelper.doubleToInt(d);
   }

   public static double getHeaderHeight(boolean scaleCorrection) {
      // With correction off the numerator is 0, so the result is 0.
      return (scaleCorrection ? LaneDefaultValues.LANEHEADER_CONTROL_SIZE : 0.0D) / 1.143D;
   }

   public static double getHeaderWidth(boolean scaleCorrection) {
      return getHeaderHeight(scaleCorrection);
   }

   static {
      // Assigned here because the final field has no initializer; getZoomFactor divides by it.
      DBL_DEF_PERCENT = (double)INT_DEF_PERCENT;
      // The 10 by 10 indexed image only supplies a Graphics2D for computing scale transforms.
      Graphics2D graphics2D = new BufferedImage(10, 10, BufferedImage.TYPE_BYTE_INDEXED).createGraphics();
      g_graphics2DForCaclulationOfScaleCorrectionFactor = new AGraphics2D(graphics2D, false);
   }
}

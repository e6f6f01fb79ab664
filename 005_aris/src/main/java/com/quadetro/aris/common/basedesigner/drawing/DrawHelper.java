/*
 * Static drawing routines for an AGraphics: filled and outlined rectangles, diagonal crosses over
 * bounds, plain or scaled shapes, polylines, and info-tip borders and icons for nodes and edges.
 * Routines that set a colour or stroke read the previous value first and put it back before
 * returning, so the caller's graphics state is kept. Icon placement goes through
 * getInfoTipIconRectForNode or getInfoTipIconRectForEdge and then calculateBounds. Those return
 * null when the tip text is null or blank, and the drawing routines then skip the icon.
 */
package com.quadetro.aris.common.basedesigner.drawing;

import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.basedesigner.utilities.MathHelper;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public abstract class DrawHelper {
  /**
   * Border colour that drawInfoTipNode uses when it is given a null colour; it is a mutable
   * static, so changing it affects every later call.
   */
  public static Color DEFAULT_INFOTIP_COLOR = Color.red;

  public static void drawRectangle(AGraphics g, Rectangle2D bounds, Stroke stroke, Color strokePaint,
      Color fillPaint) {
    Color oldPaint = g.getColor();

    g.setColor(fillPaint);
    g.fill(bounds);

    // The outline is drawn only when its colour differs from the fill, since an outline in the
    // fill colour would not show; strokePaint must be non-null because equals is called on it.
    if (!strokePaint.equals(fillPaint)) {
      Stroke oldStroke = null;

      // A null stroke means the current stroke is used as it is and nothing needs restoring.
      if (stroke != null) {
        oldStroke = g.getStroke();
        g.setStroke(stroke);
      }

      g.setColor(strokePaint);
      g.draw(bounds);

      if (stroke != null) {
        g.setStroke(oldStroke);
      }
    }

    g.setColor(oldPaint);
  }

  public static void drawRectangleCross(AGraphics g, Rectangle2D bounds, Stroke stroke, Color paint) {
    Color oldPaint = g.getColor();
    Stroke oldStroke = null;

    if (stroke != null) {
      oldStroke = g.getStroke();
      g.setStroke(stroke);
    }

    g.setColor(paint);
    drawCross(bounds, g);

    if (stroke != null) {
      g.setStroke(oldStroke);
    }

    g.setColor(oldPaint);
  }

  /**
   * Bounds are converted to ints with MathHelper.doubleToInt and both diagonals are drawn, e.g.
   * bounds (10, 20, 30, 40) give lines (10,20)-(40,60) and (10,60)-(40,20).
   */
  public static void drawCross(Rectangle2D bounds, AGraphics g) {
    int x = MathHelper.doubleToInt(bounds.getX());
    int y = MathHelper.doubleToInt(bounds.getY());
    int w = MathHelper.doubleToInt(bounds.getWidth());
    int h = MathHelper.doubleToInt(bounds.getHeight());
    
    g.drawLine(x,y,x + w, y + h);
    g.drawLine(x, y + h, x + w, y);
  }
  
  public static void drawScaledShape(Shape shape, AGraphics g, Rectangle targetRec, boolean drawCross) {
    // The shape that is drawn is the one AGraphicsHelper.pressShapeIntoRect returns for targetRec,
    // not the original shape.
    Shape rect = AGraphicsHelper.pressShapeIntoRect(shape, targetRec);

    drawShape(rect, g, drawCross);
  }
  
  public static void drawShape(Shape shape, AGraphics g, boolean drawCross) {
    g.draw(shape);
    
    if (drawCross) {
      // The cross spans the shape's integer bounding box, not its outline.
      Rectangle2D bounds = shape.getBounds();
      
      drawCross(bounds, g);
    }
  }
  
  public static void drawPolyline(AGraphics g, Point[] linePoints, Color paint) {
    Color oldPaint = null;

    if (paint != null) {
      oldPaint = g.getColor();
      g.setColor(paint);
    }

    // A polyline of n points has n-1 segments; with zero or one point the loop does not run and
    // nothing is drawn.
    int len = linePoints.length - 1;
    
    for (int c = 0; c < len; c++) {
      g.drawLine(linePoints[c].x, linePoints[c].y, linePoints[c + 1].x, linePoints[c + 1].y);
    }

    if (paint != null) {
      g.setColor(oldPaint);
    }
  }

  public static void drawInfoTipNode(AArisMetafile infoTipIcon, Shape rc, Rectangle viewBounds, AGraphics g, String infoTip, Color color) {
    // A null or whitespace-only tip draws neither the border nor the icon.
    if (isEmpty(infoTip)) 
      return;

    if (color == null)
      color = DEFAULT_INFOTIP_COLOR;
    
    //draw infotip border
    Color oldPaint = g.getColor();
    Stroke oldStroke = g.getStroke();
    // The border pen uses the tip colour; stroke and colour are restored right after, so the icon
    // below is drawn with the caller's state.
    g.setPen(new AGraphicsPen(0, 10, color));
    g.draw(rc);
    g.setStroke(oldStroke);
    g.setColor(oldPaint);

    if (infoTipIcon == null) 
      return;

    // The icon is anchored at the top-right corner of viewBounds, not at rc.
    Rectangle iconRect = getInfoTipIconRectForNode(infoTipIcon, infoTip, viewBounds);
    if (iconRect == null)
      return;
 
    infoTipIcon.drawTo(g, iconRect, false, false, null, null, 0.0);
  }

  public static void drawInfoTipEdge(AArisMetafile infoTipIcon, Point[] linePoints, AGraphics g, String infoTip) {
    // A null result, for a blank tip or a null icon, skips drawing, so infoTipIcon is never used
    // when it is null.
    Rectangle iconRect = getInfoTipIconRectForEdge(infoTipIcon, infoTip, linePoints);
    if (iconRect == null)
      return;

    infoTipIcon.drawTo(g, iconRect, false, false, null, null, 0.0);
  }

  public static Rectangle getInfoTipIconRectForEdge(AArisMetafile infoTipIcon, String infoTip, Point[] linePoints) {
    if (isEmpty(infoTip) || infoTipIcon == null) 
      return null;

    // The icon is anchored at the centre point that GeometryHelper computes from the line points,
    // truncated to ints.
    Point2D newLabelCenter = GeometryHelper.getCenterPoint2D(linePoints);
    return calculateBounds(infoTipIcon, new Point((int)newLabelCenter.getX(), (int)newLabelCenter.getY()));
  }

  private static boolean isEmpty(String infoTip) {
    // A tip made only of whitespace counts as empty.
    return infoTip == null || infoTip.trim().equals("");
  }

  /**
   * Only the tip text is checked here, and calculateBounds calls getSize on the icon, so a
   * non-empty tip needs a non-null icon.
   */
  public static Rectangle getInfoTipIconRectForNode(AArisMetafile infoTipIcon, String infoTip, Rectangle viewBounds) {
    if (isEmpty(infoTip)) 
      return null;

    Point ref = viewBounds.getLocation();

    // The anchor uses x + width - 1, the last pixel column inside viewBounds, together with its
    // top edge.
    return calculateBounds(infoTipIcon, new Point(ref.x + viewBounds.width - 1, ref.y));
  }
    
  public static Rectangle calculateBounds(AArisMetafile infoTipIcon, Point ref) {
    Dimension size = infoTipIcon.getSize(false);

    // The rectangle sits up and to the right of ref: for a 16x16 icon and ref (100, 50) it is
    // (104, 30, 16, 16), which starts 4 pixels right of ref and ends 4 pixels above it.
    return new Rectangle(ref.x + 4, ref.y - 4 - size.width, size.width, size.height);
  }
}

/*
 * Static drawing and template helpers for designer objects, plus geometry for ovals and polygons.
 * draw and applyTemplate test the object's runtime interfaces in a fixed order and hand it to the
 * first matching specialised drawer, so an object that implements several of these interfaces is
 * handled by the earliest check. Ovals and polygons are drawn here directly.
 */
package com.quadetro.aris.common.arisdesignerbase.drawing;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCOMOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOval;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerPolygon;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTemplate;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerTextOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.graphics.IGraphicsConstants;
import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;

import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.RoundRectangle2D;

public class AArisObjectDrawer
  implements IGraphicsConstants
{
  /**
   * All members are static, so no instances are needed.
   */
  private AArisObjectDrawer()
  {
  }

  public static void draw(IDesignerHasUnion md, AGraphics g)
  {
    if ((md instanceof IDesignerCOMOcc))
      ACOMOccDrawer.drawCOMOcc((IDesignerCOMOcc)md, g);
    else if ((md instanceof IDesignerPolygon))
      drawPolygon((IDesignerPolygon)md, g);
    else if ((md instanceof IDesignerOval))
      drawOval((IDesignerOval)md, g);
    else if ((md instanceof IDesignerUnion))
      AUnionDrawer.drawUnion((IDesignerUnion)md, g);
    else if ((md instanceof IDesignerTextOcc))
      ATextOccDrawer.drawTexOcc((IDesignerTextOcc)md, g);
    else if ((md instanceof IDesignerObjOcc))
      AObjOccDrawer.drawObjOcc((IDesignerObjOcc)md, g, true);
    else if ((md instanceof IDesignerCxnOcc))
      ACxnOccDrawer.drawCxnOcc((IDesignerCxnOcc)md, g);
    else
      ADebug.Assert(false, "Unknown aris object: " + md);
  }

  /**
   * Only unions, object occurrences and connection occurrences take templates; any other object is
   * ignored.
   */
  public static void applyTemplate(IDesignerHasUnion df, IDesignerTemplate tmpl, boolean md)
  {
    if ((df instanceof IDesignerUnion))
      AUnionDrawer.applyTemplate((IDesignerUnion)df, tmpl, md);
    else if ((df instanceof IDesignerObjOcc))
      AObjOccDrawer.applyTemplate((IDesignerObjOcc)df, tmpl, md);
    else if ((df instanceof IDesignerCxnOcc))
      ACxnOccDrawer.applyTemplate((IDesignerCxnOcc)df, tmpl, md);
  }

  public static void drawOval(IDesignerOval oval, AGraphics g)
  {
    Shape shape = getShape(oval);
    // The shade is drawn first so the filled shape and its outline paint over it.
    if (oval.isShaded()) {
      g.drawShade(shape);
    }

    g.setBrush(oval.getBrush());
    g.fill(shape);
    g.setPen(oval.getPen());
    g.draw(shape);
  }

  public static Shape getShape(IDesignerOval oval) {
    int xpos = oval.getPositionX();
    int ypos = oval.getPositionY();
    int sx = oval.getSizeX();
    int sy = oval.getSizeY();
    if (oval.isEllipse()) {
      return new Ellipse2D.Double(xpos, ypos, sx, sy);
    }
    // Corner arcs are a percentage of the size, in integer arithmetic; e.g. roundness 20 with
    // width 200 gives an arc width of 40.
    int rx = oval.getRoundness() * sx / 100;
    int ry = oval.getRoundness() * sy / 100;
    return new RoundRectangle2D.Double(xpos, ypos, sx, sy, rx, ry);
  }

  public static Rectangle getBoundingBox(IDesignerOval oval)
  {
    Rectangle rect = new Rectangle(oval.getPositionX(), oval.getPositionY(), oval.getSizeX(), oval.getSizeY());

    // A shaded oval's box gets a fixed extra margin, e.g. a 100x50 oval at (10,20) yields
    // (10,20,115,65).
    if (oval.isShaded()) {
      rect.width += 15;
      rect.height += 15;
    }
    return rect;
  }

  public static void drawPolygon(IDesignerPolygon polygon, AGraphics g)
  {
    g.setBrush(polygon.getBrush());

    Polygon poly = AGraphicsHelper.toPolygon(polygon.getPoints());

    // A filled polygon is filled and then outlined as a closed shape; an unfilled one is drawn as
    // an open polyline with the pen only.
    if (polygon.isFilled()) {
      g.fill(poly);
      g.setPen(polygon.getPen());
      g.draw(poly);
    }
    else {
      g.setPen(polygon.getPen());
      g.drawPolyline(poly.xpoints, poly.ypoints, poly.npoints);
    }
  }

  /**
   * Scales each point about the old top-left corner and then shifts it by the corner's move; e.g.
   * old (10,10,100,50) and new (20,30,200,100) map point (60,35) to (120,80). The points are
   * changed on a copy and then set back.
   */
  public static void setBoundingBox(IDesignerPolygon polygon, Rectangle newbb)
  {
    Rectangle oldbb = polygon.getBoundingBox();
    int xpos = oldbb.x;
    int ypos = oldbb.y;
    int dx = newbb.x - oldbb.x;
    int dy = newbb.y - oldbb.y;
    double sx = (double) newbb.width / oldbb.width;
    double sy = (double) newbb.height / oldbb.height;
    Point[] newPoints = copy(polygon.getPoints());
    for (Point p : newPoints) {
      p.x = ((int)((p.x - xpos) * sx) + xpos + dx);
      p.y = ((int)((p.y - ypos) * sy) + ypos + dy);
    }
    polygon.setPoints(newPoints);
  }

  private static Point[] copy(Point[] src)
  {
    Point[] target = new Point[src.length];
    for (int i = 0; i < target.length; ++i) {
      // Each point is copied, so the adjustments never touch the Point objects returned by
      // getPoints.
      target[i] = new Point(src[i]);
    }
    return target;
  }
}

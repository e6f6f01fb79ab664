/*
 * Converts a process model's objects and connections from XML coordinates to designer coordinates,
 * in place. Objects are converted first, recursing into pools and subprocesses, and each
 * container's position is passed down as the offset for its children. Connections are converted
 * second, because their two-point paths are built from the converted position and size of their
 * source and target. Offsets are added only to points that AASBoundsCalc.isPointValid accepts.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.implementation;

import com.quadetro.aris.common.basedesigner.utilities.RangeHelper;
import com.quadetro.aris.common.designerbase.alignspace.process.builder.AASBoundsCalc;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessConnectionPortEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessObjectTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessModel;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessModelElement;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Collection;

public class AASProcessTransformator
{
  public static void transformPositionAndSizes(IASProcessModel model)
  {
    transformObjPositionAndSizes(model.getTopLevelModelElements(), new Point(0, 0));
    transformCxnPath(model.getTopLevelModelElements(),  new Point(0, 0), true);
  }

  /**
   * clip is the offset for this level: (0,0) at top level, otherwise the position of the enclosing
   * pool or subprocess.
   */
  static void transformObjPositionAndSizes(Collection<IASProcessModelElement> modelElements, Point clip)
  {
    for (IASProcessModelElement modelElement : modelElements)
    {
      if (modelElement instanceof AASProcessAbstractObject)
      {
        AASProcessAbstractObject abstractObject = (AASProcessAbstractObject)modelElement;
        abstractObject.setSize(AASBoundsCalc.transformXMLDimensionToArisDimension(abstractObject.getSize()));

        Point pointMain = AASBoundsCalc.transformXMLPointToArisPoint(abstractObject.getPosition());
        if (modelElement instanceof AASProcessLane == false) // Lane Objekte nehmen die normalen Koordinaten OHNE Offset
          pointMain = applyClip(clip, pointMain);
        abstractObject.setPosition(pointMain);
      }

      // If the container is also an AASProcessAbstractObject, the branch above has already
      // converted and offset its position before it is passed down, so offsets add up through the
      // levels of nesting.
      if (modelElement instanceof AASProcessPool )
      {
        AASProcessPool pool = (AASProcessPool)modelElement;
        transformObjPositionAndSizes(pool.getModelElement(), pool.getPosition());
      }

      if (modelElement instanceof AASProcessSubprocess )
      {
        AASProcessSubprocess subproc = (AASProcessSubprocess)modelElement;
        transformObjPositionAndSizes(subproc.getTopLevelChildren(), subproc.getPosition());
      }
    }
  }
  
  /**
   * firstRun decides whether connection endpoints at this level get the clip offset. It is true at
   * top level and inside subprocesses, and false for connections directly inside a pool, whose
   * endpoints are only converted.
   */
  static void transformCxnPath(Collection<IASProcessModelElement> modelElements, Point clip, boolean firstRun)
  {
    for(IASProcessModelElement modelElement : modelElements)
    {
      if(modelElement instanceof AASProcessConnection)
      {
        AASProcessConnection cxn = (AASProcessConnection)modelElement;
        Point p1 = AASBoundsCalc.transformXMLPointToArisPoint(cxn.getSourcePoint());
        Point p2 = AASBoundsCalc.transformXMLPointToArisPoint(cxn.getTargetPoint());

        if (firstRun)
        {
          p1 = applyClip(clip, p1);
          p2 = applyClip(clip, p2);
        }

        cxn.setSourcePoint(p1);
        cxn.setTargetPoint(p2);
        // The path is rebuilt from the converted endpoints and the endpoint objects' bounds, and
        // it replaces any earlier points.
        cxn.setPoints(createPath(cxn));
      }
      
      if (modelElement instanceof AASProcessPool)
      {
        AASProcessPool pool = (AASProcessPool)modelElement;
        transformCxnPath(pool.getModelElement(), pool.getPosition(), false);
      }
      if (modelElement instanceof AASProcessSubprocess)
      {
        AASProcessSubprocess subproc = (AASProcessSubprocess)modelElement;
        transformCxnPath(subproc.getTopLevelChildren(), subproc.getPosition(), true);
      }
    }
  }

  /**
   * Returns a new point shifted by clip. A point that isPointValid rejects is returned as the same
   * instance, so an invalid marker survives unchanged. Example: clip (100,50) and point (10,20)
   * give (110,70).
   */
  private static Point applyClip(Point clip, Point point)
  {
    Point p;
    if (AASBoundsCalc.isPointValid(point))
      p = new Point((int)(clip.getX() + point.getX()), (int)(clip.getY() + point.getY()));
    else
      p = point;
    
    return p;
  }

  /**
   * The source port is chosen against the target's center, and the target port is then chosen
   * against that source port, so the order of these calls matters. The result holds exactly two
   * points.
   */
  private static Point [] createPath(AASProcessConnection con)
  {
    Rectangle targetRectangle = new Rectangle(con.getTarget().getPosition(), con.getTarget().getSize());

    Point targetCenterPoint = new Point((int)targetRectangle.getCenterX(), (int)targetRectangle.getCenterY());
    Point sourcePort = sourcePortPosition(con, targetCenterPoint);
    Point targetPort = targetPortPosition(con, sourcePort);

    return new Point[]{sourcePort, targetPort};
  }

  /**
   * Without an explicit port, the point is taken from the outline toward the target center, and
   * annotations offer only their top, left and bottom midpoints. With a port, portPosition
   * decides.
   */
  private static Point sourcePortPosition(AASProcessConnection con, Point targetCenterPoint)
  {
    Rectangle sourceRectangle = new Rectangle(con.getSource().getPosition(), con.getSource().getSize());

    if (con.getSourcePort() == null)
    {
      Point p;
      if (con.getSource().getType().equals(AASProcessObjectTypeEnum.ANNOTATION_NODE))
        p = nearestPointOnAnnotationRectangle(sourceRectangle, targetCenterPoint);
      else
        p = nearestPointOnRectangle(sourceRectangle, targetCenterPoint);
      return p;
    }
    else
    {
      return portPosition(sourceRectangle, con.getSourcePort(), con.getSourcePoint());
    }
  }

  /**
   * Works like sourcePortPosition, except that the reference is the already chosen source port
   * instead of a center.
   */
  private static Point targetPortPosition(AASProcessConnection con, Point sourceCenterPoint)
  {
    Rectangle targetRectangle = new Rectangle(con.getTarget().getPosition(), con.getTarget().getSize());
    
    if (con.getTargetPort() == null)
    {
      Point p;
      if (con.getTarget().getType().equals(AASProcessObjectTypeEnum.ANNOTATION_NODE))
        p = nearestPointOnAnnotationRectangle(targetRectangle, sourceCenterPoint);
      else
        p = nearestPointOnRectangle(targetRectangle, sourceCenterPoint);
      
      return p;
    }
    else
    {
      return portPosition(targetRectangle, con.getTargetPort(), con.getTargetPoint());
    }
  }

  /**
   * A valid stored endpoint is placed via nearestPointOnRectangle. Otherwise the port names a side
   * and that side's midpoint is used. Example: rectangle (0,0,100,40) gives (50,0) for TOP and
   * (100,20) for RIGHT, and any other port value keeps the center (50,20).
   */
  private static Point portPosition(Rectangle rectangle, AASProcessConnectionPortEnum connectionPort, Point targetPoint)
  {
    if (AASBoundsCalc.isPointValid(targetPoint))
    {
      return nearestPointOnRectangle(rectangle, targetPoint);
    }
    else
    {
      int x = (int)rectangle.getCenterX();
      int y = (int)rectangle.getCenterY();

      switch(connectionPort)
      {
        case TOP : y  = (int)rectangle.getMinY();break;
        case BOTTOM : y = (int)rectangle.getMaxY();break;
        case LEFT : x = (int)rectangle.getMinX();break;
        case RIGHT : x = (int)rectangle.getMaxX();break;
      }

      return new Point(x,y);
    }
  }

  /**
   * Each coordinate of p goes to RangeHelper.adjustToRange with one pair of rectangle edges, x to
   * x+width or y to y+height, so the far edge is included in the range.
   */
  private static Point nearestPointOnRectangle(Rectangle r, Point p)
  {
    Point topLeft = new Point(r.x, r.y);
    Point bottomRight = new Point(r.x + r.width, r.y + r.height);

    int x = RangeHelper.adjustToRange(topLeft.x, bottomRight.x, p.x);
    int y = RangeHelper.adjustToRange(topLeft.y, bottomRight.y, p.y);

    return new Point(x, y);
  }

  /**
   * Integer halves are used, so a width of 41 puts the top midpoint at x+20. The strict comparison
   * lets ties keep the earlier candidate in top, left, bottom order. Example: r (0,0,40,20) and
   * pEnd (20,-30) give distances 30, about 44.7 and 50, so top (20,0) wins.
   */
  private static Point nearestPointOnAnnotationRectangle(Rectangle r, Point pEnd)
  {
    Point p1 = new Point(r.x + r.width / 2, r.y); // TOP
    Point p2 = new Point(r.x, r.y + r.height / 2); // LEFT

    Point p3 = new Point(r.x + r.width / 2, r.y + r.height); // BOTTOM

    double dist = Double.MAX_VALUE;
    Point p = null;

    Point[] pnts = new Point[]
    { p1, p2, p3 };
    for (Point pnt : pnts)
    {
      double distance = pnt.distance(pEnd);
      if (distance < dist)
      {
        // remember the closest point so far
        dist = distance;
        p = pnt;
      }
    }

    return p;
  }
}

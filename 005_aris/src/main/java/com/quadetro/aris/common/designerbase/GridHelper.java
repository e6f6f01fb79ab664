/*
 * Snaps the points of a connection polyline to a grid, changing the Point objects in place.
 * Overloads taking an int grid size wrap it in an IGrid and a GridAligner; the list overloads copy
 * the point references into an array, so the list's points change as well. Without a direct
 * connection, every point except the first and last is snapped on both axes. With one, points on
 * the first and last straight runs are snapped only along the run, which keeps them on the line
 * through the fixed endpoint, and the points between those runs are snapped on both axes.
 */
package com.quadetro.aris.common.designerbase;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AModelHelper;
import com.quadetro.aris.common.basedesigner.grid.IGrid;
import com.quadetro.aris.common.basedesigner.grid.IGridAligner;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.basedesigner.utilities.MathHelper;

import java.awt.Point;
import java.util.ArrayList;

public class GridHelper
{
  
  
  public static class GridAligner implements IGridAligner
  {
    IGrid m_grid;
    
  
    
    public GridAligner(IGrid grid)
    {
      ADebug.Assert(grid != null, "Parameter \"grid\" darf nicht null sein!");
      m_grid = grid;
    }
    
    
  
    /**
     * If the run from prevPoint to nextPoint is vertical, only y is snapped and x stays on that
     * line; otherwise only x is snapped.
     */
    public void snapOuterPointsToGrid(Point prevPoint, Point nextPoint, Point point)
    {
      if (GeometryHelper.isVertical(prevPoint, nextPoint))
      {
        point.y = m_grid.snapToGrid(point.y);
      }
      else
      {
        point.x = m_grid.snapToGrid(point.x);
      }
    }
    
    
    /**
     * endPos is exclusive, so the caller passing length-1 leaves the last point untouched.
     */
    public void snapInnerPointsToGrid(int startPos, int endPos, Point points[])
    {
      for (int i=startPos; i<endPos; i++)
      {
        points[i].x = m_grid.snapToGrid(points[i].x);
        points[i].y = m_grid.snapToGrid(points[i].y);
      }
    }
  }
  
  
  
  
  public static void alignToGrid(ArrayList aPList, IGridAligner aligner, boolean directConnection)
  {
    Point allPoints[] = new Point[aPList.size()];
    aPList.toArray(allPoints);
    alignToGrid(allPoints, aligner, directConnection);
  }
  
  
  
  
  /**
   * Example with five points and direction changes at indices 1 and 3: point 1 and point 3 are
   * snapped on one axis each, point 2 on both, and points 0 and 4 keep their positions. With three
   * points or fewer, both outer loops are skipped and only the inner range is snapped.
   */
  public static void alignToGrid(Point allPoints[], IGridAligner aligner, boolean directConnection)
  {  
    if (!directConnection)
    {
      aligner.snapInnerPointsToGrid(1, allPoints.length-1, allPoints);
    }
    else
    {
      int topFirstChange = GeometryHelper.getFirstDirectionChangingPoint(allPoints);
      int bottomLastChange = GeometryHelper.getLastDirectionChangingPoint(allPoints);

      if (3 < allPoints.length)
      {
        Point prevPoint = allPoints[0];
        Point nextPoint = allPoints[topFirstChange];
        for (int i=1; i<=topFirstChange; i++)
        {
          aligner.snapOuterPointsToGrid(prevPoint, nextPoint, allPoints[i]);
        }
      }      
      if (3 < allPoints.length)
      {
        Point prevPoint = allPoints[allPoints.length-1];
        Point nextPoint = allPoints[bottomLastChange];
        for (int i=allPoints.length-2; bottomLastChange<=i; i--)
        {
          aligner.snapOuterPointsToGrid(prevPoint, nextPoint, allPoints[i]);
        }
      }
      
      aligner.snapInnerPointsToGrid(topFirstChange+1, bottomLastChange, allPoints);
    }
  }
  
  
  
  public static void alignToGrid(ArrayList aPList, int grid, boolean directConnection)
  {
    GridAligner aligner = new GridAligner(getIGrid(grid));
    alignToGrid(aPList, aligner, directConnection);
  }
  
  
  
  public static void alignToGrid(Point allPoints[], int grid, boolean directConnection)
  {
    GridAligner aligner = new GridAligner(getIGrid(grid));
    alignToGrid(allPoints, aligner, directConnection);
  }
  
  
  public static IGrid getIGrid(final int grid)
  {
    return new IGrid()
    {
      public int snapToGrid(double position)
      {
        // The position is converted to an int with MathHelper.doubleToInt and then snapped by
        // AModelHelper using the captured grid size.
        return AModelHelper.snapToGrid(MathHelper.doubleToInt(position), grid);
      }      
    };
  }
    
}

/*
 * Computes an orthogonal polyline from a source point on a node to a target point, routed around a
 * verification field: the node's bounds widened by a margin and clipped to the pane. The
 * constructor builds the field, seeds the point list with the source and picks the field border
 * nearest the source. setTargetPoint must follow; it adds the bend points and the target. Routing
 * rotates the field and both points so the chosen border becomes the top, chooses the bends in
 * that frame and maps each point back before appending. The getters return the internal arrays and
 * list themselves, so callers share this object's state.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.common.ADebug;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;

final class LineData extends LineCalculationDefines
{
   // index of the nearest border of the verification field (0 = top, 1 = right, 2 = bottom, 3 = left)
   private int          m_direction;
   /**
    * Route points in order, starting with the source; later points are appended by calcPoints
    * through addPoint.
    */
   private ArrayList<Point> m_pointList;
   
   private Point        m_borderPoint;
   // bounds arrays are indexed 0 = top, 1 = right, 2 = bottom, 3 = left
   private int[]        m_innerBounds;
   private int[]        m_bounds;
   private int[]        m_sourcePoint;
   private int[]        m_targetPoint;
   
   /**
    * Rotated copies of m_bounds, m_sourcePoint and m_targetPoint, written by calcPoints so that
    * the border at index m_direction takes the top slot.
    */
   private int[]        m_boundsR;
   private int[]        m_sourcePointR;
   private int[]        m_targetPointR;

   LineData( Rectangle objectBounds, Point sourceLocation, Dimension paneSize, 
             int distNodeToLine )
   {
      ADebug.Assert( objectBounds != null, "Parameter \"objectBounds\" darf nicht" +
                     " null sein!" );
      ADebug.Assert( sourceLocation != null, "Parameter \"sourceLocation\" darf" +
                     " nicht null sein!" );
      ADebug.Assert( paneSize != null, "Parameter \"paneSize\" darf nicht " +
                     "null sein!" );

      m_direction = 0;
      m_pointList = new ArrayList<Point>();

      m_innerBounds = new int[4];
      m_bounds = new int[4];
      m_sourcePoint = new int[2];
      m_targetPoint = new int[2];

      m_boundsR = new int[4];
      m_sourcePointR = new int[2];
      m_targetPointR = new int[2];


      // Arrays are filled in the order top, left, right, bottom, but each index still follows the
      // 0 = top, 1 = right, 2 = bottom, 3 = left layout.
      m_innerBounds[0] = objectBounds.y;
      m_innerBounds[3] = objectBounds.x;
      m_innerBounds[1] = objectBounds.x + objectBounds.width;
      m_innerBounds[2] = objectBounds.y + objectBounds.height;

      // calculates the verification field
      int border = Math.min( DefaultValues.DISTANCE_LINE_TO_NODE, distNodeToLine );
      int left = m_innerBounds[3] - border;
      int right = m_innerBounds[1] + border;
      int top = m_innerBounds[0] - border;
      int bottom = m_innerBounds[2] + border;

      // checks the calculated verification field for correctness (which
      // depends on actual Pane bounds)
      m_bounds[3] = Math.max( 0, left );
      m_bounds[1] = Math.min( right, paneSize.width );
      m_bounds[0] = Math.max( 0, top );
      m_bounds[2] = Math.min( bottom, paneSize.height );

      // set up the start point data
      m_sourcePoint[0] = sourceLocation.x;
      m_sourcePoint[1] = sourceLocation.y;
      m_pointList.add( new Point( sourceLocation ) );
      // Signed distances from the source to each border of the clipped field. A source outside the
      // field yields a negative distance, and that distance then wins.
      int[] dist = new int[4];
      dist[0] = m_sourcePoint[1] - m_bounds[0];
      dist[1] = m_bounds[1] - m_sourcePoint[0];
      dist[2] = m_bounds[2] - m_sourcePoint[1];
      dist[3] = m_sourcePoint[0] - m_bounds[3];

      int min = Integer.MAX_VALUE;
      // The strict < keeps the lowest index on ties. Example: field top 10, right 110, bottom 60,
      // left 10 with source (50,20) gives distances 10, 60, 40, 40, so the direction is 0.
      for ( int j = 0; j < 4; j++ )
      {
         if ( dist[j] < min )
         {
            min = dist[j];
            m_direction = j;
         }
      }
   }
   
   /**
    * Appends to the list built by the constructor; each call adds another set of points after
    * those already present.
    */
   final void setTargetPoint( Point targetLocation )
   {
      // set up the end point data
      m_targetPoint[0] = targetLocation.x;
      m_targetPoint[1] = targetLocation.y;

      // calculates the points needed for verification
      calcPoints();
   }


   /**
    * In the rotated frame the source border is the top, so one set of cases covers all four
    * directions.
    */
   private final void calcPoints()
   {
      // rotate bounds and points so that the source border lies on top
      switch ( m_direction )
      {
         case 0:
            setArray( m_boundsR, m_bounds[0], m_bounds[1], m_bounds[2], m_bounds[3] );
            setPoint( m_sourcePointR, m_sourcePoint[0], m_sourcePoint[1] );
            setPoint( m_targetPointR, m_targetPoint[0], m_targetPoint[1] );
            break;
         // Maps (x, y) to (y, -x); the right border becomes -x at the minimum y, and the bounds
         // are reordered to stay top, right, bottom, left.
         case 1:
            setArray( m_boundsR, -m_bounds[1], m_bounds[2], -m_bounds[3], m_bounds[0] );
            setPoint( m_sourcePointR, m_sourcePoint[1], -m_sourcePoint[0] );
            setPoint( m_targetPointR, m_targetPoint[1], -m_targetPoint[0] );
            break;
         case 2:
            setArray( m_boundsR, -m_bounds[2], -m_bounds[3], -m_bounds[0], -m_bounds[1] );
            setPoint( m_sourcePointR, -m_sourcePoint[0], -m_sourcePoint[1] );
            setPoint( m_targetPointR, -m_targetPoint[0], -m_targetPoint[1] );
            break;
         case 3:
            setArray( m_boundsR, m_bounds[3], -m_bounds[0], m_bounds[1], -m_bounds[2] );
            setPoint( m_sourcePointR, -m_sourcePoint[1], m_sourcePoint[0] );
            setPoint( m_targetPointR, -m_targetPoint[1], m_targetPoint[0] );
            break;
      }


      // Target at or above the top line: go straight up to the target's height, then across.
      if ( m_targetPointR[1] <= m_boundsR[0] )
      {
         addPoint( m_sourcePointR[0], m_targetPointR[1] );
      }
      else if ( m_targetPointR[0] < m_boundsR[3] )
      {
         addPoint( m_sourcePointR[0], m_boundsR[0] );
         addPoint( m_targetPointR[0], m_boundsR[0] );
      }
      else if ( m_targetPointR[0] < m_boundsR[1] - m_sourcePointR[0] + m_boundsR[3] )
      {
         addPoint( m_sourcePointR[0], m_boundsR[0] );
         addPoint( m_boundsR[3], m_boundsR[0] );
         addPoint( m_boundsR[3], m_targetPointR[1] );
      }
      else if ( m_targetPointR[0] < m_boundsR[1] )
      {
         addPoint( m_sourcePointR[0], m_boundsR[0] );
         addPoint( m_boundsR[1], m_boundsR[0] );
         addPoint( m_boundsR[1], m_targetPointR[1] );
      }
      else
      {
         addPoint( m_sourcePointR[0], m_boundsR[0] );
         addPoint( m_targetPointR[0], m_boundsR[0] );
      }

      addPoint( m_targetPointR[0], m_targetPointR[1] );
   }
   

   /**
    * Each rotated-frame point passes through getBackRotatePoint with m_direction before it is
    * stored.
    */
   private final void addPoint( int x, int y )
   {
      m_pointList.add( getBackRotatePoint( m_direction, x, y ) );
   }
   
   final ArrayList<Point> getPointList()
   {
      return m_pointList;
   }

   final int[] getSourcePoint()
   {
      return m_sourcePoint;
   }

   
   final int[] getTargetPoint()
   {
      return m_targetPoint;
   }
   
   
   /**
    * Projects the source onto the chosen border of the clipped field and caches it in
    * m_borderPoint.
    */
   final Point getBorderPoint()
   {
      switch ( m_direction )
      {
         case 0:
            m_borderPoint = new Point( m_sourcePoint[0], m_bounds[0] );
            break;
         case 1:
            m_borderPoint = new Point( m_bounds[1], m_sourcePoint[1] );
            break;
         case 2:
            m_borderPoint = new Point( m_sourcePoint[0], m_bounds[2] );
            break;
         case 3:
            m_borderPoint = new Point( m_bounds[3], m_sourcePoint[1] );
            break;
      }     
      
      return m_borderPoint;
   }


   final int[] getBounds()
   {
      return m_bounds;
   }   


   final int[] getInnerBounds()
   {
      return m_innerBounds;
   }   

   
   final int getDirection()
   {
      return m_direction;
   }
}

/*
 * Joins the already routed segments of a long edge into one polyline on that edge's layout. Points
 * are gathered segment by segment in order. The first point becomes the source, the last becomes
 * the target, and the rest become bend points. A final pass then drops repeated bend points.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical;

import com.quadetro.graphlayout.uml.graph.base.APoint;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.layout.IEdgeLayout;
import com.quadetro.graphlayout.uml.layout.IGraphLayout;
import com.quadetro.graphlayout.uml.layout.INodeLayout;

import java.util.LinkedList;

/**
 * Static facade for layout of long edges.
 * <p>
 * The points of the already routed edge segments are joined
 * into a single polyline for the long edge.
 *
 */
class ALongEdgeRouting
{
   static void computeEdgeLayout(IEdge edge, IGraphLayout layout, IEdge[] segments)
   {
      // Two or more segments give at least four collected points, so both removeFirst and
      // removeLast below find an element.
      if (segments == null || segments.length < 2) {
         throw new IllegalArgumentException("too few edge segments");
      }
      LinkedList<APoint> points = layoutSegments(edge, layout, segments);

      IEdgeLayout lay = layout.getEdgeLayout(edge);

      lay.setSourcePoint(points.removeFirst());
      lay.setTargetPoint(points.removeLast());

      lay.clearBendPoints();

      for (APoint point : points) {
         lay.addBendPoint(point.x, point.y);
      }
      // Needs the source and target points set above, since the filter compares bend points
      // against them.
      removeRedundantBendPoints(edge, layout);
   }
   /**
    * Removes bend points with equal position.
    * @param edge instance of IEdge with valid source and target points
    * @param layout instance of IGraphLayout with layout settings
    */
   private static void removeRedundantBendPoints(IEdge edge,
         IGraphLayout layout) {
   	IEdgeLayout lay = layout.getEdgeLayout(edge);
      int countPoints = lay.getBendPointCount();
      
      if (countPoints == 0) {
         return;
      }
      LinkedList<APoint> filteredPoints = new LinkedList<APoint>();
      for (int i = 0; i < countPoints; ++i) {
         APoint point = lay.getBendPoint(i);
         // The first kept bend point is compared with the source point; each later one is compared
         // only with the last kept point.
         if (filteredPoints.isEmpty()) {
            if (!point.equals(lay.getSourcePoint())) {
               filteredPoints.add(point); 
            }
            continue;
         }
         if (!point.equals(filteredPoints.getLast())) {
            filteredPoints.add(point);
         }
      }
      
      // Example: bends (0,0),(5,5),(5,5),(9,9) with source (0,0) and target (9,9) filter to
      // (5,5),(9,9), and this step leaves just (5,5).
      if (lay.getBendPoint(countPoints-1).equals(lay.getTargetPoint())) {
         filteredPoints.removeLast();
      }
      lay.clearBendPoints();
      for (APoint point : filteredPoints) {
         lay.addBendPoint(point.x, point.y);
      }
   }
   
   private static LinkedList<APoint> layoutSegments(IEdge edge, IGraphLayout layout, IEdge[] segments) {
      LinkedList<APoint> points = new LinkedList<APoint>();

      for (int i = 0; i < segments.length; ++i) {
         IEdge segment = segments[i];
         // When consecutive segments do not share a node, the top centre of the earlier segment's
         // target node is inserted to bridge the gap.
         if (i > 0 && segments[i -1].Target() != segment.Source()) {
            INodeLayout lay = layout.getNodeLayout(segments[i -1].Target());
            points.add(new APoint(lay.getCenterX(),
                                  lay.getCenterY() - lay.getHeight() / 2));
         }
         // Each segment adds its source, bends and target in that order. Where one segment's
         // target equals the next segment's source, the repeated point is removed later.
         points.add(layout.getEdgeLayout(segment).getSourcePoint());
         IEdgeLayout lay = layout.getEdgeLayout(segment);
         int countPoints = lay.getBendPointCount();
         for (int j = 0; j < countPoints; ++j) {
            points.add(lay.getBendPoint(j));
         }
         points.add(layout.getEdgeLayout(segment).getTargetPoint());
      }
      return points;
   }
}

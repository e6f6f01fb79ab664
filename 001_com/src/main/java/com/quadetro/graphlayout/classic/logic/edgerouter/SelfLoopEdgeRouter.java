/*
 * Routes self-loop edges around their node and hands every other edge to the inherited single-edge
 * routing. Without port reduction, the loop leaves and re-enters on the right side in the widest
 * free gap between other right-side edges. With port reduction, it runs from the top port to the
 * right port and is then passed to RouteEdgeWithoutCrossings.
 */
package com.quadetro.graphlayout.classic.logic.edgerouter;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.base.LayEdge;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;

import java.awt.Point;

import y.base.EdgeCursor;
import y.base.EdgeList;
import y.base.YList;

public class SelfLoopEdgeRouter extends ZSingleEdgeRouter {

    public SelfLoopEdgeRouter(ILayParams layparam, LayGraphInterface graph) {
        super(layparam, graph);
    }

    @Override
    public void routeEdge(LayEdgeInterface edge) {
      if (edge.Source() != edge.Target()) {
        super.routeEdge(edge);
        return;
      }

      // this method routes self-loop edges only
      YList bendpoints = null;

      if (!m_Layparam.isReducePorts()) {
        bendpoints = routeOnRightSide(edge);
      } else {
        bendpoints = routeFromTopToRight(edge);
      }
      edge.getInformation().SetEdgePts(bendpoints);
    }

    private YList routeFromTopToRight( LayEdgeInterface edge) {

      LayNodeInterface node = edge.Source();
      // side 3: top, side 2: right
      Point topport = node.GetMiddlePort (3, edge);
      Point rightport = node.GetMiddlePort (2, edge);

      YList ret = new YList();
      ret.addLast(topport);
      ret.addLast (new Point(topport.x, rightport.y));
      ret.addLast (rightport);

      edge.getInformation().SetEdgePts (ret);

      // The three-point path is stored on the edge first, and the result is whatever the edge
      // holds after this call.
      RouteEdgeWithoutCrossings (edge);

      return edge.getInformation().GetEdgePts ();
    }

    private YList routeOnRightSide( LayEdgeInterface edge) {

      LayNodeInterface node = edge.Source();

      // side 2: right
      EdgeList edgelist = getEdgesOnSideOfNode(2, node);
      edgelist.remove(edge);
      ZHelper.SortEdges (2, node, edgelist);

      int boxtop = node.getInformation().getBoundingBox().getLocation().y;

      //find range in which there are no other edges
      int max = boxtop;
      int min = max;
      int position = max;

      EdgeCursor ecur = edgelist.edges ();

      while (ecur.ok ()) {

        LayEdge otheredge = (LayEdge)ecur.edge ();
        int newpos = 0;

        // Another edge's port y on this node is its first point when it leaves the node, else its
        // last.
        if (otheredge.source () == node) {
          newpos = ((Point) (otheredge.getInformation ().GetEdgePts ().first ())).y;
        }
        else {
          newpos = ((Point) (otheredge.getInformation ().GetEdgePts ().last ())).y;
        }

        // The widest gap between consecutive ports is kept, from the box top to the box bottom,
        // and the list is taken to be ordered along the side. With top 0, bottom 100 and ports at
        // 30 and 40, the gaps are 30, 10 and 60, so min=40 and max=100.
        if (Math.abs (newpos - position) > Math.abs (max - min)) {
          min = position;
          max = newpos;
        }
        position = newpos;

        ecur.next ();
      }

      int bottomright = node.getInformation().getBoundingBox().GetBottomRight ().y;
      if (Math.abs (bottomright - position) > Math.abs (max - min)) {
        min = position;
        max = bottomright;
      }

      //find the points where we need to place the ports

      Point rightport_top = node.GetPortBetween(2, edge, min, ((min + max) / 2));
      Point rightport_bottom = node.GetPortBetween(2, edge, ((min + max) / 2), max);

      Point point2 = GetEdgePtToRight (new Point (node.getInformation().getBoundingBox().GetBottomRight ().x, rightport_top.y));
      Point point3 = new Point (point2.x, rightport_bottom.y);

      YList ret = new YList();
      ret.addLast (rightport_top);
      ret.addLast (point2);
      ret.addLast (point3);
      ret.addLast (rightport_bottom);

      return ret;
    }
}

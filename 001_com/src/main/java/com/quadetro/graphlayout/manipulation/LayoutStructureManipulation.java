package com.quadetro.graphlayout.manipulation;

import com.quadetro.graphlayout.ILayoutEdge;
import com.quadetro.graphlayout.ILayoutGraph;
import com.quadetro.graphlayout.ILayoutParams;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.base.LayEdge;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * 
 *         LayoutStructureManipulation manipulates a graph to improve layout
 *         quality by <br>
 *         - extracting self loops by <extractSelfLoops(ILayoutGraph)> <br>
 *         - reversing edges by <preprocess(ILayoutGraph, int)> and
 *         <postprocess(ILayoutGraph, int, ILayoutParams)><br>
 *         ............... and routes the edges after layouting with<br>
 *         self loops by <handleSelfLoops(ILayoutParams)><br>
 */
public class LayoutStructureManipulation {

  /**
   * Static, so one list serves every graph. It carries self loops from preprocess to postprocess.
   */
  private static LinkedList<ILayoutEdge> m_selfLoops = new LinkedList<ILayoutEdge>();

  /**
   * do the requested pre-processings (reverse edges...) and remove all self
   * loops.
   * 
   * @param graph
   *          Graph to free of self loops
   */
  public static void preprocess(ILayoutGraph graph, int layoutStyle) {

    switch (layoutStyle) {

    // Style 183 reverses every edge here and postprocess reverses them back, so both calls need
    // the same style.
    case 183:
      for (Iterator iterator = graph.edgeIterator(); iterator.hasNext();) {
        ILayoutEdge ldag_edge = (ILayoutEdge) iterator.next();
        ldag_edge.reverse();
      }
      break;
    }

    extractSelfLoops(graph);
  }

  /**
   * remove all self loops from the graph and store them in a list for later
   * routing.
   */
  private static void extractSelfLoops(ILayoutGraph graph) {

    m_selfLoops.clear();
    for (Iterator iterator = graph.edgeIterator(); iterator.hasNext();) {
      ILayoutEdge edge = (ILayoutEdge) iterator.next();

      if (edge.getSource() == edge.getTarget()) {
        // Removed loops stay out of the graph during layout and only get a route in
        // handleSelfLoops.
        graph.removeEdge(edge);
        m_selfLoops.add(edge);
      }
    }
  }

  /**
   * do the requested postprocessing like reversing edges and handle self loops.
   */
  public static void postprocess(ILayoutGraph graph, int layoutStyle,
      ILayoutParams layParams) {

    switch (layoutStyle) {

    case 183:
      for (Iterator iterator = graph.edgeIterator(); iterator.hasNext();) {
        ILayoutEdge ldag_edge = (ILayoutEdge) iterator.next();
        ldag_edge.reverse();
      }
    }

    // Runs after layout because each route is built from the node's final bounding box.
    handleSelfLoops(layParams);
  }

  /**
   * create for all self loops an edge route.
   */
  private static void handleSelfLoops(ILayoutParams layParams) {

    if (m_selfLoops.isEmpty() == false) {
      for (ILayoutEdge selfLoop : m_selfLoops) {
        routeSelfLoop(selfLoop, layParams);
      }
    }
  }

  /**
   * Compute the route of the self loop.
   */
  private static void routeSelfLoop(ILayoutEdge selfLoop,
      ILayoutParams layParams) {

    Rectangle boundingBox;
    int x, y;
    LinkedList /* <Point> */pts = new LinkedList/*<Point>*/();

    // Loops on nodes that are not LayNodeInterface get no route.
    if (!(selfLoop.getSource() instanceof LayNodeInterface)) {
      return;
    }
    // Five points, using integer division. Box x=100, y=50, w=60, h=30 with X spacing 30 and Y
    // spacing 60 gives (160,60), (170,60), (170,30), (140,30), (140,50).
    boundingBox = ((LayNodeInterface) selfLoop.getSource()).getInformation().getBoundingBox();

    // Von rechter Nodeseite
    x = boundingBox.x + boundingBox.width;
    y = boundingBox.y + boundingBox.height / 3;
    pts.add(new Point(x, y));

    // Ein bisschen weiter
    x = boundingBox.x + boundingBox.width + layParams.getLayXSpacing() / 3;
    pts.add(new Point(x, y));

    // Ueber die Node
    y = boundingBox.y - layParams.getLayYSpacing() / 3;
    pts.add(new Point(x, y));

    // Zu einem Punkt rechts von der naechsten Kante
    x = boundingBox.x + (2 * boundingBox.width) / 3;
    pts.add(new Point(x, y));

    // Richtige Kante erreichen
    y = boundingBox.y;
    pts.add(new Point(x, y));

    ((LayEdge) selfLoop).getInformation().SetEdgePtsAsList(pts);
  }
}

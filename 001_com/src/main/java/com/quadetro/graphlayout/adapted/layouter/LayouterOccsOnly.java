/*
 * Lays out a graph's nodes in a near-square grid: the constructor sorts them with
 * NodeNameComparator and sets each bounding box's location row by row, ignoring edges.
 */
package com.quadetro.graphlayout.adapted.layouter;

import com.quadetro.graphlayout.adapted.comparators.NodeNameComparator;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Places all nodes in a grid, ignoring the edges and ordering the nodes by name.
 *
 *
 */
public class LayouterOccsOnly {
  public LayouterOccsOnly(Graph g, Parameters p) {
    ArrayList<Node> nodes = new ArrayList<Node>(g.nodeCount());
    for(int i = 0; i < g.nodeCount(); i++) {
      nodes.add(g.getNode(i));
    }
    Collections.sort(nodes, new NodeNameComparator());
    // The column count is the rounded-up square root of the node count; for 10 nodes, floor(3.16)
    // is 3, and 9 < 10 raises it to 4.
    int columns = (int)Math.floor(Math.sqrt(g.nodeCount()));
    if(columns * columns < g.nodeCount())
      columns++;
    int startx = p.getMinHorizontalDistance();
    int starty = p.getMinVerticalDistance();
    int x = startx;
    int y = starty;
    int yRowInc = 0;
    // The counter starts at 1 so that i % columns == 0 exactly after each full row.
    for(int i = 1; i <= g.nodeCount(); i++) {
      Rectangle rect = nodes.get(i-1).geometry().getBoundingBox();
      rect.setLocation(x, y);
      x += rect.width + p.getMinHorizontalDistance();
      // Each row advances y by its tallest node plus the vertical gap.
      yRowInc = Math.max(yRowInc, rect.height);
      if(i % columns == 0) {
        x = p.getMinHorizontalDistance();
        y += yRowInc + p.getMinVerticalDistance();
        yRowInc = 0;
      }
    }
  }
}

/*
 * Edge between source and target nodes; layout code reads its points and writes new ones through
 * changeEdgeForLayout.
 */
package com.quadetro.aris.common.layout;

import java.awt.Point;

/**
 * ARIS platform layout API
 */
public interface ILayoutGraphEdge
   extends ILayoutGraphElement {
  ILayoutGraphNode getLayoutSource();

  ILayoutGraphNode getLayoutTarget();

  int getTypeNum();

  Point[] getPoints();

  void changeEdgeForLayout(Point[] points);
}

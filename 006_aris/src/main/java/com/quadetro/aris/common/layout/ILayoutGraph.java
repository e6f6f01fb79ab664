/*
 * Exposes a graph to layout code: grid settings, a type number, and sorted arrays of its elements
 * and lanes.
 */
package com.quadetro.aris.common.layout;

/**
 * ARIS platform layout API
 */
public interface ILayoutGraph {
  boolean isLaneModel();

  short getGridSize();

  boolean getUseGrid();

  int getTypeNum();

  ILayoutGraphElement[] getSortedLayoutGraphElements();

  ILayoutLane[] getSortedLayoutHorizontalLanes();

  ILayoutLane[] getSortedLayoutVerticalLanes();
}

/*
 * Holds what a layout run produced: parallel lists of nodes with their new bounds, and parallel
 * lists of layout edges with their connection points, as ADFLayoutConverter.convertBack fills
 * them. The positions before the layout can be attached later so callers can compare old and new
 * places.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.utils;

import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;

public class LayoutResults {
  private final ArrayList<ADFNode> m_nodes;
  private final ArrayList<Rectangle> m_bounds;
  private final ArrayList<ADMLayEdge> m_edgeArrayList;
  private final ArrayList<Point[]> m_pointsList;

  /**
   * Null until setInitialPositions is called.
   */
  private  HashMap<ADFNode, Rectangle> nodePositionsBeforeLayout = null;

  /**
   * The lists are stored as given, not copied, so later changes to them show through the getters.
   */
  public LayoutResults(ArrayList<ADFNode> nodes, ArrayList<Rectangle> bounds, ArrayList<ADMLayEdge> edgeArrayList, ArrayList<Point[]> points) {
    m_nodes = nodes;
    m_bounds = bounds;
    m_edgeArrayList = edgeArrayList;
    m_pointsList = points;
  }

  public ArrayList<ADFNode> getNodes() {
    return m_nodes;
  }

  public ArrayList<Rectangle> getBounds() {
    return m_bounds;
  }

  public ArrayList<ADMLayEdge> getEdgeArrayList() {
    return m_edgeArrayList;
  }

  public ArrayList<Point[]> getPointsList() {
    return m_pointsList;
  }

  public void setInitialPositions(HashMap<ADFNode, Rectangle> nodePositionsBeforeLayout) {
    this.nodePositionsBeforeLayout = nodePositionsBeforeLayout;
  }

  public HashMap<ADFNode, Rectangle> getNodePositionsBeforeLayout() {
    return nodePositionsBeforeLayout;
  }
}

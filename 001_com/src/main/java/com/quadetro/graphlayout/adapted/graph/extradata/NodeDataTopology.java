package com.quadetro.graphlayout.adapted.graph.extradata;

import com.quadetro.graphlayout.adapted.graph.Graph;

import java.awt.Point;

/**
 * Contains all relevant data concerning an instances topology,
 * e.g. traversal data, graph marking, rank, etc. <br>
 */
public class NodeDataTopology {

  /** Tells whether the node was visited during a dfs traversal */
  private boolean m_isMarked;

  /** Tells how often the node was traversed during a dfs traversal */
  private int m_hitCounter;

  /** Rank (weight) of the node within p-graphs */
  private int m_rank;

  /** Reference to parent graph of node */
  private Graph m_parentGraph;

  /** Reference to component graph of node */
  private Graph m_componentGraph;

  /** Cell of the node */
  private Point m_cell;

  /** Tells whether instance lies on the longest path of the graph */
  private boolean m_liesOnLongestPath;

  /**
   * Constructor
   */
  public NodeDataTopology() {
    // Defaults are cell (0,0), unmarked, zero hits, and rank -1 until setRank is called.
    m_cell = new Point(0, 0);
    m_liesOnLongestPath = false;
    m_isMarked = false;
    m_hitCounter = 0;
    m_rank = -1;
  }

  /**
   * Marks a node as visited.
   * <br>
   */
  public void mark() {
    // The mark stays set until unmark is called. Nothing here clears marks between traversals, so
    // callers must reset them first.
    m_isMarked = true;
  }

  /**
   * Removes mark from a node as not being visited.
   * <br>
   */
  public void unmark() {
    m_isMarked = false;
  }

  /**
   * Returns whether the node was visited.
   * @return true if the node was visited, false otherwise.
   */
  public boolean isMarked() {
    return m_isMarked;
  }

  /**
   * Resets the hit counter.
   * <br>
   */
  public void resetHitCounter() {
    // As with marks, the counter is only cleared when a caller does it explicitly.
    m_hitCounter = 0;
  }

  /**
   * Increments the hit counter.
   * <br>
   */
  public void incHitCounter() {
    m_hitCounter++;
  }

  /**
   * Returns the hit counter.
   * @return the hit counter.
   */
  public int getHitCounter() {
    return m_hitCounter;
  }

  /**
   * Set the node's rank value.
   * @param rank the rank to set.
   * <br>
   */
  public void setRank(int rank) {
    m_rank = rank;
  }

  /**
   * Get the node's rank value.
   * <br>
   */
  public int getRank() {
    // This is -1 if no rank was ever set.
    return m_rank;
  }

  /**
   * @param parentGraph  The parentGraph to set.
   */
  public void setParentGraph(Graph parentGraph) {
    m_parentGraph = parentGraph;
  }

  /**
   * @return Returns the parentGraph.
   */
  public Graph getParentGraph() {
    return m_parentGraph;
  }

  /**
   * @param componentGraph  The componentGraph to set.
   */
  public void setComponentGraph(Graph componentGraph) {
    m_componentGraph = componentGraph;
  }

  /**
   * @return Returns the componentGraph.
   */
  public Graph getComponentGraph() {
    return m_componentGraph;
  }

  /**
   * @param cell  The cell to set.
   */
  public void setCell(Point cell) {
    // This stores the given Point itself, so later changes to that Point change this cell.
    m_cell = cell;
  }

  /**
   * @return Returns the cell.
   */
  public Point getCell() {
    return m_cell;
  }

  /**
   * @param b True or False.
   */
  public void setLiesOnLongestPath(boolean b) {
    m_liesOnLongestPath = b;
  }

  /**
   * @return True if the node lies on the longest path within the graph.
   */
  public boolean liesOnLongestPath() {
    return m_liesOnLongestPath;
  }
}

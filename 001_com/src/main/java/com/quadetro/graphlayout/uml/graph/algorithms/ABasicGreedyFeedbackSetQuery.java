package com.quadetro.graphlayout.uml.graph.algorithms;

import com.quadetro.graphlayout.ILayoutGraph;
import com.quadetro.graphlayout.ILayoutNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Concrete implementation of {@link ABaseGreedyFeedbackSetQuery }The
 * {@link #findPreselectionOfBestNodes(ILayoutGraph)} simply copy the nodes list
 */
public class ABasicGreedyFeedbackSetQuery extends
    ABaseGreedyFeedbackSetQuery {

  /**
   * Constructor
   * 
   * @param graph
   */
  public ABasicGreedyFeedbackSetQuery(final ILayoutGraph graph) {
    super(graph);
  }

  /**
   * Copy the layed out nodes to the returned list
   */
  protected List<ILayoutNode> findPreselectionOfBestNodes(
      final ILayoutGraph graph) {
    // Every remaining node is a candidate, so with more than one node the choice falls to the
    // lowest DFS number.
    List<ILayoutNode> list = new ArrayList<ILayoutNode>();
    for (Iterator iterNodes = graph.nodeIterator(); iterNodes.hasNext();) {
      list.add((ILayoutNode) iterNodes.next());
    }
    return list;
  }
}

/*
 * Labels every node of a layout graph with a connected component number at construction, numbered
 * from 0 in the graph's node iteration order. A depth-first search from each unlabelled node
 * follows neighbour nodes and, for INode instances, the outer node and inner nodes, so nesting
 * joins nodes into one component just as an edge does. getCount and getComponent only read the
 * results.
 */
package com.quadetro.graphlayout.uml.graph.algorithms;

import com.quadetro.graphlayout.ILayoutGraph;
import com.quadetro.graphlayout.ILayoutNode;
import com.quadetro.graphlayout.uml.graph.base.INode;

import java.util.HashMap;
import java.util.Iterator;

public class AConnectedComponentsQuery {
  private int m_nComponents;
  /**
   * A key's presence marks its node as visited; the value is the component number.
   */
  private HashMap<ILayoutNode/*ILayoutNode*/, Integer> m_mapNodeToComponent;
  private ILayoutGraph m_graph;
  
  public AConnectedComponentsQuery(ILayoutGraph layoutGraph) {
    m_graph = layoutGraph;
    m_nComponents = 0;
    m_mapNodeToComponent = new HashMap<ILayoutNode, Integer>();
    
    connectedComponents();
  }
  
  public int getCount() {
    return m_nComponents;
  }
  
  /**
   * A node not in the graph has no entry, so intValue() throws NullPointerException.
   */
  public int getComponent(ILayoutNode layNode) {
    Integer val = m_mapNodeToComponent.get(layNode);
    return val.intValue();
  }
  
  private void connectedComponents() {
    for (Iterator iterNodes = m_graph.nodeIterator(); iterNodes.hasNext(); ) {
      ILayoutNode node = (ILayoutNode) iterNodes.next();
      
      // mark unvisited
      if (m_mapNodeToComponent.get(node) == null) {
        connectedComponent(node);
        // The counter rises only after the search, so all nodes it reached share the current
        // number; the first search labels 0 and the count becomes 1.
        m_nComponents = m_nComponents + 1;
      }
    }
  }
  
  private void connectedComponent(ILayoutNode p_node) {
    // Labelling before recursing stops the search from re-entering this node through a neighbour
    // that links back.
    m_mapNodeToComponent.put(p_node, new Integer(m_nComponents));
    for (Iterator iterNeighbors = p_node.getNeighborNodes(); iterNeighbors.hasNext(); ) {
      ILayoutNode neighbor = (ILayoutNode) iterNeighbors.next();

      // mark unvisited
      if (m_mapNodeToComponent.get(neighbor) == null) {
        connectedComponent(neighbor);
      }
    }
    
    if (p_node instanceof INode) {
      INode input = (INode) p_node; 
      if (input.hasOuterNode()) {
        // The outer node is searched without a label check, so it is labelled again with the same
        // number and its unlabelled neighbours are reached.
        connectedComponent(input.getOuterNode());
      }

      // Did we find inner nodes?
      if (input.hasInnerNodes()) {
        for (Iterator iterInner = input.getInnerNodes(); iterInner.hasNext(); ) {
          INode inner = (INode) iterInner.next();

          // mark unvisited
          if (m_mapNodeToComponent.get(inner) == null) {
            connectedComponent(inner);
          }
        }
      }
    }
  }
}

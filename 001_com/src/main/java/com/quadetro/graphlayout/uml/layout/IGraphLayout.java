package com.quadetro.graphlayout.uml.layout;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.IGraph;
import com.quadetro.graphlayout.uml.graph.base.INode;

/**
 * Interface for accessing the corresponding layout stuff of a graph
 */
public interface IGraphLayout extends IGraph
{

  /**
   * @return a Layout for the specified node
   */
  public INodeLayout getNodeLayout(INode aNode);

  /**
   * @return an EdgeLayout for the specified edge
   */
  public IEdgeLayout getEdgeLayout (IEdge anEdge);
  
  /**
   * @return a new vertical lane
   */
  public IVerticalLane createLane();
  
  /**
   * returns the vertical lanes
   */
  public IVerticalLane[] getLanes();
  
}

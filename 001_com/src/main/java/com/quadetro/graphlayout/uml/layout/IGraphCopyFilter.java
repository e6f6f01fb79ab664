package com.quadetro.graphlayout.uml.layout;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;

/**
 * Interface which specifies whether a certain node or edge of a graph
 * should be copied.
 * 
 */
public interface IGraphCopyFilter
{
  /**
   * returns whether the given <code>node</code> should be copied
   */
  public boolean shouldBeCopied(INode node);
  
  /**
   * returns whether the given <code>edge</code> should be copied
   */
  public boolean shouldBeCopied(IEdge edge);
  
}

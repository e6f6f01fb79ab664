package com.quadetro.graphlayout.uml.layout;

import com.quadetro.graphlayout.uml.graph.base.INode;

/**
 * Interface for a vertical lane. Knows the lane borders and can assign nodes
 * to it
 * 
 */
public interface IVerticalLane
{
  /**
   * returns the lane num of this lane
   */
  public int getLaneNum();
  
  /**
   * returns the left border of this lane, i.e., up to which x value lanes 
   * can be moved
   */
  public int getLeftBorder();
  
  /**
   * returns the right border of this lane, i.e., up to which x value lanes 
   * can be moved
   */
  public int getRightBorder();
  
  /**
   * assigns the given <code>node</code> to this lane
   */
  public void assignVerticalLane(INode node);
  
}

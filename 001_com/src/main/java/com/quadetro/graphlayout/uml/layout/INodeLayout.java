package com.quadetro.graphlayout.uml.layout;

import com.quadetro.graphlayout.ILayoutNodeInfo;

/**
 * Container for laying out a node.
 * 
 * @see com.quadetro.graphlayout.ILayoutNodeInfo
 */
public interface INodeLayout extends ILayoutNodeInfo
{

  /**
   * returns the height of the node
   */
  public int getHeight();

  /**
   * returns the width of the node
   */
  public int getWidth();

  /**
   * @return the x-coordinate of the center point
   */
  public int getCenterX();

  /**
   * @return the y-coordinate of the center point
   */
  public int getCenterY();

  /**
   * sets the center
   */
  public void setCenter (int centerX, int centerY);

  /**
   * Sets size
   */
  public void setSize(int width, int height);

  /**
   * @return true, iff the size of the node should and may not be changed 
   *         otherwise false.
   */
  public boolean hasFixSize();

  /**
   * sets the fix size flag
   */
  public void setFixSize(boolean bFixSize);

  /**
   * returns the insets of this node, i.e., the space to leave at the middle or
   * at the top for nodes with inner nodes
   */
  public AInsets getInsets();

  /**
   * sets the insets of this node, i.e., the space to leave at the middle or
   * at the top for nodes with inner nodes
   */
  public void setInsets(AInsets insets);

  /**
   * returns whether trying to expand the node to the size of its outer node is
   * allowed in the final layout
   */
  public boolean isExpandSizeToOuterSize();

  /**
   * specifies whether trying to expand the node to the size of its outer node
   * is allowed in the final layout
   */
  public void setExpandSizeToOuterSize(boolean bExpandSizeToOuterSize);

  /**
   * returns the horizontal lane number of this node or -1 if there is no lane assigned
   */
  public int getHorizontalLaneNum();

  /**
   * sets the horizontal lane of this node
   */
  public void setHorizontalLaneNum(int nHorizontalLaneNum);
  
}

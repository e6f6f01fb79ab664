package com.quadetro.graphlayout.uml.layout;

import com.quadetro.graphlayout.uml.graph.base.ADimension;
import com.quadetro.graphlayout.uml.graph.base.APoint;

/**
 * Container for laying out a node.
 * 
 * @see com.quadetro.graphlayout.ILayoutNodeInfo
 */
class ANodeLayout implements INodeLayout
{
  private APoint m_center;
  
  private ADimension m_dimension;

  private boolean m_bFixSize;

  private AInsets m_insets;

  /**
   * allows trying to expand the node to the size of its outer node in the final
   * layout
   */
  private boolean m_bExpandSizeToOuterSize;
  
  /**
   * lane for horizontal layout or -1 if there is no lane assigned
   */
  private int nHorizontalLaneNum;

  /**
   * ctor
   */
  ANodeLayout()
  {
    // A node at the origin with zero width and height.
    this(0,0,0,0);
  }

  /**
   * ctor
   */
  ANodeLayout(int nX, int nY, int nWidth, int nHeight)
  {
    this(new APoint(nX, nY), new ADimension(nWidth, nHeight));
  }

  /**
   * ctor
   */
  ANodeLayout(APoint center, ADimension dimension)
  {
    // The given point and dimension are stored by reference, so setCenter and setSize later change
    // the very objects passed in here.
    m_center = center;
    m_dimension = dimension;
    m_bFixSize = false;
    m_insets = new AInsets(0, 0, 0, 0);
    m_bExpandSizeToOuterSize = false;
    // -1 means no horizontal lane is assigned, as getHorizontalLaneNum reports it.
    nHorizontalLaneNum = -1;
  }

  /**
   * returns the x value of the center
   */
  public int getCenterX()
  {
    return m_center.x;
  }

  /**
   * returns the y value of the center
   */
  public int getCenterY()
  {
    return m_center.y;
  }

  /**
   * sets the center
   */
  public void setCenter(int nX, int nY)
  {
    // Changes the stored point in place rather than replacing it.
    m_center.x = nX;
    m_center.y = nY;
  }

  /**
   * returns the height of the node
   */
  public int getHeight()
  {
    return m_dimension.height;
  }

  /**
   * returns the width of the node
   */
  public int getWidth()
  {
    return m_dimension.width;
  }

  /**
   * sets the size
   */
  public void setSize(int nWidth, int nHeight)
  {
    m_dimension.width = nWidth;
    m_dimension.height = nHeight;
  }

  /**
   * returns whether this node has a fix size, i.e., width and height can not be
   * adjusted
   */
  public boolean hasFixSize()
  {
    return m_bFixSize;
  }

  /**
   * specifies whether this node has a fix size, i.e., width and height can not
   * be adjusted
   */
  public void setFixSize(boolean bFixSize)
  {
    m_bFixSize = bFixSize;
  }

  /**
   * returns the insets of this node, i.e., the space to leave at the middle or
   * at the top for nodes with inner nodes
   */
  public AInsets getInsets()
  {
    // Hands out a clone, not the stored object; setInsets clones its argument as well.
    return (AInsets)m_insets.clone();
  }

  /**
   * sets the insets of this node, i.e., the space to leave at the middle or
   * at the top for nodes with inner nodes
   */
  public void setInsets(AInsets insets)
  {
    // A null argument throws NullPointerException here.
    m_insets = (AInsets)insets.clone();
  }

  /**
   * returns string representation of this node layout
   */
  public String toString()
  {
    return new StringBuffer(20).append("center = ").append(m_center)
      .append(", size = ").append(m_dimension).toString();
  }

  /**
   * returns whether trying to expand the node to the size of its outer node is
   * allowed in the final layout
   */
  public boolean isExpandSizeToOuterSize()
  {
    return m_bExpandSizeToOuterSize;
  }

  /**
   * specifies whether trying to expand the node to the size of its outer node
   * is allowed in the final layout
   */
  public void setExpandSizeToOuterSize(boolean bExpandSizeToOuterSize)
  {
    m_bExpandSizeToOuterSize = bExpandSizeToOuterSize;
  }

  /**
   * returns the horizontal lane of this node or -1 if there is no lane assigned
   */
  public int getHorizontalLaneNum()
  {
    return nHorizontalLaneNum;
  }

  /**
   * sets the horizontal lane of this node
   */
  public void setHorizontalLaneNum(int nHorizontalLaneNum)
  {
    this.nHorizontalLaneNum = nHorizontalLaneNum;
  }
  
}

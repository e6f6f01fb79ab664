package com.quadetro.graphlayout.uml.layout;

import com.quadetro.graphlayout.ILayoutEdgeInfo;
import com.quadetro.graphlayout.uml.graph.base.APoint;

/**
 * Container for laying out an edge.
 * 
 * @see com.quadetro.graphlayout.ILayoutEdgeInfo
 */
public interface IEdgeLayout extends ILayoutEdgeInfo
{

  /**
   * returns the starting point of this edge, the point it starts from.
   */
  public APoint getSourcePoint();

  /**
   * sets the starting point of this edge, the point it starts from
   */
  public void setSourcePoint (APoint sourcePoint);

  /**
   * returns the end point of this edge, the point where it points to
   */
  public APoint getTargetPoint();

  /**
   * sets the end point of this edge, the point where it points to
   */
  public void setTargetPoint (APoint targetPoint);

  /**
   * appends a bend point to this edge
   */
  public void addBendPoint(int nX, int nY);

  /**
   * @return the number of all bend points
   */
  public int getBendPointCount();

  /**
   * @return the pt'th bend point of this edge, being[0,getBendPointCount()-1]
   */
  public APoint getBendPoint(int nIndex);

  /**
   * adds a bend point at the front of this edge
   */
  public void prependBendPoint(int nX, int nY);

  /**
   * sets the values of the ptth bend point of this edge
   * 
   * @param nIndex
   *          the index of the bend point, being [0, getBendPointCount()-1]
   */
  public void setBendPoint(int nIndex, int nX, int nY);

  /**
   * removes all bend points
   */
  public void clearBendPoints();

  /**
   * @return the IEdgeEndAdornment for the source end point
   */
  public IEdgeEndAdornment getSourceAdornment();

  /**
   * Sets the IEdgeEndAdornment for the source end point
   */
  public void setSourceAdornment(IEdgeEndAdornment anEdgeEndAdornment);

  /**
   * @return the IEdgeEndAdornment for the target end point
   */
  public IEdgeEndAdornment getTargetAdornment();

  /**
   * Sets the IEdgeEndAdornment for the target end point
   */
  public void setTargetAdornment(IEdgeEndAdornment anEdgeEndAdornment);

  /**
   * @return the IEdgeType
   */
  public IEdgeType getEdgeType();

  /**
   * Sets the IEdgeType
   */
  public void setEdgeType(IEdgeType edgeType);
}

/*
 * Edge options based on IBaseOptions. setEdgeOptions sets right angles, arc radius and curve
 * radius in one call, and each has its own getter.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

public abstract interface IEdgeOptions
  extends IBaseOptions
{
  public abstract void setEdgeOptions(boolean rightAngles, int arcRadius, int curveRadius);
  
  public abstract boolean getRightAngles();
  
  public abstract int getArcRadius();
  
  public abstract int getCurveRadius();
}

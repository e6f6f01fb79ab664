/*
 * Grid options based on IBaseOptions, set together by setGridOptions: grid use, a general grid
 * size and a separate UML/lane size, both short, and a special grid mode.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

public abstract interface IGridOptions
  extends IBaseOptions
{
  public abstract void setGridOptions(boolean useGrid, short gridSize, short umlAndLaneGridSize, boolean specialGridMode);
  
  public abstract boolean getUseGrid();
  
  public abstract short getGridSize();
  
  public abstract short getUMLAndLaneGridSize();
  
  public abstract boolean getSpecialGridMode();
  
  /**
   * Reports, apart from getSpecialGridMode, whether the special mode is allowed at all.
   */
  public abstract boolean allowSpecialGridMode();
}

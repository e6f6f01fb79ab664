/*
 * Getter and setter pairs for object display settings: hiding non-configured items, tooltips for
 * objects, lanes and connections, rename uniqueness, type-name display format, implicit edges and
 * outer shape for line breaks. Unlike the edge, grid, print and view interfaces, it does not
 * extend IBaseOptions, so it has no bulk setter and no undo method.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.aris.common.method.IDisplayFormat;

public abstract interface ICommonObjOptions
{
  public abstract void setHideNonConfigured(boolean hideNonConfigured);
  
  public abstract void setShowTooltipsObjects(boolean showTooltipsObjects);
  
  public abstract void setShowTooltipsLanes(boolean showTooltipsLanes);
  
  public abstract void setShowTooltipsCxns(boolean showTooltipsCxns);
  
  public abstract void setRenameUniqueness(boolean renameUniqueness);
  
  /**
   * The type name is held as an IDisplayFormat value rather than a flag.
   */
  public abstract void setTypeName(IDisplayFormat typeName);
  
  public abstract boolean getHideNonConfigured();
  
  public abstract boolean getShowTooltipsObjects();
  
  public abstract boolean getShowTooltipsCxns();
  
  public abstract boolean getShowTooltipsLanes();
  
  public abstract boolean getImplicitEdges();
  
  public abstract boolean getOuterShapeForLineBreaks();
  
  public abstract boolean getRenameUniqueness();
  
  public abstract IDisplayFormat getTypeName();
  
  public abstract void setImplicitEdges(boolean implicitEdges);
  
  public abstract void setOuterShapeForLineBreaks(boolean outerShapeForLineBreaks);
}

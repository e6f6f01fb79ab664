/*
 * Two independent boolean getter and setter pairs, elementsToRoot and openNew. It does not extend
 * IBaseOptions.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

public abstract interface IPackeTreeOptions
{
  public abstract void setElementsToRoot(boolean elementsToRoot);
  
  public abstract void setOpenNew(boolean openNew);
  
  public abstract boolean getElementsToRoot();
  
  public abstract boolean getOpenNew();
}

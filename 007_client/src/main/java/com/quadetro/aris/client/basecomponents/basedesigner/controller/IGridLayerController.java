/*
 * Layer controller that adds turning the layer on or off, a check whether that change is allowed,
 * and setting a new size.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.controller;

public abstract interface IGridLayerController
  extends ILayerController
{
  public abstract void setActive(boolean active);
  
  public abstract boolean canSetActivity(boolean active);
  
  public abstract void setSize(int newSize);
}

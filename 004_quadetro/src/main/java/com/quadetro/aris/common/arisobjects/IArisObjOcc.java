/*
 * Placed symbol of an object definition, with a bounding rectangle, a symbol number, a background
 * brush and a shading flag. hasDefaultColor reports whether the default colouring is in use.
 */
package com.quadetro.aris.common.arisobjects;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.Rectangle;

public interface IArisObjOcc extends IArisConnectableOcc
{
  public IArisObjDef getIArisObjDef();

    public Rectangle getBoundingRect();

    public void setBoundingRect(Rectangle theRectangle);

  public int getSymbolNum();

  public void setSymbolNum(int symbolNum);

  public AGraphicsBrush getBackgroundBrush();

  public void setBackgroundBrush(AGraphicsBrush nSymbolNum);

  public boolean isShaded();

  public void setShaded(boolean isShaded);

  public boolean hasDefaultColor();  
}

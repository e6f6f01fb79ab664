/*
 * Attribute placed on an occurrence and identified by its attribute type number. It is positioned
 * by x and y offsets, ordered by a short order number and styled through a font stylesheet.
 */
package com.quadetro.aris.common.arisobjects;

public interface IArisAttrOcc extends IArisItem
{
  public int getXOffset();

  public int getYOffset();

  public void setXOffset(int nXOffs);

  public void setYOffset(int nYOffs);

  public int getAttrTypeNum();

  public short getOrderNum();

  public void setOrderNum(short orderNum);

  public IArisFontStylesheet getArisFontStyleSheet();

  public void setArisFontStyleSheet(IArisFontStylesheet fontStylesheet);
}

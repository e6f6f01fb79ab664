/*
 * Mutable value that holds a brush type and two color numbers, with equality and hashing over all
 * three fields.
 */
package com.quadetro.aris.common.datatypes;

import java.io.Serializable;

public class ABrush implements Serializable {
  static final long serialVersionUID = -5047087620252073772L;
  
  private int m_nBrushType;
  private int m_nColor2;
  private int m_nColor;

  /**
   * The parameters come in the order type, color, color2, but toString prints type, color2, color.
   */
  public ABrush(int nBrushType, int nColor, int nColor2) {
    m_nBrushType = nBrushType;
    m_nColor2 = nColor2;
    m_nColor = nColor;
  }

  public ABrush() {
    this(0, 0, 0);
  }

  public int getBrushType() {
    return m_nBrushType;
  }

  public int getColor2() {
    return m_nColor2;
  }

  public int getColor() {
    return m_nColor;
  }
  
  public void setBrushType(int nBrushType) {
    m_nBrushType = nBrushType;
  }
  
  public void setColor2(int nColor2) {
    m_nColor2 = nColor2;
  }
  
  public void setColor(int nColor) {
    m_nColor = nColor;
  }
  
  public String toString() {
    return "("+m_nBrushType+","+m_nColor2+","+m_nColor+")";
  }

  public boolean equals(Object obj) {
    if (this == obj) return true;
    // The check uses instanceof, so a subclass instance holding the same three values counts as
    // equal.
    if (!(obj instanceof ABrush)) return false;

    ABrush brush = (ABrush)obj;
    return (m_nBrushType == brush.m_nBrushType) && (m_nColor2 == brush.m_nColor2) && (m_nColor == brush.m_nColor);
  }

  /**
   * For type 1, color 2 and color2 3 the hash is 1 + 58 + 111 = 170.
   */
  public int hashCode() {
    return m_nBrushType + 29*m_nColor + 37*m_nColor2;
  }
}

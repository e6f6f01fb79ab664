/*
 * Mutable value that holds a pen width, style and color number, compared and hashed over all three
 * fields.
 */
package com.quadetro.aris.common.datatypes;

import java.io.Serializable;

public class APen implements Serializable {
  static final long serialVersionUID = -3061021259337632810L;
  
  private int m_nWidth;
  private int m_nStyle;
  private int m_nColor;

  public APen(int nWidth, int nStyle, int nColor) {
    m_nWidth = nWidth;
    m_nStyle = nStyle;
    m_nColor = nColor;
  }

  public APen() {
    this(0, 0, 0);
  }

  public int getWidth() {
    return m_nWidth;
  }

  public int getStyle() {
    return m_nStyle;
  }

  public int getColor() {
    return m_nColor;
  }

  public void setWidth(int nWidth) {
    m_nWidth = nWidth;
  }

  public void setStyle(int nStyle) {
    m_nStyle = nStyle;
  }

  /**
   * Sets the color that getColor returns, that equals compares and that toString prints last.
   */
  public void seColor(int nColor) {
    m_nColor = nColor;
  }

  public String toString() {
    return "("+m_nWidth+","+m_nStyle+","+m_nColor+")";
  }

  public boolean equals(Object obj) {
    if (this == obj) return true;
    // The check uses instanceof, so a subclass instance with matching width, style and color
    // counts as equal.
    if (!(obj instanceof APen)) return false;

    APen pen = (APen)obj;
    return (m_nWidth == pen.m_nWidth) && (m_nStyle == pen.m_nStyle) && (m_nColor == pen.m_nColor);
  };

  /**
   * Width 1, style 2 and color 3 give 1 + 87 + 62 = 150.
   */
  public int hashCode() {
    return m_nWidth + 29*m_nColor + 31*m_nStyle;
  }
}

/*
 * Mutable integer point with x and y, printed as "(x,y)" and compared by both coordinates.
 */
package com.quadetro.aris.common.datatypes;

import java.io.Serializable;

public class APosition implements Serializable {
  static final long serialVersionUID = -8648912188736925543L;
  
  private int m_nX;
  private int m_nY;

  public APosition(int nX, int nY) {
    m_nX = nX;
    m_nY = nY;
  }

  public APosition() {
    this(0, 0);
  }

  public int getX() {
    return m_nX;
  }

  public void setX(int nX) {
    m_nX = nX;
  }

  public int getY() {
    return m_nY;
  }

  public void setY(int nY) {
    m_nY = nY;
  }

  public String toString() {
    return "("+m_nX+","+m_nY+")";
  }

  /** 
   * Compares position for equality.
   * equality = both coordinates are equal.
   * @param obj 
   */
  public boolean equals(Object obj) {
    if (this == obj) return true;
    // The check uses instanceof, so a subclass instance with the same coordinates counts as equal.
    if (!(obj instanceof APosition)) return false;
    APosition pos = (APosition)obj;
    return (m_nX == pos.m_nX) && (m_nY == pos.m_nY);
  } // eof equals();

  public int hashCode() {
    // Hashes through the double bit patterns of the coordinates. The bits of x are XORed with 31
    // times the bits of y, then the two 32-bit halves are folded together, so (0,0) hashes to 0.
    long bits = Double.doubleToLongBits(m_nX);
    bits ^=  Double.doubleToLongBits(m_nY) * 31;
    return (((int)bits) ^ ((int)(bits >> 32)));
  }
} // eof class APosition;

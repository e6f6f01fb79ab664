/*
 * Immutable holder of one double and one int, both fixed by the constructor and read through
 * IDoubleAndLong.
 */
package com.quadetro.aris.common.datatypes;

public final class ADoubleAndLong implements IDoubleAndLong {

  public ADoubleAndLong(double dou, int lon)
  {
    m_Double = dou;
    m_Long = lon;
  }
  public double getDouble() {
    return m_Double;
  }

  public int getLong() {
    return m_Long;
  }

  private int m_Long;
  private double m_Double;


}

/*
 * Three header text rotations whose stored numbers differ from their declaration order: ANGLE_270
 * is 0, ANGLE_0 is 1 and ANGLE_90 is 2, so use getOrdinal and not ordinal().
 */
package com.quadetro.aris.common.matrixdesigner.matrixobjects;

public enum MatrixHeaderOrientation {
  ANGLE_0(1),
  ANGLE_90(2),
  ANGLE_270(0);
  
  private final int m_ordinal;
  
  MatrixHeaderOrientation(int nr) {
    m_ordinal = nr;
  }
  
  public int getOrdinal() {
    return m_ordinal;
  }
  
  /**
   * An unknown number fails the assert when assertions are enabled and otherwise returns null.
   */
  public static MatrixHeaderOrientation fromOrdinal(int nr) {
    MatrixHeaderOrientation[] values = values();
    for (MatrixHeaderOrientation value : values) {
      if (value.getOrdinal() == nr) {
        return value;
      }
    }
    assert false;
    return null;
  }
}

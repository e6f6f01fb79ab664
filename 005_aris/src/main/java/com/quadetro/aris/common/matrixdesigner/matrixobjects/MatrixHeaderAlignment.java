/*
 * Nine header text alignments, each with a stored number that matches its declaration order, from
 * 0 to 8.
 */
package com.quadetro.aris.common.matrixdesigner.matrixobjects;

public enum MatrixHeaderAlignment {
  NORTH(0),
  EAST(1),
  SOUTH(2),
  SOUTHEAST(3),
  SOUTHWEST(4),
  WEST(5),
  NORTHEAST(6),
  NORTHWEST(7),
  CENTER(8);
  
  private final int m_ordinal;
  
  MatrixHeaderAlignment(int nr) {
    m_ordinal = nr;
  }
  
  public int getOrdinal() {
    return m_ordinal;
  }
  
  /**
   * Linear search by stored number. An unknown number fails the assert when assertions are enabled
   * and otherwise returns null.
   */
  public static MatrixHeaderAlignment fromOrdinal(int nr) {
    MatrixHeaderAlignment[] values = values();
    for (MatrixHeaderAlignment value : values) {
      if (value.getOrdinal() == nr) {
        return value;
      }
    }
    assert false;
    return null;
  }
}

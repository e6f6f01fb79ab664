/*
 * Four shared position markers; the private constructor keeps the set fixed, so comparing by
 * identity is enough.
 */
package com.quadetro.aris.common.basedesigner.enumerations;

public final class Position implements IEnumeration {
  public final static Position START = new Position("START");
  public final static Position BEFORE = new Position("BEFORE");
  public final static Position AFTER = new Position("AFTER");
  public final static Position END = new Position("END");

  private final String m_position;

  private Position(String position) {
    m_position = position;
  }

  /**
   * Returns the name given to the constructor.
   */
  @Override
  public final String toString() {
    return m_position;
  }
}

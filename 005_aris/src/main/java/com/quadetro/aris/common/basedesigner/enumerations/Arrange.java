/*
 * A closed set of size-arrange options; the private constructor limits it to four shared
 * instances, which can be compared with ==.
 */
package com.quadetro.aris.common.basedesigner.enumerations;

public final class Arrange implements IEnumeration {
  public final static Arrange SIZE_MIN_HEIGHT = new Arrange("SIZE_MIN_HEIGHT");
  public final static Arrange SIZE_MAX_HEIGHT = new Arrange("SIZE_MAX_HEIGHT");
  public final static Arrange SIZE_MIN_WIDTH = new Arrange("SIZE_MIN_WIDTH");
  public final static Arrange SIZE_MAX_WIDTH = new Arrange("SIZE_MAX_WIDTH");

  private final String m_arrange;

  private Arrange(String arrange) {
    m_arrange = arrange;
  }

  /**
   * Returns the constant's own name string.
   */
  @Override
  public final String toString() {
    return m_arrange;
  }

}

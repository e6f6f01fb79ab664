/*
 * A yes/no value with a third UNDEFINED state, as three shared instances that the private
 * constructor keeps fixed.
 */
package com.quadetro.aris.common.basedesigner.enumerations;

public final class TriStateBoolean implements IEnumeration {
  public final static TriStateBoolean YES = new TriStateBoolean("YES");
  public final static TriStateBoolean NO = new TriStateBoolean("NO");
  public final static TriStateBoolean UNDEFINED = new TriStateBoolean("UNDEFINED");

  private final String m_boolValue;

  private TriStateBoolean(String value) {
    m_boolValue = value;
  }

  @Override
  public final String toString() {
    return m_boolValue;
  }

  /**
   * YES and NO both count as defined; only UNDEFINED gives false.
   */
  public final boolean isDefined() {
    return this != UNDEFINED;
  }

}

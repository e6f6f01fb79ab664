/*
 * A fixed set of alignment values: the constructor is private, so only these six shared instances
 * exist and can be compared by identity.
 */
package com.quadetro.aris.common.basedesigner.enumerations;

public final class Alignment implements IEnumeration {
  public final static Alignment TOP = new Alignment("TOP");
  public final static Alignment LEFT = new Alignment("LEFT");
  public final static Alignment RIGHT = new Alignment("RIGHT");
  public final static Alignment BOTTOM = new Alignment("BOTTOM");
  public final static Alignment VERTICAL = new Alignment("VERTICAL");
  public final static Alignment HORIZONTAL = new Alignment("HORIZONTAL");
  
  private final String m_alignment;

  /**
   * The given name is stored unchanged and is exactly what toString returns.
   */
  private Alignment(String alignment) {
    m_alignment = alignment;
  }

  @Override
  public final String toString() {
    return m_alignment;
  }
}

/*
 * Two distribution directions as shared singleton instances; nothing outside the class can create
 * more.
 */
package com.quadetro.aris.common.basedesigner.enumerations;

public final class Distribution implements IEnumeration {
  public final static Distribution VERTICAL = new Distribution("VERTICAL");
  public final static Distribution HORIZONTAL = new Distribution("HORIZONTAL");
  
  private final String m_distribution;

  private Distribution(String distribution) {
    m_distribution = distribution;
  }
  
  /**
   * Returns the name given to the constructor.
   */
  public final String toString() {
    return m_distribution;
  }
  
}

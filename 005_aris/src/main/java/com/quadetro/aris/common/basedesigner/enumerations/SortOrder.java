/*
 * Each sort order is a shared instance, and the helper methods group them by kind: NONE is neither
 * alphabetic nor numeric.
 */
package com.quadetro.aris.common.basedesigner.enumerations;

/**
 * Objects of this enumeration class represent a sort order.
 */
public final class SortOrder implements IEnumeration {
  public static final SortOrder NONE = new SortOrder("NONE");
  public static final SortOrder ALPHA_ASCENDING = new SortOrder("ALPHA_ASCENDING");
  public static final SortOrder ALPHA_DESCENDING = new SortOrder("ALPHA_DESCENDING");
  public static final SortOrder NUM_ASCENDING = new SortOrder("NUM_ASCENDING");
  public static final SortOrder NUM_DESCENDING = new SortOrder("NUM_DESCENDING");
  
  private final String m_sortOrder;

  private SortOrder(String sortOrder) {
    m_sortOrder = sortOrder;
  }

  public final String toString() {
    return m_sortOrder;
  }
  
  /**
   * True only for the two ALPHA constants.
   */
  public final boolean isAlphaSortOrder() {
    return this == ALPHA_ASCENDING || this == ALPHA_DESCENDING;
  }
  
  /**
   * True only for the two NUM constants.
   */
  public final boolean isNumSortOrder() {
    return this == NUM_ASCENDING || this == NUM_DESCENDING;
  }
}

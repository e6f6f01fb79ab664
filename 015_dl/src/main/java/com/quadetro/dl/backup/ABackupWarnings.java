package com.quadetro.dl.backup;

/**
 * A simple helper class to collect non-fatal errors.
 */
public class ABackupWarnings {

  /**
   * number of incomplete records
   */
  int m_nInvalidRecords = 0;

  /**
   * number of references that could not be resolved
   */
  int m_nBrokenReferences = 0;

  ABackupWarnings() {
    super();
  }

  /**
   * True as soon as either counter is positive.
   */
  boolean areWarningsAvailable() {
    return m_nInvalidRecords + m_nBrokenReferences > 0;
  }

  public int getInvalidRecords() {
    return m_nInvalidRecords;
  }

  public int getBrokenReferences() {
    return m_nBrokenReferences;
  }
}

/*
 * Holds the finalize, interrupted and processing texts given to the constructor. It returns them
 * unchanged, and since there are no setters the values stay fixed after construction.
 */
package com.quadetro.aris.client.components.merge.gui;

class AMergeExceptionTextHolder {

  private String m_finalizeString;
  private String m_interruptedString;
  private String m_processingString;

  public AMergeExceptionTextHolder(String p_finalizeString, String p_interruptedString, String p_processingString) {
    m_finalizeString = p_finalizeString;
    m_interruptedString = p_interruptedString;
    m_processingString = p_processingString;
  }

  public String getFinalizeString() {
    return m_finalizeString;
  }

  public String getInterruptedString() {
    return m_interruptedString;
  }

  public String getProcessingString() {
    return m_processingString;
  }
}

/*
 * Two selection states as shared instances, comparable by identity because the constructor is
 * private.
 */
package com.quadetro.aris.common.basedesigner.enumerations;

public final class SelectionState implements IEnumeration {
  public final static SelectionState SELECTED = new SelectionState("SELECTED");
  public final static SelectionState UNSELECTED = new SelectionState("UNSELECTED");
  
  private final String m_selection;

  private SelectionState(String selection) {
    m_selection = selection;
  }

  /**
   * Returns the state's name string.
   */
  public final String toString() {
    return m_selection;
  }
  
}

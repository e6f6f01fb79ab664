/*
 * A drop action variant that creates children with assignments and sorts after every other drop
 * action type.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.logic.tceactions;

import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;

public class ATCEDropActionWithAssignments extends ATCEDropAction {
  /**
   * Constructor
   */
  public ATCEDropActionWithAssignments(ATCEComponent comp, boolean copy) {
    super(comp, copy, true);
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.transfer.IDropAction#getName()
   */
  public String getName() {
    // The name and mnemonic both come from the same resource key.
    return m_component.getResourceBundle().getString("TCE.DROP_ACTION_WITH_ASSIGN.DBI"); //$NON-NLS-1$
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.transfer.IDropAction#getMnemonic()
   */
  public char getMnemonic() {
    return m_component.getResourceBundle().getMnemonic("TCE.DROP_ACTION_WITH_ASSIGN.DBI"); //$NON-NLS-1$
  }


  /**
   * last
   *
   * @param o Object
   * @return 0 or 1
   */
  public int compareTo(Object o) {
    // Returns 0 only against another with-assignments action. Against anything else it returns 1,
    // which places it last.
    return (o instanceof ATCEDropActionWithAssignments) ? 0 : 1;
  }
}

/*
 * A drop action variant that creates children without assignments. It supplies its own name and
 * mnemonic and places itself ahead of the overtake model action.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.logic.tceactions;

import com.quadetro.aris.client.components.testcompositionenvironment.logic.ATCEComponent;

public class ATCEDropActionWithoutAssignments extends ATCEDropAction {

  /**
   * Constructor
   */
  public ATCEDropActionWithoutAssignments(ATCEComponent comp, boolean copy) {
      super(comp, copy, false);
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.transfer.IDropAction#getName()
   */
  public String getName() {
    return m_component.getResourceBundle().getString("TCE.DROP_ACTION.DBI"); //$NON-NLS-1$
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.transfer.IDropAction#getMnemonic()
   */
  public char getMnemonic() {
    // The mnemonic uses the same resource key as the name.
    return m_component.getResourceBundle().getMnemonic("TCE.DROP_ACTION.DBI"); //$NON-NLS-1$
  }

  /**
   * Orders this action before the overtake model action.
   *
   * @param o Object
   * @return { -1, 0, 1 }
   */
  public int compareTo(Object o) {
    // Returns 0 against its own type, -1 against ATCEOvertakeModelAction and 1 against anything
    // else.
    if (o instanceof ATCEDropActionWithoutAssignments) {
      return 0;
    } else
        if (o instanceof ATCEOvertakeModelAction) {
            return -1;
        }
        else {
      return 1;
    }
  }
}

/*
 * State manager with no behaviour of its own. The factory uses it for every element type other
 * than vocabulary, rulesheet and ruletest, and it keeps the base false for canBeSynchronized.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.common.state;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;

/**
 *
 * This class is a specific implementation of ABRDElementStateManager.
 */

public class BRDRuleflowStateManager extends ABRDElementStateManager {

  
  BRDRuleflowStateManager(ABRDesignerElement element, EBRDElementWritableStateType writableState) {
    
    super(element, writableState);
  }
  
  
  /**
   * Same as the base: it rebinds the element and sets WRITABLE or READ_ONLY from the flag.
   */
  public void updateState(ABRDesignerElement element, boolean isWriteable) {
    super.updateState(element, isWriteable);
  }
}

/*
 * Adds a new testsheet to the ruletest selected in the designer. The action is enabled only while
 * that ruletest is writable and its business rules logic allows adding.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Handler for adding a testsheet
 *
 */

public class BRDesignerRuletestAddTestsheetHandler extends ABRDesignerRuletestHandler {
  public BRDesignerRuletestAddTestsheetHandler (BRDesignerComponent component) {
    super (component);
  }

  @Override
  public AGuiActionState getState (IClientEvent e) {
    BRDesignerRuletest ruletest = super.getSelectedRuletest ();
    if (null == ruletest) {
      return AGuiActionState.INVISIBLE;
    }

    // Writability is tested first, and because && short-circuits, isEnabledAddTestsheet is
    // consulted only for a writable ruletest. A read-only ruletest gives INACTIVE, not INVISIBLE.
    return (ruletest.getStateManager ().isWritable ()) && ruletest.getBusinessRulesLogic ().isEnabledAddTestsheet () ? AGuiActionState.ACTIVE
                                                                                                                     : AGuiActionState.INACTIVE;
  }

  @Override
  public void execute () {
    // The selection is looked up again here rather than taken from getState; a null result makes
    // execute do nothing.
    BRDesignerRuletest testresult = super.getSelectedRuletest ();
    if (null != testresult) {
      testresult.addTestsheet ();
    }
  }
}

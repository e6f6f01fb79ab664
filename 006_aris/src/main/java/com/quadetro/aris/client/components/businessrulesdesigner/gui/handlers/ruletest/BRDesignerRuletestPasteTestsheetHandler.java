/*
 * Pastes a testsheet into the testsheet tabs of the selected ruletest through pasteTab. The action
 * is invisible without a ruletest. It is active only when the ruletest is writable and the
 * business logic allows pasting given the currently selected test tab, and inactive otherwise.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Handler for pasting a testsheet
 *
 */
public class BRDesignerRuletestPasteTestsheetHandler extends ABRDesignerRuletestHandler {
  public BRDesignerRuletestPasteTestsheetHandler (BRDesignerComponent component) {
    super (component);
  }

  @Override
  public void execute () {
    BRDesignerRuletest testresult = super.getSelectedRuletest ();
    if (null != testresult) {
      // No enablement check is repeated in execute; the only guard is the null check on the
      // selected ruletest.
      testresult.getTestsheetTabs ().pasteTab ();
    }
  }

  @Override
  public AGuiActionState getState (IClientEvent event) {
    BRDesignerRuletest ruletest = super.getSelectedRuletest ();
    if (null == ruletest) {
      return AGuiActionState.INVISIBLE;
    }

    // The selected test tab is handed to isEnabledPasteTestsheet, which runs only for a writable
    // ruletest.
    return (ruletest.getStateManager ().isWritable ())
           && (ruletest.getBusinessRulesLogic ().isEnabledPasteTestsheet (ruletest.getTestsheetTabs ().getSelectedTestTab ())) ? AGuiActionState.ACTIVE
                                                                                                                              : AGuiActionState.INACTIVE;
  }
}

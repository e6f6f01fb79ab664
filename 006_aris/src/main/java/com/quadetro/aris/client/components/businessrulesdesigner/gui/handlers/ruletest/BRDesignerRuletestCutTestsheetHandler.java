/*
 * Cuts the selected testsheet tab of the selected ruletest through cutOrRemoveTab, the method the
 * remove handler also calls. The action is invisible without a ruletest and active only when the
 * ruletest is writable and the business logic permits cutting the selected test tab.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Handler for cutting the selected testsheet
 *
 */

public class BRDesignerRuletestCutTestsheetHandler extends ABRDesignerRuletestHandler {
  public BRDesignerRuletestCutTestsheetHandler (BRDesignerComponent component) {
    super (component);
  }
  
  @Override
  public void execute () {
    BRDesignerRuletest testresult = super.getSelectedRuletest ();
    if (null != testresult) {
      // Passing false picks the cut variant of cutOrRemoveTab; nothing happens if no ruletest is
      // selected when execute runs.
      testresult.getTestsheetTabs ().cutOrRemoveTab (false);
    }
  }

  @Override
  public AGuiActionState getState (IClientEvent event) {
    BRDesignerRuletest ruletest = super.getSelectedRuletest ();
    if (null == ruletest) {
      return AGuiActionState.INVISIBLE;
    }

    // isEnabledCutTestsheet receives the currently selected test tab and is skipped entirely for a
    // read-only ruletest, which then yields INACTIVE.
    return (ruletest.getStateManager ().isWritable ())
           && (ruletest.getBusinessRulesLogic ().isEnabledCutTestsheet (ruletest.getTestsheetTabs ().getSelectedTestTab ())) ? AGuiActionState.ACTIVE
                                                                                                                             : AGuiActionState.INACTIVE;
  }
}

/*
 * Removes the selected testsheet tab of the selected ruletest by calling cutOrRemoveTab with true,
 * the same method the cut handler calls with false. The action is invisible without a ruletest. It
 * is active only when the ruletest is writable and the business logic allows deleting the selected
 * test tab, and inactive otherwise.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Handler for removing the selected testsheet
 *
 */

public class BRDesignerRuletestRemoveTestsheetHandler extends ABRDesignerRuletestHandler {
  public BRDesignerRuletestRemoveTestsheetHandler (BRDesignerComponent component) {
    super (component);
  }

  @Override
  public AGuiActionState getState (IClientEvent e) {
    BRDesignerRuletest testresult = super.getSelectedRuletest ();
    if (null == testresult) {
      return AGuiActionState.INVISIBLE;
    }

    // The delete permission is asked of the business logic for the currently selected test tab,
    // and only for a writable ruletest.
    return (testresult.getStateManager ().isWritable ()) && (testresult.getBusinessRulesLogic ().isEnabledDeleteTestsheet (testresult.getTestsheetTabs ().getSelectedTestTab ())) ? AGuiActionState.ACTIVE
                                                                                                                                                                                 : AGuiActionState.INACTIVE;
  }

  @Override
  public void execute () {
    BRDesignerRuletest testresult = super.getSelectedRuletest ();
    if (null != testresult) {
      // With no selected ruletest at execution time nothing is removed; true picks the remove
      // variant rather than cut.
      testresult.getTestsheetTabs ().cutOrRemoveTab (true);
    }
  }
}

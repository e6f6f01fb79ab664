/*
 * Moves the selected testsheet tab forward among the tabs of the selected ruletest through moveTab
 * with MOVE_FWD. The action is invisible without a ruletest, and active only when the ruletest is
 * writable and the business logic allows a forward move of the selected test tab.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtabs.EBRDesignerMoveTabDirection;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Handler for moving the selected testsheet forward
 *
 */

public class BRDesignerRuletestMoveFwdHandler extends ABRDesignerRuletestHandler {
  public BRDesignerRuletestMoveFwdHandler (BRDesignerComponent component) {
    super (component);
  }

  @Override
  public void execute () {
    BRDesignerRuletest testresult = super.getSelectedRuletest ();
    if (null != testresult) {
      // The tab that moves is the one selected in the testsheet tabs at execution time; a missing
      // ruletest makes this a no-op.
      testresult.getTestsheetTabs ().moveTab (EBRDesignerMoveTabDirection.MOVE_FWD);
    }
  }

  @Override
  public AGuiActionState getState (IClientEvent event) {
    BRDesignerRuletest ruletest = super.getSelectedRuletest ();
    if (null == ruletest) {
      return AGuiActionState.INVISIBLE;
    }

    // isEnabledMoveForward is asked only for a writable ruletest and is given the currently
    // selected test tab; a false answer gives INACTIVE.
    return (ruletest.getStateManager ().isWritable ())
           && (ruletest.getBusinessRulesLogic ().isEnabledMoveForward (ruletest.getTestsheetTabs ().getSelectedTestTab ())) ? AGuiActionState.ACTIVE
                                                                                                                             : AGuiActionState.INACTIVE;
  }
}

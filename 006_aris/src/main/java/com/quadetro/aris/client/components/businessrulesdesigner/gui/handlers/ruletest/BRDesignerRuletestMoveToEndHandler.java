/*
 * Moves the selected testsheet tab to the end of the tab order of the selected ruletest by calling
 * moveTab with MOVE_TO_END. The action is invisible without a ruletest and active only when the
 * ruletest is writable and the business logic allows moving the selected test tab to the end;
 * otherwise it is inactive.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtabs.EBRDesignerMoveTabDirection;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Handler for moving the selected testsheet to the end
 *
 */

public class BRDesignerRuletestMoveToEndHandler extends ABRDesignerRuletestHandler {
  public BRDesignerRuletestMoveToEndHandler (BRDesignerComponent component) {
    super (component);
  }

  @Override
  public void execute () {
    BRDesignerRuletest testresult = super.getSelectedRuletest ();
    if (null != testresult) {
      // moveTab acts on the tab selected when execute runs; a null ruletest leaves the tabs
      // unchanged.
      testresult.getTestsheetTabs ().moveTab (EBRDesignerMoveTabDirection.MOVE_TO_END);
    }
  }

  @Override
  public AGuiActionState getState (IClientEvent event) {
    BRDesignerRuletest ruletest = super.getSelectedRuletest ();
    if (null == ruletest) {
      return AGuiActionState.INVISIBLE;
    }

    // isEnabledMoveToEnd is evaluated only after writability holds and receives the currently
    // selected test tab.
    return (ruletest.getStateManager ().isWritable ())
           && (ruletest.getBusinessRulesLogic ().isEnabledMoveToEnd (ruletest.getTestsheetTabs ().getSelectedTestTab ())) ? AGuiActionState.ACTIVE
                                                                                                                         : AGuiActionState.INACTIVE;
  }
}

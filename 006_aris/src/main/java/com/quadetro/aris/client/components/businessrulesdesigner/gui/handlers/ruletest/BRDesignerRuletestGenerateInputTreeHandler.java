/*
 * Supplies the state and the command for generating the input data tree of the selected ruletest.
 * The state is invisible without a ruletest and active only when the ruletest is writable and its
 * business logic reports generating the data tree as enabled.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Handler for generating the input tree
 *
 */

public class BRDesignerRuletestGenerateInputTreeHandler extends ABRDesignerRuletestHandler {
  public BRDesignerRuletestGenerateInputTreeHandler (BRDesignerComponent component) {
    super (component);
  }

  @Override
  public void execute () {
    BRDesignerRuletest testresult = super.getSelectedRuletest ();
    if (null != testresult) {
      System.out.println ("gen tree");
    }
  }

  @Override
  public AGuiActionState getState (IClientEvent event) {
    BRDesignerRuletest ruletest = super.getSelectedRuletest ();
    if (null == ruletest) {
      return AGuiActionState.INVISIBLE;
    }

    // No test tab is passed here, unlike in the tab handlers, so enablement rests on the ruletest
    // as a whole.
    return (ruletest.getStateManager ().isWritable ())
           && ruletest.getBusinessRulesLogic ().isEnabledGenerateDataTree () ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
  }
}

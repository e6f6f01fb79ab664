/*
 * Links the selected testsheet to the previous one through the testsheet tabs of the selected
 * ruletest. The action is invisible without a ruletest. It is active only while the ruletest is
 * writable and its business logic allows linking to the previous sheet, and inactive otherwise.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Handler for linking to the previous testsheet
 *
 */

public class BRDesignerRuletestLinkToPreviousTestsheetHandler extends ABRDesignerRuletestHandler {
  public BRDesignerRuletestLinkToPreviousTestsheetHandler (BRDesignerComponent component) {
    super (component);
  }

  @Override
  public AGuiActionState getState (IClientEvent e) {
    BRDesignerRuletest testresult = super.getSelectedRuletest ();
    if (null == testresult) {
      return AGuiActionState.INVISIBLE;
    }
    // Unlike the copy, cut and move checks, this one passes no tab, so the business logic decides
    // from the ruletest alone.
    return (testresult.getStateManager ().isWritable ()) && (testresult.getBusinessRulesLogic ().isEnabledLinkToPrevious ()) ? AGuiActionState.ACTIVE
                                                                                                                            : AGuiActionState.INACTIVE;
  }

  @Override
  public void execute () {
    BRDesignerRuletest testresult = super.getSelectedRuletest ();
    if (null != testresult) {
      // Nothing happens if the ruletest selection is gone when execute runs.
      testresult.getTestsheetTabs ().linkToPrevious ();
    }
  }
}

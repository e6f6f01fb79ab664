/*
 * Copies the selected testsheet tab of the selected ruletest. The action is invisible with no
 * ruletest and active when the ruletest is writable and the business logic permits copying the
 * currently selected test tab; otherwise it is inactive.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Handler for copying the selected testsheet
 *
 */

public class BRDesignerRuletestCopyTestsheetHandler extends ABRDesignerRuletestHandler {
  public BRDesignerRuletestCopyTestsheetHandler (BRDesignerComponent component) {
    super (component);
  }

  @Override
  public void execute () {
    BRDesignerRuletest testresult = super.getSelectedRuletest ();
    if (null != testresult) {
      // copyTab works on whichever tab is selected in the testsheet tabs when execute runs; with
      // no selected ruletest nothing is copied.
      testresult.getTestsheetTabs ().copyTab ();
    }
  }

  @Override
  public AGuiActionState getState (IClientEvent event) {
    BRDesignerRuletest ruletest = super.getSelectedRuletest ();
    if (null == ruletest) {
      return AGuiActionState.INVISIBLE;
    }

    // The selected test tab is passed in, so enablement depends on which sheet is chosen; it is
    // read only for a writable ruletest.
    return (ruletest.getStateManager ().isWritable ())
           && (ruletest.getBusinessRulesLogic ().isEnabledCopyTestsheet (ruletest.getTestsheetTabs ().getSelectedTestTab ())) ? AGuiActionState.ACTIVE
                                                                                                                              : AGuiActionState.INACTIVE;
  }
}

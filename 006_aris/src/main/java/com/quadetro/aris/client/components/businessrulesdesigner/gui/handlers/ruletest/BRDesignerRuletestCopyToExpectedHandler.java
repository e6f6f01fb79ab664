/*
 * Copies into the expected values of the selected ruletest through its secondary business rules
 * logic. When that copy reports a change, it rebuilds the tree of the selected testsheet tab. The
 * state follows the usual pattern: invisible with no ruletest, and active only when the ruletest
 * is writable and the business logic allows copying to expected.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtabs.BRDesignerTestsheetTabItem;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Handler for copying to the expected values
 *
 */

public class BRDesignerRuletestCopyToExpectedHandler extends ABRDesignerRuletestHandler {
  public BRDesignerRuletestCopyToExpectedHandler (BRDesignerComponent component) {
    super (component);
  }

  @Override
  public void execute () {
    BRDesignerRuletest testresult = super.getSelectedRuletest ();
    if (null != testresult) {
      BRDesignerTestsheetTabItem selectedTabItem = testresult.getTestsheetTabs ().getSelectedTestsheetTabItem ();
      // The expand/collapse state is saved before the copy, ahead of any rebuild by updateTree
      // below; both calls take the same argument 3.
      selectedTabItem.saveTreeExpandCollapseState (3);
      // The tree is rebuilt only when copyToExpected returns true. On false the tab is left
      // untouched, and the state saved just above goes unused.
      if (testresult.getSecondaryBusinessRulesLogic ().copyToExpected ()) {
        selectedTabItem.updateTree (3);
      }
    }
  }

  @Override
  public AGuiActionState getState (IClientEvent event) {
    BRDesignerRuletest ruletest = super.getSelectedRuletest ();
    if (null == ruletest) {
      return AGuiActionState.INVISIBLE;
    }

    return (ruletest.getStateManager ().isWritable ()) && (ruletest.getBusinessRulesLogic ().isEnabledCopyToExpected ()) ? AGuiActionState.ACTIVE
                                                                                                                         : AGuiActionState.INACTIVE;
  }
}

/*
 * Moves the selected testsheet tab back among the tabs of the selected ruletest, using the shared
 * moveTab call with MOVE_BACK. The forward, to-beginning and to-end handlers follow the same shape
 * and differ only in the direction and in the business logic check they consult.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtabs.EBRDesignerMoveTabDirection;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Handler for moving the selected testsheet back
 *
 */

public class BRDesignerRuletestMoveBackHandler extends ABRDesignerRuletestHandler {
  public BRDesignerRuletestMoveBackHandler (BRDesignerComponent component) {
    super (component);
  }

  @Override
  public void execute () {
    BRDesignerRuletest testresult = super.getSelectedRuletest ();
    if (null != testresult) {
      // moveTab acts on whichever tab is selected in the testsheet tabs when execute runs; with no
      // selected ruletest, nothing moves.
      testresult.getTestsheetTabs ().moveTab (EBRDesignerMoveTabDirection.MOVE_BACK);
    }
  }

  @Override
  public AGuiActionState getState (IClientEvent event) {
    BRDesignerRuletest ruletest = super.getSelectedRuletest ();
    if (null == ruletest) {
      return AGuiActionState.INVISIBLE;
    }

    // A read-only ruletest yields INACTIVE without consulting isEnabledMoveBackward. For a
    // writable one, the method gets the selected test tab, so the answer can differ per sheet.
    return (ruletest.getStateManager ().isWritable ())
           && (ruletest.getBusinessRulesLogic ().isEnabledMoveBackward (ruletest.getTestsheetTabs ().getSelectedTestTab ())) ? AGuiActionState.ACTIVE
                                                                                                                             : AGuiActionState.INACTIVE;
  }
}

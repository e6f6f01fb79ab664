/*
 * Supplies the state and the command for going to an entity from the selected ruletest. The state
 * does not check writability, so it can be active on a read-only ruletest. It needs an active test
 * tree and the business logic's go-to-entity flag.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Handler for going to an entity
 *
 */

public class BRDesignerRuletestGotoEntityHandler extends ABRDesignerRuletestHandler {
  public BRDesignerRuletestGotoEntityHandler (BRDesignerComponent component) {
    super (component);
  }

  @Override
  public void execute () {
    BRDesignerRuletest testresult = super.getSelectedRuletest ();
    if (null != testresult) {
      System.out.println ("goto entity");
    }
  }

  @Override
  public AGuiActionState getState (IClientEvent event) {
    BRDesignerRuletest ruletest = super.getSelectedRuletest ();
    if (null == ruletest) {
      return AGuiActionState.INVISIBLE;
    }
    
    // Starts as false, so an exception inside isEnabledGoToEntity leaves the flag false and the
    // action inactive.
    boolean isEntityBtnEnabled = false;
    try {
    	isEntityBtnEnabled = ruletest.getBusinessRulesLogic ().isEnabledGoToEntity ();
    }
    catch (NullPointerException npe) {
		// isEnabledGoToEntity may throw an NPE; treat it as disabled
	}

    // hasActiveTestTree is evaluated first; with no active tree the result is INACTIVE whatever
    // the flag says.
    return ruletest.hasActiveTestTree() && isEntityBtnEnabled ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
  }
}

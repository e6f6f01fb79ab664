/*
 * Runs a test of the selected rule test by calling runTest with false, where the run-all handler
 * passes true. getState returns INVISIBLE when no rule test is selected, ACTIVE when the rule test
 * is writable and the asset model API enables test execution, and INACTIVE otherwise.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerRuletestRunTestHandler extends ABRDesignerRuletestHandler {
	
	public BRDesignerRuletestRunTestHandler(BRDesignerComponent comp) {
		super(comp);
	}

	public void execute() {
		BRDesignerRuletest srcRuletest = super.getSelectedRuletest();
		if(null != srcRuletest)
			srcRuletest.runTest(false);
	}
	
	public AGuiActionState getState(IClientEvent event) {
		AGuiActionState retValue = AGuiActionState.INVISIBLE;

		BRDesignerRuletest srcRuletest = super.getSelectedRuletest();
		if(srcRuletest == null) {
			return retValue;
		}
		
		// Both conditions must hold, so a read-only rule test stays INACTIVE even when execution
		// is enabled in the model.
		if((srcRuletest.getStateManager().isWritable()) &&
				(srcRuletest.getAssetModelAPI().isEnabledExecuteTest() ))
			retValue = AGuiActionState.ACTIVE;
		else 
			retValue = AGuiActionState.INACTIVE;

		return retValue;
	}
}

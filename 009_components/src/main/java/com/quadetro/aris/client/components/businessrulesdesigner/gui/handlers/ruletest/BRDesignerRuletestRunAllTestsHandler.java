/*
 * Runs all tests of the selected rule test. getState returns INVISIBLE when no rule test is
 * selected, ACTIVE when the rule test is writable and the asset model API enables running all
 * tests, and INACTIVE otherwise. execute calls runTest with true, the same call the single-test
 * handler makes with false.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerRuletestRunAllTestsHandler extends ABRDesignerRuletestHandler {
	
	public BRDesignerRuletestRunAllTestsHandler(BRDesignerComponent comp) {
		super(comp);
	}
	
	public void execute() {
		BRDesignerRuletest srcRuletest = super.getSelectedRuletest();
		// Without a selected rule test nothing runs.
		if (null != srcRuletest)
			srcRuletest.runTest(true); // Running all tests (true)
	}

	public AGuiActionState getState(IClientEvent event) {
		AGuiActionState retValue = AGuiActionState.INVISIBLE;

		BRDesignerRuletest srcRuletest = super.getSelectedRuletest();
		if(null == srcRuletest) {
			return retValue;
		}
		
		if((srcRuletest.getStateManager().isWritable()) &&
		   (srcRuletest.getAssetModelAPI().isEnabledRunAllTests()) )
			retValue = AGuiActionState.ACTIVE;
		else 
			retValue = AGuiActionState.INACTIVE;
		
		return retValue;
	}
}

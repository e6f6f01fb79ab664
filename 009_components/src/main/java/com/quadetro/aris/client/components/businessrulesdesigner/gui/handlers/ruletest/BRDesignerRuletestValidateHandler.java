/*
 * Triggers validation of the selected rule test. getState returns INVISIBLE when no rule test is
 * selected, ACTIVE when the rule test is writable and the asset model API enables validating test
 * results, and INACTIVE otherwise. execute calls validate on the rule test and does nothing when
 * none is selected.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerRuletestValidateHandler extends ABRDesignerRuletestHandler {
	
	public BRDesignerRuletestValidateHandler(BRDesignerComponent comp) {
		super(comp);
	}

	public AGuiActionState getState(IClientEvent event) {
		AGuiActionState retValue = AGuiActionState.INVISIBLE;

		BRDesignerRuletest srcRuletest = super.getSelectedRuletest();
		if (null == srcRuletest) {
			return retValue;
		}
		
		if((srcRuletest.getStateManager().isWritable()) &&
		   (srcRuletest.getAssetModelAPI().isEnabledValidateTestResults()) )
			retValue = AGuiActionState.ACTIVE;
		else 
			retValue = AGuiActionState.INACTIVE;

		return retValue;
	}
	
	public void execute() {
		BRDesignerRuletest srcRuletest = super.getSelectedRuletest();
		if(null != srcRuletest)
			srcRuletest.validate();
	}

}

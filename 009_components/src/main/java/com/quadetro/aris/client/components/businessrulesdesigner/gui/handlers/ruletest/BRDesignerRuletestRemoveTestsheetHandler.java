/*
 * Removes the selected test sheet tab of the selected rule test. getState returns INVISIBLE when
 * no rule test is selected, ACTIVE when the rule test is writable and the asset model API allows
 * deleting the currently selected tab, and INACTIVE otherwise.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerRuletestRemoveTestsheetHandler extends ABRDesignerRuletestHandler {
	
	public BRDesignerRuletestRemoveTestsheetHandler(BRDesignerComponent comp) {
		super(comp);
	}

	public AGuiActionState getState(IClientEvent event) {
		AGuiActionState retValue = AGuiActionState.INVISIBLE;

		BRDesignerRuletest srcRuletest = super.getSelectedRuletest();
		if (null == srcRuletest)
			return retValue;
		
		if((srcRuletest.getStateManager().isWritable()) &&
		   (srcRuletest.getAssetModelAPI().isEnabledDeleteTestsheet(srcRuletest.getTestsheetTabs().getSelectedTestTab())) )
			retValue = AGuiActionState.ACTIVE;
		else 
			retValue = AGuiActionState.INACTIVE;

		return retValue;
	}
	
	public void execute() {
		// Remove a tab using the Testsheet Tab Panel
		BRDesignerRuletest srcRuletest = super.getSelectedRuletest();
		// With no rule test selected this does nothing, which matches the INVISIBLE state returned
		// by getState.
		if (null != srcRuletest)
			srcRuletest.getTestsheetTabs().cutOrRemoveTab(true);
	}
}

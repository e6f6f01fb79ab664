package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Handler that renames the selected testsheet tab of the selected rule test.
 */
public class BRDesignerRuletestRenameTestsheetHandler extends ABRDesignerRuletestHandler {
		
	public BRDesignerRuletestRenameTestsheetHandler(BRDesignerComponent comp) {
		super(comp);
	}
	
	/**
	 * Rename a tab using the Testsheet Tab Panel
	 */
	public void execute() {
		BRDesignerRuletest srcRuletest = super.getSelectedRuletest();
		// Only a missing rule test is guarded here. The writability and rename checks live solely
		// in getState.
		if (null != srcRuletest)
			srcRuletest.getTestsheetTabs().renameTab();
	}

	/**
	 * Determine the state (visibility/enablement) of this handler.
	 * @param event The IClientEvent that triggered this handler evaluation
	 * @return AGuiActionState - the handler state
	 */
	public AGuiActionState getState(IClientEvent event) {
		AGuiActionState retValue = AGuiActionState.INVISIBLE;

		BRDesignerRuletest srcRuletest = super.getSelectedRuletest();
		if (null == srcRuletest)
			return retValue;
		
		// Both writability and the model's rename check for the selected tab must hold. INVISIBLE
		// is returned only when no rule test is selected.
		if((srcRuletest.getStateManager().isWritable()) &&
		   (srcRuletest.getAssetModelAPI().isEnabledRenameTestsheet(srcRuletest.getTestsheetTabs().getSelectedTestTab())) )
			retValue = AGuiActionState.ACTIVE;
		else 
			retValue = AGuiActionState.INACTIVE;
		
		return retValue;
	}
}

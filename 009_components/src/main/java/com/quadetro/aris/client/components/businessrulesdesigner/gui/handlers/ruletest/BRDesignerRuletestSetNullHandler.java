package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Handler that sets the current selection of the active test tree to null in the model.
 */
public class BRDesignerRuletestSetNullHandler extends ABRDesignerRuletestHandler {
	
	public BRDesignerRuletestSetNullHandler(BRDesignerComponent comp) {
		super(comp);
	}
	
	/**
	 * Set the selected node to a null value.
	 */
	public void execute() {
		BRDesignerRuletest srcRuletest = super.getSelectedRuletest();
		if(null != srcRuletest) {
			// The tree view selection is passed on as is rather than a single test node.
			srcRuletest.getSecondaryAssetModelAPI().setToNull(srcRuletest.getActiveTestTree().getTreeviewSelection());
		}
	}

	/**
	 * Determine the state (visibility/enablement) of this handler.
	 * @param event The IClientEvent that triggered this handler evaluation
	 * @return AGuiActionState - the handler state
	 */
	public AGuiActionState getState(IClientEvent event) {
		AGuiActionState retValue = AGuiActionState.INVISIBLE;
		
		BRDesignerRuletest srcRuletest = super.getSelectedRuletest();
		if(null == srcRuletest) {
			return retValue;
		}
		
		// hasActiveTestTree guards the tree before the model check. The model check takes no node,
		// so it does not look at the selection.
		if((srcRuletest.getStateManager().isWritable()) &&
		   (srcRuletest.hasActiveTestTree()) &&
		   (srcRuletest.getAssetModelAPI().isEnabledSetToNull()) ) 
			retValue = AGuiActionState.ACTIVE;
		else 
			retValue = AGuiActionState.INACTIVE;

		return retValue;
	}
}

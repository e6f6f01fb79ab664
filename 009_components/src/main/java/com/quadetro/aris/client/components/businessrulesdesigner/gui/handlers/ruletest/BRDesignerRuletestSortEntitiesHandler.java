package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtree.BRDesignerTestsheetTree;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Handler that sorts the entities of the active test tree in the model and then restores the
 * view's expansion state from it.
 */
public class BRDesignerRuletestSortEntitiesHandler extends ABRDesignerRuletestHandler {
	
	public BRDesignerRuletestSortEntitiesHandler(BRDesignerComponent comp) {
		super(comp);
	}
	
	/**
	 * Sort the entities of the active test tree
	 */
	public void execute() {
		BRDesignerRuletest srcRuletest = super.getSelectedRuletest();
		if(null != srcRuletest) {
			BRDesignerTestsheetTree designerTestViewTree = srcRuletest.getActiveTestTree();
			
			// Save Treeview State
			designerTestViewTree.saveSelection();
			
			// Sort the Entities in the API
			if(srcRuletest.getSecondaryAssetModelAPI().sortEntities(designerTestViewTree.getTreeID())) {
				// Expand/collapse the Treeview nodes as in the API
				designerTestViewTree.expandCollapseAsInApi(true);
			}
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
		if(null == srcRuletest)
			return retValue;
		
		// All three must hold: a writable rule test, an existing active test tree, and the model
		// enabling entity sorting.
		if((srcRuletest.getStateManager().isWritable()) &&
		   (srcRuletest.hasActiveTestTree()) &&
		   (srcRuletest.getAssetModelAPI().isEnabledSortEntities()) ) {
			retValue = AGuiActionState.ACTIVE;
		}
		else {
			retValue = AGuiActionState.INACTIVE;
		}
		
		return retValue;
	}
}

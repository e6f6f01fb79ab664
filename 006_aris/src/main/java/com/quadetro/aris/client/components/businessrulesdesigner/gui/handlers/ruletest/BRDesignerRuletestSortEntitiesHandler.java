/*
 * Menu action that sorts the entities of the active test-sheet tree of the selected ruletest.
 * execute places the sort between saving and restoring the tree's expand/collapse state, so the
 * user's opened nodes can be reapplied after the reorder. getState gates the action on
 * writability, an active tree and the business logic.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtree.BRDesignerTestsheetTree;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Sorts the entities in the active test-sheet tree, keeping the
 * expand/collapse state of the tree.
 */
public class BRDesignerRuletestSortEntitiesHandler extends ABRDesignerRuletestHandler {
	public BRDesignerRuletestSortEntitiesHandler(BRDesignerComponent comp) {
		super(comp);
	}

	public void execute() {
		BRDesignerRuletest ruletest = super.getSelectedRuletest();
		if (null != ruletest) {
			// Like the set-to-null action, execute does not check hasActiveTestTree. getState
			// gives ACTIVE only when an active tree exists.
			BRDesignerTestsheetTree activeTree = ruletest.getActiveTestTree();
			BRDesignerTree tree = activeTree.getView().getTree();
			tree.saveExpandCollapseState(true);
			// The saved state is restored only when sortEntities returns true. On false the saved
			// state is left unused and the tree is not touched again.
			if (ruletest.getSecondaryBusinessRulesLogic().sortEntities(activeTree.getTreeID())) {
				tree.restoreExpandCollapseState(true);
			}
		}
	}

	public AGuiActionState getState(IClientEvent clientEvent) {
		AGuiActionState state = AGuiActionState.INVISIBLE;

		BRDesignerRuletest ruletest = super.getSelectedRuletest();
		if (null != ruletest) {
			if (ruletest.getStateManager().isWritable() && ruletest.hasActiveTestTree()
					&& ruletest.getBusinessRulesLogic().isEnabledSortEntities()) {
				state = AGuiActionState.ACTIVE;
			}
			else {
				state = AGuiActionState.INACTIVE;
			}
		}

		return state;
	}
}

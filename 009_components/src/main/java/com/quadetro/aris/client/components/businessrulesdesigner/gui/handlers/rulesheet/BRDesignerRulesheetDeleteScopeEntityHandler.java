/*
 * Deletes the selected scope tree item of the selected rulesheet by invoking
 * DELETE_SCOPE_TREE_ITEM, with the scope as its tree component. Unlike the other rulesheet
 * handlers, it reads the rulesheet straight from the tabbed pane, without the designer-module
 * check in getSelectedRulesheet. Both methods act only when the rulesheet's active component
 * equals 101.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.framework.events.IClientEvent;

import javax.swing.tree.TreePath;

/**
 * EventHandler to react on DeleteScopeEntity.
 *
 */
public class BRDesignerRulesheetDeleteScopeEntityHandler extends ABRDesignerRulesheetHandler {

	public BRDesignerRulesheetDeleteScopeEntityHandler(BRDesignerComponent comp) {
		super(comp);
	}

	@Override
	public void execute() {
		BRDesignerRulesheet rulesheet = mComp.getTabbedPane().getSelectedRulesheet();
		if(null != rulesheet) {
			// The component code is checked again at execution, so the delete runs only while the
			// same condition that getState uses still holds.
			if(101 == rulesheet.getActivRulesheetComponent()) {
				BRDesignerActionManager.invokeAction(EBRDesignerActionType.DELETE_SCOPE_TREE_ITEM, null,
					new BRDesignerActionParameter(EBRDesignerActionParameterName.TREE_COMPONENT, rulesheet.getScope()));
			}
		}
	}

	@Override
	public AGuiActionState getState(IClientEvent clientEvent) {
		BRDesignerRulesheet rulesheet = mComp.getTabbedPane().getSelectedRulesheet();
		if(null == rulesheet) {
			return AGuiActionState.INVISIBLE;
		}
		if(rulesheet.getActivRulesheetComponent() != 101)
			return AGuiActionState.INVISIBLE;

		TreePath selNodePath = rulesheet.getScope().getView().getTree().getSelectionPath();

		// A path count above 1 means the selection lies below the tree root, so the root itself is
		// never offered for deletion. A read-only rulesheet also disables the action.
		if(null != selNodePath && selNodePath.getPathCount() > 1 && rulesheet.getStateManager().isWritable()) {
			return AGuiActionState.ACTIVE;
		} else {
			return AGuiActionState.INACTIVE;
		}
	}

}

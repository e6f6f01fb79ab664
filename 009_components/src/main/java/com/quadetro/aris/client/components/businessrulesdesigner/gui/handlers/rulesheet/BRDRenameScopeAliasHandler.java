/*
 * Starts in-place editing of the selected scope tree node so that its alias can be renamed.
 * getState decides visibility from the table handler's scope check and enablement from the tree
 * selection.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.BRDesignerElementUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables.ABRDesignerRulesheetTableHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;

import javax.swing.tree.TreePath;

/**
 * Lets the user rename aliases in scope.
 *
 */
public class BRDRenameScopeAliasHandler extends ABRDesignerRulesheetTableHandler {

	public BRDRenameScopeAliasHandler(BRDesignerComponent comp) {
		super(comp);
	}

	@Override
	public void execute() {
		if(null != getRulesheet()) {
			BRDesignerTree tree = getRulesheet().getScope().getView().getTree();
			// Editing starts at the current selection path. getState activates the action only
			// when the last node of that path is editable.
			tree.startEditingAtPath(tree.getSelectionPath());
		}

	}

	@Override
	public AGuiActionState getState(IClientEvent clientEvent) {
		// Shown only when a rulesheet is present and the scope part is active; otherwise the
		// action is invisible.
		if(null != getRulesheet() && super.isScope()) {
			BRDesignerTree tree = getRulesheet().getScope().getView().getTree();
			TreePath path = tree.getSelectionPath();
			if(null != path && BRDesignerElementUtils.isScopeNodeEditable(path.getLastPathComponent())) {
				return AGuiActionState.ACTIVE;
			} else {
				// No selection, or a node that cannot be edited, leaves the action visible but
				// disabled.
				return AGuiActionState.INACTIVE;
			}
		}
		return AGuiActionState.INVISIBLE;
	}

}

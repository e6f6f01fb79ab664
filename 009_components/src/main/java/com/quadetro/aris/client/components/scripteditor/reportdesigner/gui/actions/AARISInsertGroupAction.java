/*
 * Creates a group around the active text pane's parent editor panel through the designer's
 * ACreateGroup action. The state check rejects table, cell-content, single-cell and group
 * selections as well as page header or footer positions. It then requires the same
 * pane-with-editor-panel condition that execute tests.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.actions.ACreateGroup;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;

public class AARISInsertGroupAction extends AReportDesignerDefaultGuiAction {

	public AARISInsertGroupAction(AScriptActionHandler _handler) {
		super(_handler);		
	}

	@Override
	protected void execute(AARISActionManager actionManager) {

		AReportTextPane selectedActivTextPane = actionManager.getActivTextPane();

		// Without an active pane, or one lacking a parent editor panel, no group is created.
		if ( selectedActivTextPane != null && selectedActivTextPane.getParentEditorPanel() != null ) {

			new ACreateGroup(actionManager).execute(selectedActivTextPane.getParentEditorPanel());

		}		
	}

	@Override
	protected AGuiActionState stateIfReportDesigner() {

		AARISActionManager actionHandler = getActionManager();

		if (actionHandler.isTableComponentSelected() ||
				actionHandler.isTableCellContentSelected() ||
				actionHandler.isOneTableCellSelected() ||
				actionHandler.isGroupSelected() ||
				actionHandler.isInsidePageHeaderOrFooter()) {
			return AGuiActionState.INACTIVE;	        
		}

		AReportTextPane selectedActivTextPane = getActionManager().getActivTextPane();

		if ( selectedActivTextPane != null && selectedActivTextPane.getParentEditorPanel() != null ) {
			return AGuiActionState.ACTIVE;
		} else {
			return AGuiActionState.INACTIVE;
		}		

	}

	@Override
	public boolean isEnabled() {
		return stateIfReportDesigner().equals(AGuiActionState.ACTIVE);
	}
}

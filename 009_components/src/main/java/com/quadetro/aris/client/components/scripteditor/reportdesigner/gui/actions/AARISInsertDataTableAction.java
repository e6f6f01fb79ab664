/*
 * Inserts a data table into the active group. execute needs both an active group and an active
 * text pane, and opens AInsertDataTableWizard with whether the pane's editor panel is inside the
 * group's iteration. It then inserts the returned table into that group at that editor panel. The
 * state is INACTIVE while a table, table cell content or a group is selected or the cursor is in a
 * page header or footer; otherwise it is ACTIVE only when an active group exists.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.dialogs.wizards.AInsertDataTableWizard;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.components.ADataTable;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;
import com.quadetro.reportdesigner.client.gui.structure.AEditorPanel;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;

public class AARISInsertDataTableAction extends AReportDesignerDefaultGuiAction {

	public AARISInsertDataTableAction(AScriptActionHandler _handler) {
		super(_handler);
	}

	@Override
	protected void execute(AARISActionManager actionManager) {

		AGroup activeGroup = actionManager.getActiveGroup();
		AReportTextPane activTextPane = actionManager.getActivTextPane();

		// If either is null, nothing happens and no dialog is shown.
		if ( activeGroup != null && activTextPane != null ) {
			AEditorPanel editorPanelAncestor = activTextPane.getParentEditorPanel();

			ADataTable newCmp = new AInsertDataTableWizard(m_scriptHandler,
					activeGroup,
					activeGroup.isInIteration(editorPanelAncestor)).showDialog();

			// A null result from the wizard inserts nothing.
			if ( newCmp != null ) {
				newCmp.insertThisToParentGroup(activeGroup, editorPanelAncestor);						
			}
		}

	}

	@Override
	protected AGuiActionState stateIfReportDesigner() {

		AARISActionManager actionHandler = getActionManager();

		if (actionHandler.isTableComponentSelected() ||
				actionHandler.isTableCellContentSelected()||
				actionHandler.isGroupSelected()||
				actionHandler.isInsidePageHeaderOrFooter()) {
			return AGuiActionState.INACTIVE;	        
		}

		if (getActionManager().getActiveGroup() != null) { // an active group exists
			return AGuiActionState.ACTIVE;
		}

		return AGuiActionState.INACTIVE;

	}

	@Override
	public boolean isEnabled() {
		return stateIfReportDesigner().equals(AGuiActionState.ACTIVE);
	}	

}

/*
 * Inserts a hyperlink by running the designer's AInsertHyperLinkAction on the current manager. It
 * is ACTIVE only while text is selected and the active pane is not inside an aggregated cell.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.actions.AInsertHyperLinkAction;

public class AARISInsertHyperLinkAction extends AReportDesignerDefaultGuiAction {

	public AARISInsertHyperLinkAction(AScriptActionHandler _handler) {
		super(_handler);		
	}

	@Override
	protected void execute(AARISActionManager actionHandler) {
		AInsertHyperLinkAction action = new AInsertHyperLinkAction(actionHandler);
		action.execute();				
	}

	@Override
	protected AGuiActionState stateIfReportDesigner() {
		if ( getActionManager().isInsideMultiSelectedCell(getActionManager().getActivTextPane()) || // Does the selected component lie within an aggregated cell
				!getActionManager().isTextSelected() ) { // No text selected
			return AGuiActionState.INACTIVE;
		}

		return AGuiActionState.ACTIVE;		
	}

	/**
	 * Context-menu membership depends only on text being selected, not on the aggregated-cell test
	 * that isEnabled also applies.
	 */
	public boolean addToContextMenu() {
		return getActionManager().isTextSelected();
	}

	@Override
	public boolean isEnabled() {
		return stateIfReportDesigner().equals(AGuiActionState.ACTIVE);
	}
}

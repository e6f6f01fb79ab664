/*
 * Inserts a picture by opening AInsertImageWizard for a text pane, either the one given at
 * construction or the manager's active pane. The state is INACTIVE only when a group is selected
 * or the active pane lies inside an aggregated cell. With no active pane, only the group test
 * applies.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.dialogs.wizards.AInsertImageWizard;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.components.AReportTextPane;

public class AARISInsertPictureAction extends AReportDesignerDefaultGuiAction {

	private AReportTextPane m_activeTextPane = null;
	
	public AARISInsertPictureAction(AScriptActionHandler _handler) {
		super(_handler);		
	}

	public AARISInsertPictureAction(AScriptActionHandler scriptActionHandler,
			AReportTextPane m_activeTextPane2) {
		super(scriptActionHandler);	
		
		m_activeTextPane = m_activeTextPane2;
	}

	@Override
	protected void execute(AARISActionManager actionHandler)  {
		
		// Holds the target text pane despite its name; it may be null when none was given and none
		// is active.
		AReportTextPane type;
		
		if ( m_activeTextPane == null )
			type = actionHandler.getActivTextPane();
		else
			type = m_activeTextPane;

		AInsertImageWizard imageWizard = new AInsertImageWizard(getActionManager().getScriptInfo(), getActionManager().getScriptActionHandler(), type);
		// The dialog sits between recordEditList and saveEditList, so whatever the wizard changes
		// happens between the two calls; keep showDialog between them.
		actionHandler.recordEditList();
		imageWizard.showDialog();
		actionHandler.saveEditList();		
	}

	@Override
	protected AGuiActionState stateIfReportDesigner() {
		
		AARISActionManager actionManager = getActionManager();
			
		if (actionManager.isGroupSelected() ||  // Is a group itself selected 
		// Does the selected component lie within an aggregated cell (only if something is selected)
		(actionManager.getActivTextPane() != null && actionManager.isInsideMultiSelectedCell(actionManager.getActivTextPane()))) { 
			return AGuiActionState.INACTIVE;
		}
		
		return AGuiActionState.ACTIVE;			
	}

	@Override
	public boolean isEnabled() {
		return stateIfReportDesigner().equals(AGuiActionState.ACTIVE);
	}
}

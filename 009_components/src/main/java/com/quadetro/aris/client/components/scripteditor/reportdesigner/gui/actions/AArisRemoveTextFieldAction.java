/*
 * Removes a text field by calling cutInternal on the action manager's active text pane. The state
 * reported for the report designer is INACTIVE in every case.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;

public class AArisRemoveTextFieldAction extends AReportDesignerDefaultGuiAction
{
	public AArisRemoveTextFieldAction( AScriptActionHandler scriptHandler )
	{
		super( scriptHandler );
	}

	@Override
	protected AGuiActionState stateIfReportDesigner()
	{
		return AGuiActionState.INACTIVE;
	}

	@Override
	protected void execute( AARISActionManager actionManager )
	{
		// The active text pane must exist when this runs, because the result of getActivTextPane
		// is used directly.
		actionManager.getActivTextPane().cutInternal();
	}

}

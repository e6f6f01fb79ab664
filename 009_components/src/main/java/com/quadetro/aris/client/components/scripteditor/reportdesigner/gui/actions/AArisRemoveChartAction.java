/*
 * Removes a chart through the report designer. execute builds an ARemoveChartAction on the passed
 * action manager and runs it, while stateIfReportDesigner reports INACTIVE in every case.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.actions.ARemoveChartAction;

public class AArisRemoveChartAction extends AReportDesignerDefaultGuiAction
{
	public AArisRemoveChartAction( AScriptActionHandler scriptHandler )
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
		// A new remove action is created on each call, bound to the action manager passed to
		// execute.
		ARemoveChartAction removeAction = new ARemoveChartAction( actionManager );
		removeAction.excecute();
	}

}

/*
 * Wraps the report designer's text-field insertion as a script editor action. execute hands the
 * work to a new AInsertTextFieldAction built on the action manager it receives.
 * stateIfReportDesigner enables the action unless the action manager reports a selected group.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.handler.AARISActionManager;
import com.quadetro.reportdesigner.client.gui.actions.AInsertTextFieldAction;

import java.util.Locale;

public class AARISInsertTextFieldAction extends AReportDesignerDefaultGuiAction
{
	private Locale		m_Locale;
	
	public AARISInsertTextFieldAction( AScriptActionHandler scriptHandler, Locale locale )
	{
		super( scriptHandler );
		
		m_Locale		= locale;
	}
	
	@Override
	protected void execute( AARISActionManager actionManager )
	{
		// create ARIS report designer insert menu action
		AInsertTextFieldAction insertTextFieldAction = new AInsertTextFieldAction(	actionManager );
		
		// execute action
		insertTextFieldAction.execute();
	}
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions.AReportDesignerDefaultGuiAction#stateIfReportDesigner()
	 */
	@Override
	protected AGuiActionState stateIfReportDesigner() {
		AARISActionManager actionManager = getActionManager();
		
		// While a group is selected the action reports INACTIVE, so a text field is offered only
		// when no group is selected.
		if( actionManager.isGroupSelected() )
			return AGuiActionState.INACTIVE;
		
		return AGuiActionState.ACTIVE;
	}
}

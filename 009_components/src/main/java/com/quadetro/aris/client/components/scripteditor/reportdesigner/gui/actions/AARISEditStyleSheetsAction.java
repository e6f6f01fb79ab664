/*
 * Adapts the designer's style-sheet editing action to the script editor's operation-handler
 * interface. getState returns INVISIBLE when the script editor module is not selected. Otherwise
 * it first rebinds the inherited action handler to the current report designer handler, then
 * returns ACTIVE only if the selected script panel is a report designer canvas.
 */
package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.IBaseOperationHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.AReportDesignerCanvas;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.reportdesigner.client.gui.actions.AEditStyleSheetsAction;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;

public class AARISEditStyleSheetsAction extends AEditStyleSheetsAction implements IBaseOperationHandler {

	private AScriptActionHandler	m_scriptActionHandler;

	public AARISEditStyleSheetsAction(AScriptActionHandler scriptActionHandler) {
		super(scriptActionHandler.getReportDesignerActionHandler());

		m_scriptActionHandler = scriptActionHandler;
	}

	public IActionHandler getActionHandler() {
		return m_scriptActionHandler.getReportDesignerActionHandler();
	}

	public AGuiActionState getState(IClientEvent event) {
		if ( m_scriptActionHandler.getIContainer().getModuleController().isModuleSelected(AModuleType.SCRIPTEDITOR) ) {
			// Refreshes the inherited m_ActionHandler on each state query, so a later execute uses
			// the handler current at that time rather than the one captured by the constructor.
			setActionManager();
			if ( m_scriptActionHandler.getSelectedScriptPanel() instanceof AReportDesignerCanvas ) {
				return AGuiActionState.ACTIVE;
			}
			return AGuiActionState.INACTIVE;
		} else {
			return AGuiActionState.INVISIBLE;
		}
	}

	private void setActionManager()
	{
		m_ActionHandler = m_scriptActionHandler.getReportDesignerActionHandler();
	}

	/**
	 * The event data is ignored; this runs the inherited no-argument execute.
	 */
	public void execute(Object[] eventData) {
		execute();
	}

	public int[] getEventsForUpdate() {
		return new int[] { 6218, 3000, 6005, 6007, 6001, 6008, 6011 };
	}
}

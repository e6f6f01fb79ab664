package com.quadetro.aris.client.components.scripteditor.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.scripteditor.logic.IReportCanvas;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**  
* Action which clears the debug run data of the selected script panel.
*/
public class AClearDataAction implements IOperationHandler
{
	/**
	 * Supplies the selected panel and the module controller. It must not be null, since execute
	 * and getState dereference it without a check.
	 */
	IScriptActionHandler m_iActionHandler;

	public AClearDataAction( IScriptActionHandler action_handler  ) {
		m_iActionHandler=action_handler;
	}

	public void execute() {
		IReportCanvas scriptPanel = m_iActionHandler.getSelectedScriptPanel();
		// Does nothing when no script panel is selected.
		if (scriptPanel != null)
			scriptPanel.clearDebugRunData();
	}	
	/**
	 * Returns the status for the action: active only if the selected script panel
	 * has debug run data and is not debugging.
	 */
	public AGuiActionState getState(IClientEvent event) {
		// Hidden entirely outside the script editor module, before any panel is looked at.
		if( m_iActionHandler.getIContainer().getModuleController().getTypeOfSelectedModule() != AModuleType.SCRIPTEDITOR)
			return AGuiActionState.INVISIBLE;

		IReportCanvas scriptPanel = m_iActionHandler.getSelectedScriptPanel();
		if (scriptPanel != null) 
			if (!scriptPanel.hasDebugRunData() || scriptPanel.isDebugging())
				return AGuiActionState.INACTIVE;
			else
				return AGuiActionState.ACTIVE;
		else
			return AGuiActionState.INVISIBLE;
	}

	/**
	 * This methode returns an array of event ids which have to be listened
	 * to for an updae.
	 */
	public int[] getEventsForUpdate() {
		// The state is recomputed whenever one of these event IDs fires.
		return new int[] {
			3000,
			6218,
			6218,
			6006};
	}
}

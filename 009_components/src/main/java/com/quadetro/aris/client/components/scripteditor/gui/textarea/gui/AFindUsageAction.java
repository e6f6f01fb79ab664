/*
 * Opens the find-usage result dialog for the script canvas currently selected in the script
 * editor, passing it the canvas, the script's component id and its server. Its visibility and
 * enabled state follow the same module and panel checks as the find-declaration action.
 */
package com.quadetro.aris.client.components.scripteditor.gui.textarea.gui;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.IBaseOperationHandler;
import com.quadetro.aris.client.components.scripteditor.dialogs.AFindUsageResultDialog;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.aris.client.components.scripteditor.logic.IReportCanvas;
import com.quadetro.aris.client.framework.events.IClientEvent;

import java.awt.Frame;
import java.util.Locale;

public class AFindUsageAction implements IBaseOperationHandler
{
	private AScriptActionHandler m_scriptHandler;
	/**
	 * Three context codes, 0 to 2, named for script, category and server scopes; no code in this
	 * class reads them.
	 */
	public static final int SCRIPT_CONTEXT = 0;
	public static final int CATEGORY_CONTEXT = 1;
	public static final int SERVER_CONTEXT = 2;

	public AFindUsageAction(AScriptActionHandler scriptHandler)
	{
		super();
		m_scriptHandler = scriptHandler;
	}

    public int[] getEventsForUpdate()
	{
        return new int[] {6218,
					      6019};
    }

	public void execute()
	{
		execute (m_scriptHandler.getSelectedScriptPanel());
	}

	/**
	 * Non-canvas panels are ignored without any message.
	 */
	public void execute(IReportCanvas editingSheet)
	{
		if (editingSheet instanceof AScriptCanvas)
		{
			final AScriptCanvas scriptSheet = (AScriptCanvas) editingSheet;
			final Locale locale = m_scriptHandler.getInterfaceLocale();
			final Frame pf = m_scriptHandler.getParentFrame();
			final int componentID = scriptSheet.getScriptInfo().getComponentID();
			// The dialog receives the handler so that it can open scripts from its results.
			AFindUsageResultDialog dialog = new AFindUsageResultDialog(pf, locale, scriptSheet, m_scriptHandler, componentID, scriptSheet.getScriptInfo().getServer());
			dialog.showDialog();
		}
	}

	/**
	 * The targets are ignored; the action always uses the selected panel.
	 */
	public void execute(Object[] target)
	{
		execute();
	}

	/**
	 * INVISIBLE outside the script editor module, INACTIVE when no script canvas is selected,
	 * otherwise ACTIVE.
	 */
	public AGuiActionState getState(IClientEvent evt)
	{
		if (m_scriptHandler.getIContainer().getModuleController().isModuleSelected(AModuleType.SCRIPTEDITOR))
		{
			if (m_scriptHandler.getSelectedScriptPanel() instanceof AScriptCanvas)
			{
				return AGuiActionState.ACTIVE;
			}
			else
			{
				return AGuiActionState.INACTIVE;
			}
		}
		return AGuiActionState.INVISIBLE;
	}
}

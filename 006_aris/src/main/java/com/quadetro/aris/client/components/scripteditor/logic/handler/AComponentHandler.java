/*
 * Runs the script editor component through its lifecycle. initApp sets the help id and startApp
 * installs macro syntax support built from the container's component controller. stopApp takes the
 * component's commands off the command controller and destroys its GUI access and event handlers.
 * destroyApp closes all tabs without forcing and closes the log stream.
 */
package com.quadetro.aris.client.components.scripteditor.logic.handler;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.util.Log;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptEditorComponent;
import com.quadetro.aris.client.framework.controller.ICommandController;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;

public class AComponentHandler implements IComponentHandler
{
	public AComponentHandler(AScriptEditorComponent clientComponent,
			IReportTabHandler tabHandler)
	{
		m_clientComponent = clientComponent;
		m_tabHandler = tabHandler;
	}

	@Override
	public void initApp() throws AUserCancelException
	{
		m_clientComponent.getHelpHandler().setHelpId("HID_SCRIPT_SELECTED.HLP");

	}

	@Override
	public void startApp()
	{
		m_clientComponent.setMacroClassCollection(new AScriptEditorMacroSyntaxSupport(m_clientComponent.getContainer().getComponentController()));
	}

	@Override
	public void stopApp()
	{
		final AScriptEditorComponent component = m_clientComponent;
		final ICommandController commandController = component.getContainer().getCommandController();
        // The same handler commands are unregistered for each of the four node kinds: REPORT,
        // COMMONFILE, CLIENT_SCRIPT and SEMANTICCHECK.
        commandController.ungisterHandler(ANodeKind.REPORT, component.getHandlerCommands());
        commandController.ungisterHandler(ANodeKind.COMMONFILE, component.getHandlerCommands());
		commandController.ungisterHandler(ANodeKind.CLIENT_SCRIPT, component.getHandlerCommands());
		commandController.ungisterHandler(ANodeKind.SEMANTICCHECK, component.getHandlerCommands());
		final IGuiAccessHandler accessHandler = component.getGuiAccessHandler();
		// Only the script editor's own access handler is destroyed. The event handler is cast
		// without a check, so it must be an AScriptEditorEventHandler or a ClassCastException is
		// thrown.
		if (accessHandler instanceof AScriptEditorGuiAccessHandler)
		{
			((AScriptEditorGuiAccessHandler)accessHandler).destroy();
		}
		((AScriptEditorEventHandler)component.getEventHandler()).destroy();		
	}

	@Override
	public void destroyApp()
	{
		// The result of the non-forced close is ignored, so the log stream is closed in every
		// case.
		m_tabHandler.closeAll(false);
		Log.closeStream();
	}
	
	IReportTabHandler m_tabHandler;
	AScriptEditorComponent m_clientComponent;

}

/*
 * Turns component state notifications into editor actions. Focus and foreground changes refresh
 * buttons and menus, a content update force-reloads every open tab, and state and visibility
 * changes are ignored.
 */
package com.quadetro.aris.client.components.scripteditor.logic.handler;

import com.quadetro.aris.client.framework.handler.IComponentStateHandler;

public class AComponentStateListener implements IComponentStateHandler.IChangeStateListener
{
	public AComponentStateListener(IReportTabHandler tabHandler, AScriptEditorGuiAccessHandler guiAccessHandler)
	{
		m_tabHandler = tabHandler;
		m_guiAccessHandler = guiAccessHandler;
	}

	@Override
	public void stateChanged()
	{
	}

	@Override
	public void focusChanged()
	{
		m_guiAccessHandler.updateButtonsAndMenus();
	}

	@Override
	public void updateContents()
	{
		m_tabHandler.reloadAll(true);
	}

	@Override
	public void foregroundChanged()
	{
		m_guiAccessHandler.updateButtonsAndMenus();
	}

	@Override
	public void visibilityChanged()
	{
	}
	
	private IReportTabHandler m_tabHandler;
	private AScriptEditorGuiAccessHandler m_guiAccessHandler;

}

/*
 * Holds the script editor's focus, foreground, visibility and needs-update flags, which other code
 * sets through the setters and reads through the IComponentStateHandler queries. All four start
 * false. Adding or removing listeners and stateChanged do nothing, so changing a flag notifies no
 * one. updateContents force-reloads all tabs through the tab handler.
 */
package com.quadetro.aris.client.components.scripteditor.logic.handler;

import com.quadetro.aris.client.framework.handler.IComponentStateHandler;

public class AScriptEditorComponentStateHandler implements IComponentStateHandler
{
	public AScriptEditorComponentStateHandler(IReportTabHandler tabHandler)
	{
		m_tabHandler = tabHandler;
	}

	/**
	 * Each flag keeps the last value set until its setter is called again.
	 */
	private boolean m_bHasFocus = false;
	private boolean m_bInForeground = false;
	private boolean m_bVisible = false;
	private boolean m_bIsToUpdate = false;
	
	@Override
	public void addChangeStateListener(IChangeStateListener l)
	{
	}

	@Override
	public boolean isFocussed()
	{
		return m_bHasFocus;
	}

	@Override
	public void stateChanged()
	{
	}

	@Override
	public boolean isInForeground()
	{
		return m_bInForeground;
	}

	@Override
	public boolean isToUpdate()
	{
		return m_bIsToUpdate;
	}

	@Override
	public boolean isVisible()
	{
		return m_bVisible;
	}

	@Override
	public void removeChangeStateListener(IChangeStateListener l)
	{		
	}
	
	public void setInForeground(boolean bInForeground)
	{
		m_bInForeground = bInForeground;
	}

	public void setFocus(boolean bHasFocus)
	{		
		m_bHasFocus = bHasFocus;
	}
	
	public void setToUpdate(boolean bIsToUpdate)
	{
		m_bIsToUpdate = bIsToUpdate;
	}
	
	public void setVisible(boolean bIsVisible)
	{
		m_bVisible = bIsVisible;
	}
	
	public void updateContents()
	{
		// true forces the reload.
		m_tabHandler.reloadAll(true);
	}
	
	private IReportTabHandler m_tabHandler;

}

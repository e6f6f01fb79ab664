/*
 * Gives every IReportTabHandler operation a do-nothing default, so a subclass only overrides what
 * it supports. Each query answers "nothing": null for panes, panels and scripts, false for close,
 * save, add, visibility and navigation, zero open scripts, and an empty array of tab items.
 * Commands such as reloadAll, updateTitles, handleEvent and windowToFront do nothing. A subclass
 * must supply the GUI access handler, how one tab item is closed and how a tab item is created,
 * and can use the shared pane, action handler and editor component fields.
 */
package com.quadetro.aris.client.components.scripteditor.logic.handler;

import com.quadetro.aris.client.components.scripteditor.gui.ATabbedPane;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptEditorComponent;
import com.quadetro.aris.client.components.scripteditor.logic.IScriptTabItem;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

import javax.swing.JComponent;

public abstract class AAbstractReportTabHandler implements IReportTabHandler
{

	@Override
	public ATabbedPane getTabbedPane()
	{
		return null;
	}

	@Override
	public boolean closeAll(boolean bForceClose)
	{
		// Returning false reports that nothing was closed.
		return false;
	}

	@Override
	public boolean closeSelected()
	{
		return false;
	}
	
	@Override
	public boolean closeTabAt(int index)
	{
		return false;
	}

	@Override
	public void closeTab(String contidiftion, String scriptID)
	{
	}
	
	@Override
	public boolean addScriptTab(AClientScriptInfoAndCode aClientScriptInfo,
			boolean bForceFront)
	{
		return false;
	}

	@Override
	public boolean saveAll()
	{
		return false;
	}

	@Override
	public void reloadAll(boolean bForceReload)
	{
	}

	@Override
	public int getOpenScriptCount()
	{
		return 0;
	}

	@Override
	public void handleEvent(IClientEvent event)
	{}

	@Override
	public AClientScriptInfoAndCode findAndShow(String sScriptName,
			String sScriptId)
	{
		return null;
	}

	@Override
	public IScriptTabItem getSelectedPanel()
	{
		return null;
	}

	@Override
	public JComponent getSelectedComponent()
	{
		return null;
	}

	/**
	 * Subclasses must provide these three hooks; no default here calls them.
	 */
	protected abstract IGuiAccessHandler getGuiAccessHandler();

	protected abstract void close(IScriptTabItem scriptItem);

	@Override
	public void setSelectedTabItem(IScriptTabItem tabItem)
	{
		
	}

	@Override
	public boolean isVisible(IScriptTabItem tabItem)
	{
		return false;
	}

	@Override
	public void windowToFront(IScriptTabItem tabItem)
	{
		
	}

	@Override
	public AScriptInfo getSelectedScript()
	{
		return null;
	}

	/**
	 * Builds the tab item for one script's info and code; internalAccess is handed through as
	 * given by the caller.
	 */
	protected abstract IScriptTabItem createTabItem(
			AClientScriptInfoAndCode aClientScriptInfo, boolean internalAccess);

	@Override
	public void updateTitles()
	{
		
	}

	@Override
	public IScriptTabItem[] getAllTabItems()
	{
		// A fresh empty array rather than null lets callers loop over the result without a null
		// check.
		return new IScriptTabItem[0];
	}

	@Override
	public boolean setNextSelectedTabItem()
	{
		return false;
	}

	@Override
	public boolean setPrevSelectedTabItem()
	{
		return false;
	}

	/**
	 * Protected so subclasses can fill and use them; nothing in this class assigns or reads them.
	 */
	protected ATabbedPane m_tabbedPane;
	protected AScriptActionHandler m_actionHandler;
	protected AScriptEditorComponent m_clientComponent;
}

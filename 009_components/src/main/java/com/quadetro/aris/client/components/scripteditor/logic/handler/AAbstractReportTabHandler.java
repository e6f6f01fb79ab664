/*
 * Provides a base implementation of IReportTabHandler in which every interface method returns a
 * neutral result: null, false, zero, an empty array, or nothing at all. Subclasses supply three
 * abstract hooks: the GUI access handler, closing of a single tab item, and creation of tab items.
 * They also share the tabbed pane, action handler and component references held in the protected
 * fields. None of these fields is assigned here, so a subclass must set them before relying on
 * them.
 */
package com.quadetro.aris.client.components.scripteditor.logic.handler;

import com.quadetro.aris.client.components.scripteditor.gui.ATabbedPane;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptEditorComponent;
import com.quadetro.aris.client.components.scripteditor.logic.IScriptTabItem;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

import javax.swing.JComponent;

public abstract class AAbstractReportTabHandler implements IReportTabHandler
{
    protected ATabbedPane m_tabbedPane;
    protected AScriptActionHandler m_actionHandler;
    protected abstract IGuiAccessHandler getGuiAccessHandler();
    protected abstract void close(IScriptTabItem scriptTabItem);
    protected abstract IScriptTabItem createTabItem(AClientScriptInfoAndCode infoAndCode, boolean bNewTab, INodeId nodeId);
    protected AScriptEditorComponent m_clientComponent;


	public ATabbedPane getTabbedPane()
	{
		return null;
	}

	/**
	 * Returns false for either value of onlyUnchanged; AComponentHandler.destroyApp calls this
	 * with false when the component is torn down.
	 */
	public boolean closeAll(boolean onlyUnchanged)
	{
		return false;
	}

	public boolean closeSelected()
	{
		return false;
	}

	public boolean closeTabAt(int index)
	{
		return false;
	}

	public void closeTab(String scriptName, String type)
	{
	}

	public boolean addScriptTab(
			AClientScriptInfoAndCode infoAndCode,
			boolean bNewTab,
			INodeId nodeId)
	{
		return false;
	}

	public boolean saveAll()
	{
		return false;
	}

	public void reloadAll(boolean withConfirmation)
	{
	}

	/**
	 * Reports zero open scripts, which matches getAllTabItems returning an empty array.
	 */
	public int getOpenScriptCount()
	{
		return 0;
	}

	public void handleEvent(IClientEvent event)
	{
	}

	public AClientScriptInfoAndCode findAndShow(String sScriptId, String sScriptName)
	{
		return null;
	}

	public IScriptTabItem getSelectedPanel()
	{
		return null;
	}

	public JComponent getSelectedComponent()
	{
		return null;
	}

	public void setSelectedTabItem(IScriptTabItem scriptTabItem)
	{
	}

	public boolean isVisible(IScriptTabItem tabItem)
	{
		return false;
	}

	public void windowToFront(IScriptTabItem tabItem)
	{
	}

	public AScriptInfo getSelectedScript()
	{
		return null;
	}

	public void updateTitles()
	{
	}

	public IScriptTabItem[] getAllTabItems()
	{
		// Returns a fresh zero-length array rather than null, so callers can loop over the result
		// without a null check.
		return new IScriptTabItem[0];
	}

	public boolean setNextSelectedTabItem()
	{
		return false;
	}

	public boolean setPrevSelectedTabItem()
	{
		return false;
	}
}

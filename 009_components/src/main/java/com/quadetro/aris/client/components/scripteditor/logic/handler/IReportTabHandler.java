/*
 * Defines the operations for managing open scripts as tabs in a tabbed pane: opening, closing,
 * saving, reloading, selecting and stepping between tab items. AAbstractReportTabHandler
 * implements it with neutral defaults, AComponentHandler calls closeAll(false) on destroy, and
 * both state handlers call reloadAll(true) when contents must be updated.
 */
package com.quadetro.aris.client.components.scripteditor.logic.handler;

import com.quadetro.aris.client.components.scripteditor.gui.ATabbedPane;
import com.quadetro.aris.client.components.scripteditor.logic.IScriptTabItem;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

import javax.swing.JComponent;

public interface IReportTabHandler
{
	ATabbedPane getTabbedPane();

	boolean closeAll(boolean onlyUnchanged);

	boolean closeSelected();

	boolean closeTabAt(int index);

	void closeTab(String scriptName, String type);

	boolean addScriptTab(
	        AClientScriptInfoAndCode infoAndCode,
	        boolean bNewTab,
	        INodeId nodeId);

	boolean saveAll();

	void reloadAll(boolean withConfirmation);

	int getOpenScriptCount();

	void handleEvent(IClientEvent event);

	AClientScriptInfoAndCode findAndShow(String sScriptId, String sScriptName);

	IScriptTabItem getSelectedPanel();

	JComponent getSelectedComponent();

	void setSelectedTabItem(IScriptTabItem scriptTabItem);

	boolean isVisible(IScriptTabItem tabItem);

	void windowToFront(IScriptTabItem tabItem);

	AScriptInfo getSelectedScript();

	void updateTitles();

	IScriptTabItem[] getAllTabItems();

	/**
	 * Next and previous selection report success as a boolean; the base implementation in
	 * AAbstractReportTabHandler returns false for both.
	 */
	boolean setNextSelectedTabItem();
	boolean setPrevSelectedTabItem();
}

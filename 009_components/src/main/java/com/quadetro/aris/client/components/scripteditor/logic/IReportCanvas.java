package com.quadetro.aris.client.components.scripteditor.logic;

import com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.ISelectionProperties;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.AScriptTextArea;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.AStatusBar;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

/**
 * interface of the panels which are stored in the report editor
 */
public interface IReportCanvas extends IScriptTabItem {

	/**
	 * @return A proxy to manage edit pane states.
	 * @see AEditPane
	 */
	AEditPane createEditPane();

	/**
	 * Called by the tab handlers' reloadAll, either for every script or only for those that are
	 * not writable.
	 */
	void reload();

	boolean save();

	/**
	 * Readability is queried separately through isReadonly.
	 */
	void setReadOnly (boolean readOnly);

	/**
	 * requests focus 
	 */
	void requestFocus();

	/**
	 * start debug mode from event
	 * 
	 * @param reportClientInfo
	 * @param event
	 */
	void startDebuggerFromEvent (AReportClientInfo reportClientInfo, IClientEvent event);

	void showHelp();

	AStatusBar getStatus();

	AScriptTextArea getTextArea();

	/**
	 * For a script canvas, this together with isReadonly decides whether the single view's string
	 * table is enabled.
	 */
	boolean isScript();

	boolean isDebugging();

	/**
     * Checks whether an object's property page is available. 
     */
	boolean isObjectPropertyPageAvailable(IClientEvent event);

    /**
     * Only meaningful where isObjectPropertyPageAvailable holds. The returned pages are later
     * passed to propertyPagesWillBeClosed and propertyPagesClosed.
     */
    ISelectionProperties createObjectPropertyPages(IExternalTreeNode node, IClientEvent event); 
	
	/**
	 * Callback method which lets the tab item know that it's property pages
	 * will be closed shortly, indicating whether they will be applied or not.
	 * 
	 * @param properyPage the pages that will be closed
	 * @param applied whether the pages will be applied or not 
	 */	
	void propertyPagesWillBeClosed(ISelectionProperties properyPage, boolean applied);

	/**
	 * Callback method which lets the tab item know that it's property pages 
	 * was closed, indicating whether they were applied or not
	 * 
	 * @param properyPage the pages that were closed
	 * @param applied whether the pages were applied or not 
	 */	
	void propertyPagesClosed(ISelectionProperties properyPage, boolean applied);

	/**
	 * clears the cached debugging run data
	 */
	void clearDebugRunData();

	/**
	 * @return whether debugging was ever started for this script
	 */
	boolean hasDebugRunData();

    /**
     * @return action handler associated with this tab item 
     */
    AScriptActionHandler getActionHandler();
    
}

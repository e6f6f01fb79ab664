package com.quadetro.aris.client.components.scripteditor.logic;

import com.quadetro.aris.client.components.scripteditor.gui.textarea.document.ABuffer;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax.AModeCatalogLoader;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.AReportDesignerCanvas;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.util.Hashtable;
import java.util.Locale;

import javax.swing.JComponent;

/**
 * handler for the script editor tab views
 */
public class ASingleViewScriptTabHandler extends AScriptTabHandler {

	/**
	 * Holds at most one item's component. A null m_tabItem means no script is open.
	 */
	private ALayoutablePanel m_panel = new ALayoutablePanel ();
	private IScriptTabItem m_tabItem;
	private IScriptEditorStringtable m_iStringtable; 

	/**
	 * closes single tab
	 * 
	 * @return <code>true</code> if tab could be closed 
	 */
	public boolean closeAll (boolean silent) {
		// Returns true when nothing is open, as the base class does with no tabs. The item is closed
		// only if closing through the base class succeeded, because && stops at the first false.
		if (m_tabItem == null)
			return true;

		if (super.closeAll (silent) && m_tabItem.close (silent)) {
			m_tabItem = null;
			return true;
		}
		return false;
	}
	
	/**
	 * constructor - sets action handler instance and
	 * creates instance of the tabbed pane
	 *  
	 * @param clientComponent
	 * @param actionHandler
	 */
	public ASingleViewScriptTabHandler (AScriptEditorComponent clientComponent, AScriptActionHandler actionHandler) {
		super (clientComponent, actionHandler);
	}

	/**
	 * @return panel that contains the script canvas
	 */
	public ALayoutablePanel getPanel () {
		return m_panel;
	}

	/**
	 * closes tab with specific server and id
	 * 
	 * @param server
	 * @param scriptId
	 */
	public void closeTab (String server, String scriptId) {
		// ID and server are compared ignoring case. The non-silent close lets the item refuse when
		// it has unsaved changes.
		if (m_tabItem != null && m_tabItem.getScriptInfo() != null) {
			if (m_tabItem.getScriptInfo().getID().equalsIgnoreCase(scriptId) &&
				m_tabItem.getScriptInfo().getServer().equalsIgnoreCase(server) &&
				m_tabItem.close (false))
				m_tabItem = null;
		}
	}

	/**
	 * creates tab with given scriptinfo
	 * 
	 * @param scriptInfo
	 * @param onlyText whether to force a text-based representation or not
	 * @param p_cxContext
	 * @return <code>false</code> if script could not be opened
	 */
	public boolean addScriptTab (AClientScriptInfoAndCode scriptInfo, boolean onlyText, INodeId p_cxContext) {
		m_actionHandler.setWaitCursor(true);		
		IScriptTabItem tabItem = null;
		try {
			tabItem = createTabItem (scriptInfo, onlyText, p_cxContext);
		} catch (Exception ex) {
			ADebug.printStackTrace (ex);
		} finally {
		    m_actionHandler.setWaitCursor(false);
		}

		if( tabItem == null)
			return false;
		m_tabItem = tabItem;

		// The string table and listeners are updated before the panel swaps in the new component.
		processTabItemChange();
		m_actionHandler.sendSelectedScriptChangedEvent();

		// The panel is cleared first so that it shows only the current item.
		m_panel.removeAll();
		m_panel.add (new ARow (m_tabItem.getComponent(), AResizing.BOTH));
		
		// The component is shown here because exactly one item is now open.
		m_clientComponent.setComponentVisible (getOpenScriptCount() > 0 );
		
		return true;
	}

	/**
	 * Hide, expand, collapse string table, if necessary.
	 */
	private void processTabItemChange () {
		// The string table is reloaded from the new item's script. It is editable only for a
		// script canvas that is a script and not read-only. With no item it is closed with hide
		// set to true.
		IScriptEditorStringtable iStringtable = getIStringtable();
    	if( m_tabItem != null) {
    		iStringtable.close (false);
    		iStringtable.init (m_tabItem.getScriptInfo().getStringTable (), m_actionHandler);
    		boolean enabled = m_tabItem instanceof AScriptCanvas;
    		if (enabled) {
    		    AScriptCanvas scriptCanvas = (AScriptCanvas)m_tabItem;
    			enabled = scriptCanvas.isScript() && !scriptCanvas.isReadonly();
    		}
    		iStringtable.setEnabled (enabled);
    	} else
    		iStringtable.close (true);
	}

	/**
	 * retrieves iStringTable of Component
	 * 
	 * @return iStringTable
	 */
	public IScriptEditorStringtable getIStringtable () {
		// Looked up once from the container and cached afterwards.
		if (m_iStringtable == null)
			m_iStringtable = AScriptEditorLocaleComponent.getScriptEditorStringtable (m_actionHandler.getIContainer());
		return m_iStringtable;
	}

	/**
	 * creates a report designer canvas or a text-based script canvas for the given script
	 * 
	 * @return the created tab item
	 */
	@Override
	protected IScriptTabItem createTabItem (AClientScriptInfoAndCode scriptInfo, boolean onlyText, INodeId p_cxContext) {
		IReportCanvas reportCanvas;
		if (scriptInfo.hasReportDefinition() && !onlyText) {
			reportCanvas = new AReportDesignerCanvas (scriptInfo, m_actionHandler, m_tabbedPane.getIStringtable());
			reportCanvas.getActionHandler().getReportDesignerActionHandler(reportCanvas).getUndoManager().discardAllEdits();
		}
		else {
			AModeCatalogLoader.initInstance (m_actionHandler.getServerContext (scriptInfo.getServer()), m_actionHandler.getIContainer());
			Locale languageId = AScriptProxyHelper.getScriptAdminProxy (p_cxContext).getGetScriptAttributeLanguage();
			ABuffer buffer = new ABuffer (scriptInfo.getName (languageId), false, false, new Hashtable<>());
			buffer.initSyntax (scriptInfo.getScriptLanguage(), scriptInfo.getComponentID(), new INodeId[] { p_cxContext } );
			buffer.setDirty (false);
			reportCanvas = new AScriptCanvas (scriptInfo, buffer, m_tabbedPane.getIStringtable(), m_actionHandler, p_cxContext);
			AAcceleratorHandler.registerAccelerators (reportCanvas.getComponentForKeyboardShortcuts(), m_actionHandler, this, getGuiAccessHandler());
		}
		// Unlike the base class, a designer canvas is returned without checking whether it loaded.
		return reportCanvas;
	}

	/**
	 * @see IReportTabHandler#getSelectedPanel()
	 */
	public IScriptTabItem getSelectedPanel () {
		return m_tabItem;
	}

	/**
	 * @return number of open Scripts
	 */
	public int getOpenScriptCount () {
		// The count is either 0 or 1.
		return m_tabItem == null ? 0 : 1;
	}
	
	/** 
	 * @see IReportTabHandler#getSelectedComponent()
	 */
	public JComponent getSelectedComponent () {
	    IScriptTabItem selectedTab = getSelectedPanel();
	    return selectedTab == null ? null : selectedTab.getComponent();
	}

	/**
	 * handles the given ARIS event for every component
	 *
	 * @param event ARIS event
	 */
	public void handleEvent (IClientEvent event) {
		if (getSelectedPanel() != null)
			getSelectedPanel().handleArisEvent(event);
	}

	/**
	 * finds and show a specific script
	 * 
	 * @param server
	 * @param scriptId
	 * @return showed script or null if script could not be found
	 */
	public AClientScriptInfoAndCode findAndShow (String server, String scriptId) {
		if (getSelectedPanel() == null)
			return null;

		AScriptInfo scriptInfo = getSelectedPanel().getScriptInfo();
		// The ID is compared case-sensitively here, while the server ignores case. The cast
		// assumes the script info is an AClientScriptInfoAndCode.
		if (!scriptInfo.getID().equals(scriptId) || !scriptInfo.getServer().equalsIgnoreCase(server))
			return null;
		else
			return (AClientScriptInfoAndCode)scriptInfo;
	}

	/**
	 * @see IReportTabHandler#getAllTabItems()
	 */
	public IScriptTabItem[] getAllTabItems () {
		// Has length 1, or 0 when no script is open.
		return m_tabItem == null ? new IScriptTabItem[0] : new IScriptTabItem[] { m_tabItem };
	}

	/**
	 * reloads all SCRIPTS
	 * 
	 * @param writable indicates whether the writable property has to be checked or not 
	 */
	public void reloadAll (boolean writable) {
		// Requires an open item that is an AScriptCanvas. Which scripts get reloaded depends on
		// writable, as in the base class.
		if (m_tabItem != null && (!writable || !m_tabItem.getScriptInfo().isWritable()))
			((AScriptCanvas)m_tabItem).reload();
	}
}

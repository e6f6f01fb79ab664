package com.quadetro.aris.client.components.scripteditor.logic;

import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.scripteditor.actions.AScriptEditOperation;
import com.quadetro.aris.client.components.scripteditor.gui.ATabbedPane;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.document.ABuffer;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax.AModeCatalogLoader;
import com.quadetro.aris.client.components.scripteditor.logic.handler.AAbstractReportTabHandler;
import com.quadetro.aris.client.components.scripteditor.logic.handler.AScriptEditorGuiAccessHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.AReportDesignerCanvas;
import com.quadetro.aris.client.container.common.AFocusManager;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;

import java.util.Hashtable;
import java.util.Locale;

import javax.swing.JComponent;

/**
 * handler for the script editor tab views
 */
public class AScriptTabHandler extends AAbstractReportTabHandler {

	/**
	 * constructor - sets action handler instance and
	 * creates instance of the tabbed pane
	 *  
	 * @param clientComponent
	 * @param actionHandler
	 */
	public AScriptTabHandler (AScriptEditorComponent clientComponent, AScriptActionHandler actionHandler) {
		// The pane is built from the constructor argument, so this order only matters for the
		// fields. m_clientComponent must be set before anything calls getGuiAccessHandler.
		this.m_actionHandler = actionHandler;
		m_tabbedPane = new ATabbedPane (actionHandler);
		m_clientComponent = clientComponent;
	}

	@Override
	protected IGuiAccessHandler getGuiAccessHandler () {
		// close() refreshes buttons and menus only when this returns an
		// AScriptEditorGuiAccessHandler.
		return m_clientComponent.getGuiAccessHandler(); 
	}

	/**
	 * switches to module <code>ADMINISTRATION</code> if no tabs are open
	 */
	private void tryToSwitchToAdministration () {
		if( m_tabbedPane.getTabCount() < 1) {
			IClientContainer container = m_clientComponent.getContainer();
			IClientComponent comp = container.getComponentController().getClientComponent (AModuleType.SCRIPTEDITOR, 17);
			if( comp != null) {
				IComponentStateHandler state = comp.getComponentStateHandler();
				if( state != null && !state.isVisible())
					container.getModuleController().setSelectedModule (AModuleType.ADMINISTRATION);
			}
		}
	}

	/**
	 * @see IReportTabHandler#getTabbedPane()
	 */
	public ATabbedPane getTabbedPane () {
		return m_tabbedPane;
	}

	/**
	 * closes all tabs
	 * 
	 * @param silent
	 * @return <code>true</code> if all panels could be closed
	 */
	public boolean closeAll (boolean silent) {
		// The component is hidden only after every tab agreed to close. If any tab refuses, false
		// is returned and the component stays visible.
		if( m_tabbedPane != null) {
			if(!m_tabbedPane.closeAll (silent))
				return false;
	
			m_clientComponent.setComponentVisible (false);
		}
		return true;
	}

	/**
	 * closes selected tab
	 * 
	 * @return <code>true</code> if selected tab could be closed
	 */
	public boolean closeSelected () {
		close (m_tabbedPane.getSelectedCanvas());
		return true;
	}

	/**
	 * closes tab at specific index
	 * 
	 * @return <code>true</code> if tab at specified index could be closed
	 */
	public boolean closeTabAt (int index) {
		close (m_tabbedPane.getCanvasAt(index));
		return true;
	}

	/**
  	 * Deletes the underlying script tab item.
	 * 
	 * @param reportCanvas
	 */
	protected void close (IScriptTabItem reportCanvas) {
		// The pane must drop the item first, so that getOpenScriptCount below already counts it as
		// closed.
		m_tabbedPane.close (reportCanvas);

		m_clientComponent.setComponentVisible (getOpenScriptCount() > 0);

		IGuiAccessHandler accessHandler = getGuiAccessHandler();
		if (accessHandler instanceof AScriptEditorGuiAccessHandler)
			((AScriptEditorGuiAccessHandler)accessHandler).updateButtonsAndMenus();
	}

	/**
	 * closes tab with specific server and id
	 * 
	 * @param server
	 * @param scriptId
	 */
	public void closeTab (String server, String scriptId) {
		// Matches the first panel whose ID and server are equal to the arguments, ignoring case.
		// It returns straight after closing, because the close shifts the indexes behind the
		// removed tab and makes scriptCount stale.
		int scriptCount = m_tabbedPane.numOpenScripts();
		for( int i = 0; i < scriptCount; i++ ) {
			IScriptTabItem panel = m_tabbedPane.getPanelAt(i);
			if (panel != null) {
				AScriptInfo scriptInfo = panel.getScriptInfo();
				if (scriptInfo != null && scriptInfo.getID().equalsIgnoreCase(scriptId) &&
						scriptInfo.getServer().equalsIgnoreCase(server)) {
					close (m_tabbedPane.getPanelAt (i));
					return;
				}
			}
		}
	}

	/**
	 * adds new panel
	 * 
	 * @param scriptInfo
	 * @param onlyText whether to force a text-based representation or not
	 * @param p_cxContext
	 * @return <code>false</code> if script could not be opened
	 */
	public boolean addScriptTab (AClientScriptInfoAndCode scriptInfo, boolean onlyText, INodeId p_cxContext) {
		IScriptTabItem reportCanvas = null;
		// The wait cursor is reset in finally even when creation throws. An exception is only
		// logged and ends in a false result with no tab added.
		m_actionHandler.setWaitCursor(true);
		try {
			reportCanvas = createTabItem(scriptInfo, onlyText, p_cxContext);
		} catch (Exception ex) {
			ADebug.printStackTrace (ex);
		} finally {
		    m_actionHandler.setWaitCursor(false);
		}
		// A null item, either from an exception or from a report definition that did not load,
		// adds no tab.
		if (reportCanvas != null) {
			m_tabbedPane.addCanvas (reportCanvas);
			m_clientComponent.setComponentVisible (getOpenScriptCount() > 0);
			return true;
		}
		else
			return false;
	}

	/**
	 * creates a report designer canvas or a text-based script canvas for the given script
	 * 
	 * @return the created tab item or <code>null</code> if the report definition could not be loaded
	 */
	@Override
	protected IScriptTabItem createTabItem (AClientScriptInfoAndCode scriptInfo, boolean onlyText, INodeId p_cxContext) {
		IReportCanvas reportCanvas;
		// The report designer is used only when a report definition exists and text was not
		// forced.
		if (scriptInfo.hasReportDefinition() && !onlyText) {
			reportCanvas = new AReportDesignerCanvas (scriptInfo, m_actionHandler, m_tabbedPane.getIStringtable());
			// Clears the undo history, so loading the canvas leaves nothing to undo.
			reportCanvas.getActionHandler().getReportDesignerActionHandler(reportCanvas).getUndoManager().discardAllEdits();
		}
		else {
			// The mode catalog for the script's server is initialised before the buffer's syntax
			// is set up below.
			AModeCatalogLoader.initInstance (m_actionHandler.getServerContext (scriptInfo.getServer()), m_actionHandler.getIContainer());
			// The tab title is the script name in the language returned by the script admin proxy
			// for the given context.
			Locale languageId = AScriptProxyHelper.getScriptAdminProxy (p_cxContext).getGetScriptAttributeLanguage();
			ABuffer buffer = new ABuffer (scriptInfo.getName (languageId), false, false, new Hashtable<>());
			buffer.initSyntax (scriptInfo.getScriptLanguage(), scriptInfo.getComponentID(), new INodeId[] { p_cxContext } );
			// A freshly loaded buffer starts unmodified.
			buffer.setDirty (false);
			reportCanvas = new AScriptCanvas (scriptInfo, buffer, m_tabbedPane.getIStringtable(), m_actionHandler, p_cxContext);
			// Only text canvases get keyboard accelerators registered here.
			AAcceleratorHandler.registerAccelerators (reportCanvas.getComponentForKeyboardShortcuts(), m_actionHandler, this, getGuiAccessHandler());
		}

	    // A designer canvas that did not load correctly is discarded, so addScriptTab returns
	    // false.
	    if (reportCanvas instanceof AReportDesignerCanvas &&
	    	!((AReportDesignerCanvas)reportCanvas).isLoadedCorrectly())
	    	return null;
	    else
	    	return reportCanvas;
	}

	/**
	 * @see IReportTabHandler#saveAll()
	 */
	public boolean saveAll() {
		// Sends the SAVE operation to every open panel in tab order. The result is always true.
		m_actionHandler.setWaitCursor (true);
		int scriptCount = m_tabbedPane.numOpenScripts();
		for( int i = 0; i < scriptCount; i++ ) {
			IScriptTabItem scriptPanel = m_tabbedPane.getPanelAt (i);
			scriptPanel.executeOperation (AScriptEditOperation.SAVE, new Object[0]);
		}
		m_actionHandler.setWaitCursor (false);
		return true;
	}
	
	/**
	 * reloads all SCRIPTS
	 * 
	 * @param writable indicates whether the writable property has to be checked or not 
	 */
	public void reloadAll (boolean writable) {
		int scriptCount = m_tabbedPane.numOpenScripts();
		for( int i = 0; i < scriptCount; i++ ) {
			IScriptTabItem scriptPanel = m_tabbedPane.getPanelAt (i);
			// When writable is false every script is reloaded. When it is true, only scripts that
			// are not writable are reloaded. Every panel must be an IReportCanvas for this cast to
			// work.
			if( !writable || !scriptPanel.getScriptInfo().isWritable())
				((IReportCanvas)scriptPanel).reload();
		}
	}

	/**
	 * @return number of open Scripts
	 */
	public int getOpenScriptCount () {
		return m_tabbedPane.numOpenScripts();
	}

	/**
	 * handles the given ARIS event for every component
	 *
	 * @param event ARIS event
	 */
	public void handleEvent (IClientEvent event) {
		// The tab count is read once, and every panel receives the event.
		int tabCount = getTabbedPane().getTabCount();
		for (int i = 0; i < tabCount; i++)
			getTabbedPane().getPanelAt(i).handleArisEvent(event);
	}

	/**
	 * finds and show a specific script
	 * 
	 * @param server
	 * @param scriptId
	 * @return showed script or null if script could not be found
	 */
	public AClientScriptInfoAndCode findAndShow (String server, String scriptId) {
		return (AClientScriptInfoAndCode) m_tabbedPane.findAndShow (server, scriptId);
	}

	/**
	 * @see IReportTabHandler#getSelectedPanel()
	 */
	public IScriptTabItem getSelectedPanel () {
		return m_tabbedPane.getSelectedPanel();
	}

	/** 
	 * Returns the panels main component, e.g. a text area or report components. 
	 * 
	 * @return the panel's private component
	 */
	public JComponent getSelectedComponent () {
	    IScriptTabItem selectedTab = m_tabbedPane.getSelectedPanel();
	    return selectedTab == null ? null : selectedTab.getComponent();
	}

	/** 
	 * Sets the active panel in the parent. 
	 * 
	 * @param tabItem to set as selected panel
	 */
	public void setSelectedTabItem (IScriptTabItem tabItem) {
		// Needs a selected panel, since equals is called on it. The pane is only changed when the
		// item differs from the current selection.
		if (!getSelectedPanel().equals (tabItem))
			m_tabbedPane.setSelectedCanvas (tabItem);
	}

	/**
	 * @see IReportTabHandler#isVisible(IScriptTabItem)
	 */
	public boolean isVisible (IScriptTabItem item) {
		for (int i = 0; i < m_tabbedPane.getTabCount(); i++)
			if (m_tabbedPane.getCanvasAt(i).equals (item))
				return true;
		return false;
	}

	/**
	 * @see IReportTabHandler#windowToFront(IScriptTabItem)
	 */
    public void windowToFront (IScriptTabItem item) {
        // The script editor module is selected first, then the window is brought to the front,
        // then the item gets focus, and only then is the tab selected.
        if (!m_actionHandler.getIContainer().getModuleController().isModuleSelected (AModuleType.SCRIPTEDITOR))
            m_actionHandler.getIContainer().getModuleController().setSelectedModule (AModuleType.SCRIPTEDITOR);
        AFocusManager.windowToFront (m_actionHandler.getIContainer());
		AFocusManager.requestFocus (item.getComponent());
		setSelectedTabItem (item);
    }

    /**
     * Returns information about the selected script object.
     */
    public AScriptInfo getSelectedScript () {
	    IScriptTabItem selectedTab = getSelectedPanel();
        return (selectedTab == null) ? null : selectedTab.getScriptInfo();
    }

	/**
	 * updates the tab titles
	 */
	public void updateTitles () {
		m_tabbedPane.updateTitles();
	}
	
	/**
     * @return all tab items of the tabbed pane
     */
    public IScriptTabItem [] getAllTabItems () {
        int tabCount = getTabbedPane().getTabCount();
        // The array has one slot per tab and is empty when no tab is open.
        IScriptTabItem allTabItems [] = new IScriptTabItem[tabCount];
        for (int i = 0; i < tabCount; i++)
            allTabItems[i] = getTabbedPane().getPanelAt(i);
        return allTabItems;
    }

	/**
	 * selects the next tab
	 * 
	 * @return <code>true</code> if tab selection worked
	 */
	public boolean setNextSelectedTabItem () {
		// Selection wraps around: with 3 tabs, index 2 goes to 0. Nothing happens when there are
		// no tabs.
		int index = m_tabbedPane.getSelectedIndex();
		if (index < m_tabbedPane.getTabCount()-1)
			m_tabbedPane.setSelectedIndex (index+1);
		else if (m_tabbedPane.getTabCount() > 0)
			m_tabbedPane.setSelectedIndex (0);
		return true;
	}

	/**
	 * @see com.quadetro.aris.client.components.scripteditor.logic.handler.IReportTabHandler#setPrevSelectedTabItem()
	 */
	public boolean setPrevSelectedTabItem () {
		// Selection wraps backwards: with 3 tabs, index 0 goes to 2.
		int index = m_tabbedPane.getSelectedIndex();
		if( index > 0)
			m_tabbedPane.setSelectedIndex(index-1);
		else if( m_tabbedPane.getTabCount() > 0)
			m_tabbedPane.setSelectedIndex(m_tabbedPane.getTabCount()-1);
		return true;
	}

}

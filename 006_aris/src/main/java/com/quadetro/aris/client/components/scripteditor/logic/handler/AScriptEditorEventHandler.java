/*
 * Reacts to client framework events for the script editor by keeping its open script tabs, toolbar
 * and menus consistent with what happened elsewhere in the client. processEvent first runs a
 * series of pre-checks that can veto events, rename open scripts or close tabs. Only IDs from 6000
 * to 6199 then reach m_tabHandler.handleEvent and the switch. Opening goes through openScript,
 * which loads the script via AScriptAdminProxy and adds a tab, while newScript runs
 * ANewScriptDialog. Most paths finish with somethingChanged, which refreshes buttons, menus and
 * tab titles. Once destroy has been called, event and focus callbacks do nothing.
 */
package com.quadetro.aris.client.components.scripteditor.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.AProfileNodeId;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.AScriptCheckUnlockNodeId;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.AScriptNodeId;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.ASemCheckNodeId;
import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.aris.client.components.scriptadmin.logic.handler.IScriptAdminNodeId;
import com.quadetro.aris.client.components.scripteditor.dialogs.ANewScriptDialog;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.document.ABuffer;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.ADefaultInputHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;
import com.quadetro.aris.client.components.scripteditor.logic.IReportCanvas;
import com.quadetro.aris.client.components.scripteditor.logic.IScriptTabItem;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.AReportDesignerCanvas;
import com.quadetro.aris.client.container.common.AFocusManager;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.ISelectionHandler;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfoAsNodeId;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.text.ATextHelper;

import java.util.LinkedList;

import javax.swing.SwingUtilities;

/**
 * Serves as both event sink and selection source; the selection it reports is always the selection
 * of the currently selected script tab.
 */
public class AScriptEditorEventHandler implements IEventHandler, ISelectionHandler
{
	private IClientComponent m_component;
	private AScriptActionHandler m_actionHandler;
	private IReportTabHandler m_tabHandler;
	private ADefaultInputHandler m_inputHandler;

	/**
	 * Set by destroy and never cleared; while true, processEvent and focusChanged return without
	 * touching tabs or GUI.
	 */
	private boolean m_bShutDownInProgress = false;


	/**
	 * Only stores the collaborators; no listeners are registered and no GUI work is done here.
	 */
	public AScriptEditorEventHandler(IClientComponent _component, AScriptActionHandler actionHandler, IReportTabHandler _tabHandler)
	{
		m_component = _component;


		m_actionHandler = actionHandler;
		m_tabHandler = _tabHandler;
	}


	/**
	 * Returns an empty array instead of null when no tab is selected, so callers can iterate the
	 * result directly.
	 */
	public INodeId[] getSelectedNodes()
	{
		IScriptTabItem selectedPanel = m_tabHandler.getSelectedPanel();
		return selectedPanel != null ? selectedPanel.getSelection() : new INodeId[0];
	}

	/**
	 * Node kinds whose open tabs are renamed on event 2019; any kind not listed here is skipped
	 * there.
	 */
	private static final ANodeKind[] SCRIPT_NODEKINDS = { ANodeKind.COMMONFILE,
			ANodeKind.REPORT,
			ANodeKind.SEMANTICCHECK,
			ANodeKind.CLIENT_SCRIPT,
                        ANodeKind.TRANSFORMATION,ANodeKind.WEBPUBLISHER_SCRIPT
	};

	/**
	 * Linear scan using identity comparison, which is valid for enum constants; a null kind
	 * matches nothing and yields false.
	 */
	public static boolean isScriptNodeKind(ANodeKind nodeKind)
	{
		for (ANodeKind kind : SCRIPT_NODEKINDS)
		{
			if (nodeKind == kind)
				return true;
		}

		return false;
	}

	private IComponentStateHandler getComponentStateHandler()
	{
		return m_component.getComponentStateHandler();
	}


	private IGuiAccessHandler getGuiAccessHandler()
	{
		return m_component.getGuiAccessHandler();
	}

	/**
	 * Any focus move between components refreshes buttons, menus and titles, unless shutdown has
	 * started.
	 */
	@Override
	public void focusChanged(IClientComponent oldFocus, IClientComponent newFocus)
	{
		if(!m_bShutDownInProgress)
			somethingChanged();
	}

	/**
	 * The if-blocks run in order and several of them fall through to later checks. Only some of
	 * them return early, so one event can be vetoed here and still be forwarded to the tab handler
	 * further down.
	 */
	@Override
	public void processEvent(IClientEvent e)
	{
		if(m_bShutDownInProgress)
			return;

		// Vetoes the event with no reason text when the script of the first selected node is open
		// in any tab. Because 6010 lies in the 6000 to 6199 range, it then continues on to the tab
		// handler and the default branch.
		if(e.getID() == 6010 && e instanceof IVetoableClientEvent)
		{
			String scriptID = AScriptAdminProxy.getScriptID(e.getSelectedNodes()[0]);
			if(scriptID != null)
			{
				IScriptTabItem[] tabs = m_tabHandler.getAllTabItems();
				for(IScriptTabItem item : tabs)
				{
					if(scriptID.equals(item.getScriptInfo().getID()))
					{
						((IVetoableClientEvent)e).reject(null);
						break;
					}
				}
			}
		}

		// These two IDs only refresh the GUI; returning here keeps 6017 from ever reaching the tab
		// handler.
		if(e.getID() == 6017 || e.getID() == 6210)
		{
			somethingChanged();
			return;
		}

		if(e.getID() == 3000)
		{
			somethingChanged();
			updateToolbar();
			return;
		}

		// Every tab is cast to IReportCanvas to clear its debug run data. Since 6203 is above
		// 6199, processing ends at the range check below.
		if(e.getID() == 6203)
		{
			IScriptTabItem[] tabs = m_tabHandler.getAllTabItems();
			for(IScriptTabItem item : tabs)
			{
				((IReportCanvas)item).clearDebugRunData();
			}
		}

		// closeAll(true) returning false means not every tab could be closed, so the event is
		// vetoed with a localized reason.
		if (e.getID() == 6204)
		{
			if(!m_tabHandler.closeAll(true))
			{
			 	((IVetoableClientEvent)e).reject(m_actionHandler.getBundle().getString("ID_REJECT_DISCONNECT_SERVER_REASON.INF"));
			}
			somethingChanged();
		}

		// Unlike 6204, the result of closeAll is ignored here, so nothing is vetoed.
		if(e.getID() == 6201)
		{
			m_tabHandler.closeAll(false);
			somethingChanged();
		}

		// Builds the list of open script IDs for an unlock check on nodes[0] and vetoes it when
		// the script is open and the request did not come from the script editor. For example,
		// with tabs A and B and a node for script a: from outside the editor, the event is
		// rejected and the list is [A, B]; from the editor, there is no veto and the list is [B].
		// IDs are compared ignoring case.
		if(e.getID() == 6015)
		{
			INodeId[] nodes = e.getSelectedNodes();
			if (nodes.length>0){

				AScriptCheckUnlockNodeId node = (AScriptCheckUnlockNodeId) nodes[0];

				LinkedList<String> scripts = new LinkedList<String>();

				IScriptTabItem[] allTabs = m_tabHandler.getAllTabItems();

				for(IScriptTabItem tab : allTabs){


					if (tab.getScriptInfo().getID().equalsIgnoreCase(node.getScriptID()) && !node.isFromScriptEditor()){
						((IVetoableClientEvent)e).reject(null);
					}
					// A tab is left out only when the request comes from the script editor and the
					// tab holds the script being checked.
					if (!node.isFromScriptEditor() || !tab.getScriptInfo().getID().equalsIgnoreCase(node.getScriptID()))
						scripts.add(tab.getScriptInfo().getID());
				}
				node.setOpenScripts(scripts.toArray(new String[scripts.size()]));

			}
			// Returns in every case, so 6015 is never forwarded to the tab handler.
			return;

		}

		// Applies a rename to any matching open script tab. The modified flag is captured first
		// and cleared again afterwards only if it was clear before, so a rename alone never leaves
		// a clean script marked modified.
		if (e.getID() == 2019)
		{
			for(INodeId node : e.getSelectedNodes())
			{
				if (isScriptNodeKind(node.getKind()))
				{
					String scriptID = AScriptAdminProxy.getScriptID(node);
					AClientScriptInfoAndCode script = m_tabHandler.findAndShow(node.getServerContext().getServerName(), scriptID);
					if (script != null && node instanceof IHasNodeName) {
						boolean isModified=script.isModified();
						script.setName(m_actionHandler.getInterfaceLocale(), ((IHasNodeName)node).getNodeName());
						if (!isModified) script.clearModified();
					}
				}
			}
		}

		// Only IDs 6000 to 6199 go on; 2019, 6201, 6203, 6204 and all others stop here after the
		// pre-checks above.
		if(e.getID() < 6000 ||
								   e.getID() > 6199)
		{
			return;
		}

		//erstmal an die betroffenen canvas reichen und weiterverarbeiten
		m_tabHandler.handleEvent(e);
		//bearbeiten, was nur der handler interessiert
		switch (e.getID())
		{
			// Opens every selected node in edit mode, saving allowed and editor shown. The
			// follow-up GUI work is queued on the Swing event thread so it runs after the current
			// event has been handled.
			case 6000:
				for(INodeId node : e.getSelectedNodes())
				{
					openScript(node, true, false, true, false);
				}
				SwingUtilities.invokeLater(new Runnable()
				{
					@Override
					public void run()
					{
						windowToFront();
						somethingChanged();
						updateToolbar();

						//if the active window is the reportdesigner, set the cursor to the first group
						IScriptTabItem canvas = m_tabHandler.getSelectedPanel();
						if (canvas instanceof AReportDesignerCanvas)
						{
							((AReportDesignerCanvas)canvas).setCursorInFirstGroup();
						}
					}
				});
				break;
			// Runs the new-script dialog once per selected node, passing the node name as the
			// default name when the node has one.
			case 6001:
				for(INodeId node : e.getSelectedNodes())
				{
					newScript(node.getServerContext(),
							  ANodeIdHelper.getNodeType(node),
							  node instanceof IHasNodeName ? ((IHasNodeName)node).getNodeName() : null,
							  true);
				}
				SwingUtilities.invokeLater(new Runnable()
				{
					@Override
					public void run()
					{
						windowToFront();
						somethingChanged();
						updateToolbar();
					}
				});
				break;

			// Vetoes a deletion while something affected is open. For a category node, each open
			// tab's category is compared, ignoring case, with the category's ID. The break inside
			// that loop leaves only the tab loop, while the break for an open script also ends the
			// node loop.
			case 6003:
				for(INodeId node : e.getSelectedNodes())
				{
					String scriptID = AScriptAdminProxy.getScriptID(node);

					if (node.getKind() == ANodeKind.CATEGORY)
					{
						int count = m_tabHandler.getOpenScriptCount();
						for (int i = 0; i < count; i++)
						{
							String categoryPath =
								m_tabHandler.getTabbedPane().getCanvasAt(i).getScriptInfo().getCategory();
							if (categoryPath.compareToIgnoreCase(scriptID) == 0)
							{
							
								((IVetoableClientEvent)e).reject(m_actionHandler.getBundle().getString("ID_DELETECATEGORY_OPEN_ERROR.INF"));
								break;
							}
						}
					}
					else if(m_tabHandler.findAndShow(node.getServerContext().getServerName(), scriptID) != null)
					{
						((IVetoableClientEvent)e).reject(m_actionHandler.getBundle().getString("ID_DELETESCRIPT_OPEN_ERROR.INF"));
						break;
					}
				}
				somethingChanged();
				updateToolbar();
				break;
			// Only refreshes menus, titles and the toolbar; forwarding already happened above.
			case 6005:
				somethingChanged();
				updateToolbar();
				break;
			// Pulls changed data into an open script. Script nodes get a deep copy of the new
			// info, and the command controller is told about the change. Semantic-check and
			// profile nodes reload the selected panel. Afterwards a selected AScriptCanvas has its
			// debug data cleared and its buffer marked dirty.
			case 6011:
                    for(INodeId node : e.getSelectedNodes())
                    {
                        final String scriptID = AScriptAdminProxy.getScriptID(node);
                        AClientScriptInfoAndCode script = m_tabHandler.findAndShow(node.getServerContext().getServerName(), scriptID);
                        if(script != null)
                        {
                            if(node instanceof AScriptNodeId)
                            {
                                AScriptNodeId scriptNode = (AScriptNodeId)node;
                                script.setDeepCopy(scriptNode.getScriptInfo(), false);
                                
                                m_actionHandler.getIContainer().getCommandController().
                                                scriptHasBeenChanged((IStringObjectId)
                                                scriptNode.getObjectId());
                            }
                            else if(node instanceof ASemCheckNodeId)
                            {
                                m_actionHandler.getSelectedScriptPanel().reload();
                            }
                            else if(node instanceof AProfileNodeId)
                            {
                                m_actionHandler.getSelectedScriptPanel().reload();
                            }
                            
                            if (m_actionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) 
                            {                            
                                ((AScriptCanvas)m_actionHandler.getSelectedScriptPanel()).clearDebugRunData();
                            	((AScriptCanvas)m_actionHandler.getSelectedScriptPanel()).getBuffer().setDirty(true);
                            }
                        }
                    }
				
				somethingChanged();
				break;
			// Only script nodes carry new code; it replaces the code in the script object and, if
			// the selected panel is an AScriptCanvas, in its text as well.
			case 6012:
				for(INodeId node : e.getSelectedNodes())
				{
					String scriptID = AScriptAdminProxy.getScriptID(node);
					AClientScriptInfoAndCode script = m_tabHandler.findAndShow(node.getServerContext().getServerName(), scriptID);
					//nur das weitemachen wenn es ne script node war
					if(script != null && node instanceof AScriptNodeId)
					{
						final String newCode = ((AScriptNodeId)node).getCode();
						script.setCode(newCode, false);
						if (m_actionHandler.getSelectedScriptPanel() instanceof AScriptCanvas)
							((AScriptCanvas)m_actionHandler.getSelectedScriptPanel()).setCode(newCode);
					}
				}
				somethingChanged();
				updateToolbar();
				break;
			// Like 6000, but withoutSaving is true, so openScript fetches the source without
			// saving and may reopen a report designer tab.
			case 6014:
				INodeId[] opennodes = e.getSelectedNodes();

				for (INodeId open : opennodes)
					openScript(open, true, true, true, false);

				SwingUtilities.invokeLater(new Runnable()
				{
					@Override
					public void run()
					{
						windowToFront();
						somethingChanged();
						updateToolbar();
					}
				});
				break;
			// Starts the debugger for each open script whose language is not 0. For 6109 the user
			// must confirm with the first option, and a selected report designer instead restores
			// the previously selected tab. Each debugger start marks the event for rejection, and
			// the case then falls through to default.
			case 6102:
			case 6109:
				boolean reject = false;
				for(INodeId node : e.getSelectedNodes())
				{
					final AReportClientInfoAsNodeId infoNode = (AReportClientInfoAsNodeId)node;
					// Remembered before the lookup so that the 6109 report-designer branch can
					// switch back to it.
					IScriptTabItem old = m_tabHandler.getSelectedPanel();
					AClientScriptInfoAndCode script = m_tabHandler.findAndShow(node.getServerContext().getServerName(),
							   infoNode.getClientInfo().getScriptID());
					if(script != null)
					{
						if (e.getID() == 6109 && (m_tabHandler.getSelectedPanel() instanceof AReportDesignerCanvas))
						{
							m_tabHandler.setSelectedTabItem(old);
						}
						else if (script.getScriptLanguage() != 0 && (e.getID() != 6109
									 || AOptionPane.showConfirmDialog(m_actionHandler.getParentFrame(),
									 ATextHelper.FormatString(AReportBundle.getBundle(m_actionHandler.getBundle().getLocale()).getString("ID_MACRO_DEBUG_INTO_REPORT.STR"), infoNode.getClientInfo().getScriptID()),
									 AReportBundle.getBundle(m_actionHandler.getBundle().getLocale()).getString("ID_MACRO_DEBUG_INTO_REPORT.Title.DBT"),
									 0) == 0))
						{
							// Catching Throwable means a failed debugger start is only logged, and
							// the module switch and navigation below still get queued.
							try
							{
								m_actionHandler.getSelectedScriptPanel().startDebuggerFromEvent(infoNode.getClientInfo(), infoNode.getClientEvent());
							}
							catch(Throwable ex)
							{
								AClientDebug.printStackTrace(ex);
							}
							 SwingUtilities.invokeLater(new Runnable()
							 {
								 @Override
								 public void run()
								 {
									 m_actionHandler.getIContainer().getModuleController().setSelectedModule(AModuleType.SCRIPTEDITOR);
									 windowToFront();
									 m_component.getContainer().getCommandController().gotoNode(infoNode, true);
								 }
							 });
							 reject = true;
						 }
					 }
				}
				// Rejected once with an empty reason, however many nodes started a debugger.
				if(reject)
				{
					((IVetoableClientEvent)e).reject("");
				}

			// Reached by fall-through from 6102 and 6109, and by any other ID in range such as
			// 6010.
			default:
				somethingChanged();
		}
	}


	/**
	 * Refreshes the toolbar's current-function box through the action handler.
	 */
	private void updateToolbar()
	{
		m_actionHandler.updateToolbarCurrentFunctionBox();
	}

	/**
	 * Setzt UNDO Buffer und Modified-Status zurueck
	 */
	public void resetUndoStateForScriptByNode(INodeId node)
	{
		// Only acts when the node resolves to a script ID and that script is open in a tab;
		// otherwise nothing is reset.
		String scriptID = AScriptAdminProxy.getScriptID(node);
		if (scriptID != null)
		{
			AClientScriptInfoAndCode csi = m_tabHandler.findAndShow(node.getServerContext().getServerName(), scriptID);
			if (csi != null)
				resetUndoStateForScript(csi);
		}
	}


	/**
	 * Setzt UNDO Buffer und Modified-Status zurueck
	 */
	private void resetUndoStateForScript(AClientScriptInfoAndCode script)
	{
		// The panel is found by the script ID in the script's context info. Only an AScriptCanvas
		// has its buffer marked clean and its undo history reset, and the instanceof test also
		// rules out null.
		script.clearModified();
		IReportCanvas reportPanel = m_actionHandler.getScriptPanelByScriptID(script.toCO().m_contextInfo.m_sScriptID); 
		if(reportPanel != null && reportPanel instanceof AScriptCanvas)
		{
			ABuffer buffer = ((AScriptCanvas)reportPanel).getBuffer();
			buffer.setDirty(false);
			buffer.resetUndoManager();
		}
	}


	/**
	 * Reuses, closes or reopens an existing tab, then loads the script through the proxy and adds
	 * a tab when showEditor is true. Returns the opened script, or null when there is no script
	 * ID, loading fails or the user declines a locked script.
	 */
	public AClientScriptInfoAndCode openScript(INodeId node, boolean openInEditMode, boolean withoutSaving,
											   boolean showEditor, boolean reloadScriptMode)
	{
		IServerContext serverContext = node.getServerContext();
		int nodeType = ANodeIdHelper.getNodeType(node);
		String scriptID = AScriptAdminProxy.getScriptID(node);
		if(scriptID == null)
			return null;

		final AClientScriptInfoAndCode openedScript = m_tabHandler.findAndShow(serverContext.getServerName(), scriptID);
		if(openedScript != null)
		{
			// With withoutSaving and a report designer selected, the existing tab is closed so the
			// script is loaded fresh below.
			if(withoutSaving && (m_tabHandler.getSelectedPanel() instanceof AReportDesignerCanvas))
			{
				// close the tab; the script is loaded again below
				m_tabHandler.closeTab(node.getServerContext().getServerName(), scriptID);

			}
			else if (openedScript.isWritable() == openInEditMode)
			{
				// The tab is reused when its writable state matches the requested mode, for
				// example a read-only request for a non-writable script; otherwise it is closed
				// and reopened.
				m_actionHandler.getIContainer().getModuleController().setSelectedModule(AModuleType.SCRIPTEDITOR);
				sendOpenScriptEvent(m_tabHandler.getSelectedPanel());
				windowToFront();
				m_component.getContainer().getCommandController().gotoNode(node, true);
				openedScript.setReadOnly(!openInEditMode);
				return openedScript;
			}
			else
			{
				// When reloadScriptMode is set, the modified flag and undo history are cleared
				// before the tab is closed.
				if (reloadScriptMode)
					resetUndoStateForScript(openedScript);
				m_tabHandler.closeTab(node.getServerContext().getServerName(), scriptID);
			}
		}

		AClientScriptInfoAndCode script = null;
		try
		{
			// Every exit path below turns the wait cursor off again, including the lock dialog and
			// the final catch.
			m_actionHandler.setWaitCursor(true);

			String notAllowedReason = m_actionHandler.getBundle().getString("ID_SCRIPT_OPEN_NOTALLOWED.INF");

			try
			{
				// The final argument is false here; only the retry after the lock dialog passes
				// true.
				AScriptAdminProxy proxy = (AScriptAdminProxy)serverContext.getProxy(AServerProxyType.SCRIPTADMIN);

				script = proxy.openScript(nodeType, m_actionHandler.getInterfaceLocale(),
										  scriptID, notAllowedReason, false);

				if (withoutSaving)
				{
					// The unsaved source arrives as bytes and is decoded as UTF-8 before replacing
					// the loaded code.
					script.setCode(new String(proxy.getSourceWithoutSaving(script, script.getReportDefinition()), "UTF-8"), true);
				}
			}
			catch(AReportProxyException ex)
			{
				String message = ATextHelper.FormatString(m_actionHandler.getBundle().getString("ID_SCRIPT_OPEN_EX.ERR"),
														  ANodeIdHelper.getNodeName(node),
														  ex.getLocalizedMessage());
				AOptionPane.showMessageDialog(m_actionHandler.getIContainer().getParentFrame(), message);
				m_actionHandler.setWaitCursor(false);
				return null;
			}
			catch(AReportProxyLockException ex)
			{
				m_actionHandler.setWaitCursor(false);

				String message = ATextHelper.FormatString(m_actionHandler.getBundle().getString("ID_SCRIPT_OPEN_LOCK_EX.ERR"),
														  ex.getUser(), ex.getClientname());

				// Answering yes repeats the open with the final argument true; answering no
				// returns null, with the cursor already reset.
				if (AOptionPane.showYesNoDialog(m_actionHandler.getIContainer().getParentFrame(),
												message, m_actionHandler.getBundle().getString("report.resultmessage.DBT"),
												3, true))
				{
					m_actionHandler.setWaitCursor(true);

					script = ((AScriptAdminProxy)serverContext.getProxy(AServerProxyType.SCRIPTADMIN)).openScript(
								 nodeType, m_actionHandler.getInterfaceLocale(), scriptID, notAllowedReason, true);
					m_actionHandler.setWaitCursor(false);
				}
				else
				{
					return null;
				}
			}

			// A null result from the proxy without an exception is reported as a plain open error.
			if(script == null)
			{
				String message = ATextHelper.FormatString(m_actionHandler.getBundle().getString("ID_SCRIPT_OPEN.ERR"),
														  ANodeIdHelper.getNodeName(node));
				AOptionPane.showMessageDialog(m_actionHandler.getIContainer().getParentFrame(), message);
				m_actionHandler.setWaitCursor(false);
				return null;
			}

			// The category defaults to an empty string and is taken from the script info or the
			// parent node handler's name, depending on the node type.
			String category = "";
			if (node instanceof AScriptNodeId)
			{
				category = ((AScriptNodeId)node).getScriptInfo().getCategory();
			}
			else if (node instanceof IScriptAdminNodeId)
			{
				IScriptAdminNodeId semCheckNode = (IScriptAdminNodeId)node;
				INodeHandler categoryHandler = semCheckNode.getParentNodeHandler();
				if (categoryHandler != null)
					category = categoryHandler.getName();
			}
			script.setCategory(category);

			if(showEditor)
			{
				// The script ends up read-only if the server loaded it that way or edit mode was
				// not requested; for example, false and a non-edit request give true.
				script.setReadOnly(script.isReadOnly() || !openInEditMode);

				// If adding the tab fails, there is no module switch or navigation, but the loaded
				// script is still returned.
				if(m_tabHandler.addScriptTab(script, withoutSaving))
				{
					m_actionHandler.getIContainer().getModuleController().setSelectedModule(AModuleType.SCRIPTEDITOR);
					sendOpenScriptEvent(m_tabHandler.getSelectedPanel());
					windowToFront();
					m_component.getContainer().getCommandController().gotoNode(node, true);
				}
			}
		}
		catch(Exception ex)
		{
			// Any other failure is logged and shown to the user; a script assigned before the
			// failure is still returned.
			AClientDebug.printStackTrace(ex);
			String message = ATextHelper.FormatString(m_actionHandler.getBundle().getString("ID_SCRIPT_OPEN_EX.ERR"),
													  ANodeIdHelper.getNodeName(node),
													  ex.getLocalizedMessage());
			AOptionPane.showMessageDialog(m_actionHandler.getIContainer().getParentFrame(), message);
		}
		m_actionHandler.setWaitCursor(false);
		return script;
	}


	/**
	 * @param nodeName     Default name for new script
	 * @param openTab      Open tab for new script?
	 * @return             The new script or null
	 */
	private AClientScriptInfoAndCode newScript(IServerContext serverContext, int nodeType, String nodeName,
			boolean openTab)
	{
		// The dialog is modal and yields null when cancelled, in which case nothing is opened.
		ANewScriptDialog dlg = new ANewScriptDialog(m_actionHandler, serverContext, nodeType, nodeName);
		AClientScriptInfoAndCode script = dlg.doModal();

		if(script == null)
			return null;

		// The report designer cursor is placed only after the new tab has been added and selected.
		if(openTab && m_tabHandler.addScriptTab(script, false))
		{
			m_actionHandler.getIContainer().getModuleController().setSelectedModule(AModuleType.SCRIPTEDITOR);
			IScriptTabItem tabItem = m_tabHandler.getSelectedPanel();
			sendOpenScriptEvent(tabItem);
			windowToFront();

			//if the new report is a reportdesigner window, set the cursor to the first group
			if (tabItem instanceof AReportDesignerCanvas)
				((AReportDesignerCanvas)tabItem).setCursorInFirstGroup();
		}

		return script;
	}


	/**
	 * Passes scriptLanguage in newScript's nodeType position and always opens a tab for the
	 * result.
	 */
	public AClientScriptInfoAndCode OnNewScript(String server, int scriptLanguage)
	{
		return newScript(m_actionHandler.getServerContext(server), scriptLanguage, null, true);
	}

	/**
	 * Brings the container window forward, then gives keyboard focus to the selected tab's
	 * component when there is one.
	 */
	private void windowToFront()
	{
		AFocusManager.windowToFront(m_component.getContainer());
		IScriptTabItem item = m_tabHandler.getSelectedPanel();

		if(item != null)
		{
			AFocusManager.requestFocus(item.getComponent());
		}
	}

	/**
	 * Broadcasts event 6008 with the tab's selection; tabItem must not be null.
	 */
	public void sendOpenScriptEvent(IScriptTabItem tabItem)
	{
		m_actionHandler.sendEvent(6008, tabItem.getSelection());
	}

	/**
	 * Broadcasts event 6009 with no nodes attached.
	 */
	public void sendPrepareForSaveEvent()
	{
		m_actionHandler.sendEvent(6009, null);
	}

	/**
	 * Only an AScriptEditorGuiAccessHandler gets its buttons and menus updated, but tab titles are
	 * refreshed in every case.
	 */
	private void somethingChanged()
	{
		IGuiAccessHandler gah = getGuiAccessHandler();
		if(gah instanceof AScriptEditorGuiAccessHandler)
		{
			((AScriptEditorGuiAccessHandler)gah).updateButtonsAndMenus();
		}

		m_tabHandler.updateTitles();
	}

	/**
	 * One-way switch: after this call, processEvent and focusChanged ignore all input.
	 */
	public void destroy()
	{
		m_bShutDownInProgress = true;
	}

}

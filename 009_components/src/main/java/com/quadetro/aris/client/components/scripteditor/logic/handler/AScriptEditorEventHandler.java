/*
 * Reacts to client framework events for a tabbed script editor and opens or creates scripts in its
 * tabs. processEvent dispatches on numeric event IDs: it vetoes deletes, unlocks and disconnects
 * that touch open scripts, pushes server-side changes into open tabs, and starts the debugger from
 * macro events. Every path ends by refreshing buttons, menus and tab titles. openScript and
 * newScript get script info from the script admin proxy or a dialog, hand it to the tab handler,
 * then switch to the script editor module and bring the window forward. After destroy sets the
 * shutdown flag, later events and focus changes are ignored.
 */
package com.quadetro.aris.client.components.scripteditor.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.common.gui.dialogs.ADialogThreadHelper;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.AProfileNodeId;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.AScriptCheckUnlockNodeId;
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
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfoAsNodeId;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AReportProxyLockException;
import com.quadetro.aris.client.serverproxy.report.AScriptNodeId;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.utils.text.ATextHelper;

import java.util.LinkedList;

import javax.swing.SwingUtilities;

/**
 * Handles events and selection for the script editor component, using the action handler for
 * server proxies, bundles and the container, and the tab handler for the open script tabs.
 */
public class AScriptEditorEventHandler implements IEventHandler, ISelectionHandler {

   private IClientComponent m_component; 
   private AScriptActionHandler m_actionHandler;
   private IReportTabHandler m_tabHandler;
   /**
    * Node kinds that isScriptNodeKind accepts; the rename event only updates tabs for nodes whose
    * kind is in this list.
    */
   private static final ANodeKind[] SCRIPT_NODEKINDS = new ANodeKind[] { 
                                         ANodeKind.COMMONFILE,
                                         ANodeKind.REPORT,
                                         ANodeKind.REPORTTEMPLATE,
                                         ANodeKind.SEMANTICCHECK,
                                         ANodeKind.CLIENT_SCRIPT,                                         
                                         ANodeKind.TRANSFORMATION, 
                                         ANodeKind.WEBPUBLISHER_SCRIPT, 
                                         AScriptProxyHelper.SCRIPT_DB_OBJECT };

   // Indicate that shutdown is in progress, to prevent accessing GUI-Objects after
   // these have been deleted.
   private boolean m_bShutDownInProgress = false;
   private ADefaultInputHandler m_inputHandler;


   /**
    * Keeps the three collaborators; no event is processed here, so the tab handler must be ready
    * before the first event arrives.
    */
   public AScriptEditorEventHandler(IClientComponent component, AScriptActionHandler actionHandler, IReportTabHandler tabHandler) {
      m_component = component;
      m_actionHandler = actionHandler;
      m_tabHandler = tabHandler;
   }


   /**
    * Returns the selection of the selected tab, or an empty array (never null) when no tab is
    * selected.
    */
   public INodeId[] getSelectedNodes() {
      IScriptTabItem tabItem = m_tabHandler.getSelectedPanel();
      if (tabItem != null) {
         return tabItem.getSelection();
      }

      return new INodeId[0];
   }

   /**
    * Compares by identity against each entry of SCRIPT_NODEKINDS; a null kind matches nothing and
    * yields false.
    */
   public static boolean isScriptNodeKind(ANodeKind nodeKind) {
      for (ANodeKind scriptNodeKind : SCRIPT_NODEKINDS) {
         if (nodeKind == scriptNodeKind) { return true; }
      }
      return false;
   }

   private IComponentStateHandler getComponentStateHandler() {
      return m_component.getComponentStateHandler();
   }

   private IGuiAccessHandler getGuiAccessHandler() {
      return m_component.getGuiAccessHandler();
   }

   /**
    * Both components are ignored; any focus change just refreshes the buttons, menus and titles
    * unless shutdown has begun.
    */
   public void focusChanged(IClientComponent oldFocusedComponent, IClientComponent newFocusedComponent) {
      if (m_bShutDownInProgress) {
         return;
      }
      // initialize the actions
      somethingChanged();
   }

   /**
    * Handles each event in two stages: checks before the range filter run for specific IDs and may
    * veto, return or fall through; only IDs that pass the filter are sent to the tab handler and
    * the switch. Any Throwable is logged, so a failed event never reaches the caller.
    */
   public void processEvent(IClientEvent clientEvent) {

      if (m_bShutDownInProgress) {
         return;
      }

      try {
         // Vetoes the event if any open tab already shows the script of the first selected node;
         // an empty selection throws here, and the outer catch logs it.
         if (clientEvent.getID() == 6010 && clientEvent instanceof IVetoableClientEvent) {
            String scriptID = AScriptProxyHelper.getScriptID(clientEvent.getSelectedNodes()[0]);

            if (scriptID != null) {
               IScriptTabItem[] scriptPanels = m_tabHandler.getAllTabItems();

               for (IScriptTabItem openScriptId : scriptPanels) {

                  // Stops after the first matching tab, so the event is rejected at most once.
                  if (scriptID.equals(openScriptId.getScriptInfo().getID())) {
                     ((IVetoableClientEvent) clientEvent).reject(null);
                     break;
                  }
               }
            }
         }

         // These IDs only need a refresh, so they return before the range filter and the tab
         // handler never sees them.
         if (clientEvent.getID() == 6017 || clientEvent.getID() == 6218) {
            somethingChanged();
            return;
         }

         if (clientEvent.getID() == 3000) {
            somethingChanged();
            updateToolbar();
            return;
         }

         // clear the debug run data of all open tabs
         if (clientEvent.getID() == 6203) {
            // Every tab is cast to IReportCanvas, so each tab item must also implement that
            // interface.
            IScriptTabItem[] tabs = m_tabHandler.getAllTabItems();

            for (IScriptTabItem tab : tabs) {
               ((IReportCanvas) tab).clearDebugRunData();
            }
         }

         if (clientEvent.getID() == 6213) {
            // closeAll(true) returns false when the tabs could not all be closed; the event is
            // then vetoed without a reason.
            if (!m_tabHandler.closeAll(true)) {
               ((IVetoableClientEvent) clientEvent).reject(null);
            }
         }

         if (clientEvent.getID() == 6204) {
            // Same veto as above, but with a localized reason for the user.
            if (!m_tabHandler.closeAll(true)) {
               ((IVetoableClientEvent) clientEvent).reject(m_actionHandler.getBundle().getString("ID_REJECT_DISCONNECT_SERVER_REASON.INF"));
            }
            somethingChanged();
         }

         if (clientEvent.getID() == 6201) {
            // closeAll(false) is called and its result ignored, because this event is not vetoed.
            m_tabHandler.closeAll(false);
            somethingChanged();
         }

         if (clientEvent.getID() == 6018) {
            // For each node to delete, compares its script ID with every open tab and rejects once
            // per match; the event then returns without reaching the tab handler.
            for (INodeId toDeleteNode : clientEvent.getSelectedNodes()) {
               for (IScriptTabItem scriptC : m_tabHandler.getAllTabItems()) {
                  String scriptID = AScriptProxyHelper.getScriptID(toDeleteNode);

                  if (scriptC.getScriptInfo().getID().equals(scriptID)) {
                     ((IVetoableClientEvent) clientEvent).reject(null);
                  }
               }
            }
            return;
         }

         if (clientEvent.getID() == 6015) {
            INodeId[] nodeIds = clientEvent.getSelectedNodes();
            if (nodeIds.length > 0) {

               // check if the new scripts is already open
               AScriptCheckUnlockNodeId scriptCheckUnlockNodeId = ((AScriptCheckUnlockNodeId) nodeIds[0]);
               LinkedList<String> openScripts = new LinkedList<String>();
               IScriptTabItem[] scriptPanels = m_tabHandler.getAllTabItems();
               for (IScriptTabItem scriptPanel : scriptPanels) {
                  // Script IDs are compared case-insensitively; a match is rejected only when the
                  // request does not come from the script editor.
                  if (scriptPanel.getScriptInfo().getID().equalsIgnoreCase(scriptCheckUnlockNodeId.getScriptID())) {
                     if (!scriptCheckUnlockNodeId.isFromScriptEditor())
                        ((IVetoableClientEvent) clientEvent).reject(null);
                  }
                  // Collects the IDs of the other open scripts. Example: tabs A and B, request for
                  // "b" from the editor gives [A]; from elsewhere the event is rejected and the
                  // list is [A, B].
                  if (!(scriptCheckUnlockNodeId.isFromScriptEditor() && scriptPanel.getScriptInfo().getID().equalsIgnoreCase(scriptCheckUnlockNodeId.getScriptID()))) {
                     openScripts.add(scriptPanel.getScriptInfo().getID());
                  }
               }
               // The list goes back to the node as an array, so the sender can read it after the
               // event.
               scriptCheckUnlockNodeId.setOpenScripts(openScripts.toArray(new String[openScripts.size()]));
            }
            return;
         }

         // For each script node kind, updates the name of a matching open script.
         if (clientEvent.getID() == 2019) {
            for (INodeId object : clientEvent.getSelectedNodes()) {
               if (isScriptNodeKind(object.getKind())) {
                  String scriptID = AScriptProxyHelper.getScriptID(object);

                  AClientScriptInfoAndCode clientScriptInfo = m_tabHandler.findAndShow(object.getServerContext().getServerName(), scriptID);

                  if (clientScriptInfo != null) {
                     if (object instanceof IHasNodeName) {
                        // The modified state is kept across the rename: if the script was
                        // unmodified before, the flag is cleared again, so a rename alone never
                        // marks it as changed.
                        boolean wasModified = clientScriptInfo.isModified();

                        clientScriptInfo.setName(m_actionHandler.getInterfaceLocale(), ((IHasNodeName) object).getNodeName());

                        if (!wasModified) {
                           clientScriptInfo.clearModified();
                        }
                     }
                  }
               }
            }
         }

         // Only 6212 and the range 6000 to 6199 go on. For example, 6203, 6204 and 6213 were
         // handled above but end here because they are above 6199, and 2019 ends here because it
         // is below 6000.
         if (clientEvent.getID() != 6212 && (clientEvent.getID() < 6000 || clientEvent.getID() > 6199)) {
            return;
         }

         // propagate to subcomponents
         m_tabHandler.handleEvent(clientEvent);

         switch (clientEvent.getID()) {
         case 6000:
            for (INodeId reportNode : clientEvent.getSelectedNodes()) {
               // Opens every selected node as writable, without loading source, in a new tab,
               // without resetting undo.
               openScript(reportNode, true, false, true, false);
            }
            // Focus, refresh and the cursor placement in the report designer run later on the
            // Swing event thread, after all nodes have been opened.
            SwingUtilities.invokeLater(new Runnable() {

               public void run() {
                  windowToFront();
                  somethingChanged();
                  updateToolbar();

                  IScriptTabItem reportDesignerCanvas = m_tabHandler.getSelectedPanel();
                  if (reportDesignerCanvas instanceof AReportDesignerCanvas) {
                     ((AReportDesignerCanvas) reportDesignerCanvas).setCursorInFirstGroup();
                  }
               }
            });
            return;
         case 6001:
            for (INodeId reportNode : clientEvent.getSelectedNodes()) {
               // The name is passed only when the node implements IHasNodeName; otherwise null
               // goes to the new script dialog.
               newScript(reportNode, ANodeIdHelper.getNodeType(reportNode),
                     reportNode instanceof IHasNodeName ? ((IHasNodeName) reportNode).getNodeName() : null, true);
            }
            SwingUtilities.invokeLater(new Runnable() {

               public void run() {
                  windowToFront();
                  somethingChanged();
                  updateToolbar();
               }
            });
            return;
         case 6014:
            for (INodeId reportNode : clientEvent.getSelectedNodes()) {
               // Same as opening above, but with loadSource set, which also makes openScript
               // reopen a script that is shown in the report designer.
               openScript(reportNode, true, true, true, false);
            }
            SwingUtilities.invokeLater(new Runnable() {

               public void run() {
                  windowToFront();
                  somethingChanged();
                  updateToolbar();
               }
            });
            return;
         case 6012:
            for (INodeId reportNode : clientEvent.getSelectedNodes()) {
               String scriptID = AScriptProxyHelper.getScriptID(reportNode);
               // findAndShow returns null when the script is not open; only open scripts reached
               // through an AScriptNodeId get the new code.
               AClientScriptInfoAndCode clientScriptInfo = m_tabHandler.findAndShow(reportNode.getServerContext().getServerName(), scriptID);

               if (clientScriptInfo != null && reportNode instanceof AScriptNodeId) {
                  String scriptCode = ((AScriptNodeId) reportNode).getCode();
                  clientScriptInfo.setCode(scriptCode, false);
                  // The code is pushed into the canvas only if the selected panel is an
                  // AScriptCanvas.
                  if (m_actionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                     ((AScriptCanvas) m_actionHandler.getSelectedScriptPanel()).setCode(scriptCode);
                  }
               }
            }
            somethingChanged();
            updateToolbar();
            return;
         case 6011:
            for (INodeId reportNode : clientEvent.getSelectedNodes()) {
               String scriptID = AScriptProxyHelper.getScriptID(reportNode);
               AClientScriptInfoAndCode clientScriptInfo = m_tabHandler.findAndShow(reportNode.getServerContext().getServerName(), scriptID);

               if (clientScriptInfo != null) {
                  if (reportNode instanceof AScriptNodeId) {
                     AScriptNodeId scriptNodeId = (AScriptNodeId) reportNode;

                     // Script nodes give their script info as a deep copy and notify the command
                     // controller; semantic check and profile nodes only reload the selected
                     // panel.
                     clientScriptInfo.setDeepCopy(scriptNodeId.getScriptInfo(), false);
                     m_actionHandler.getIContainer().getCommandController().scriptHasBeenChanged((IStringObjectId) ((AScriptNodeId) reportNode).getObjectId());
                  } else if (reportNode instanceof ASemCheckNodeId) {
                     m_actionHandler.getSelectedScriptPanel().reload();
                  } else if (reportNode instanceof AProfileNodeId) {
                     m_actionHandler.getSelectedScriptPanel().reload();
                  }

                  // After any update to an open script, a script canvas drops its debug run data
                  // and its buffer is marked dirty.
                  if (m_actionHandler.getSelectedScriptPanel() instanceof AScriptCanvas) {
                     ((AScriptCanvas) m_actionHandler.getSelectedScriptPanel()).clearDebugRunData();
                     ((AScriptCanvas) m_actionHandler.getSelectedScriptPanel()).getBuffer().setDirty(true);

                  }
               }

            }

            somethingChanged();
            return;
         case 6003:
            for (INodeId reportNode : clientEvent.getSelectedNodes()) {
               String scriptID = AScriptProxyHelper.getScriptID(reportNode);

               // A category node is vetoed if any open script ID, cut at its first '/', equals the
               // category ID ignoring case. Example: "cat1/rep" becomes "cat1"; an ID that starts
               // with '/' is not cut.
               if (reportNode.getKind() == ANodeKind.CATEGORY) {
                  int count = m_tabHandler.getOpenScriptCount();
                  for (int i = 0; i < count; ++i) {
                     IScriptTabItem report = m_tabHandler.getTabbedPane().getCanvasAt(i);
                     String openScriptID = report.getScriptInfo().getID();
                     if (openScriptID.indexOf('/') > 0) {
                        openScriptID = openScriptID.substring(0, openScriptID.indexOf('/'));
                     }
                     if (openScriptID.compareToIgnoreCase(scriptID) == 0) {
                        // Category contains open objects - reject
                        ((IVetoableClientEvent) clientEvent).reject(m_actionHandler.getBundle().getString("ID_DELETECATEGORY_OPEN_ERROR.INF"));
                        // Leaves only the loop over tabs; later nodes are still checked and may
                        // reject again.
                        break;
                     }
                  }
               } else {
                  // A plain script node is vetoed if it is open in a tab.
                  AClientScriptInfoAndCode clientScriptInfo = m_tabHandler.findAndShow(reportNode.getServerContext().getServerName(), scriptID);
                  if (clientScriptInfo != null) {
                     ((IVetoableClientEvent) clientEvent).reject(m_actionHandler.getBundle().getString("ID_DELETESCRIPT_OPEN_ERROR.INF"));
                     // Leaves the loop over nodes, so the first open script found decides the
                     // rejection.
                     break;
                  }
               }

            }
            somethingChanged();
            updateToolbar();
            return;
         case 6005:
            somethingChanged();
            updateToolbar();
            return;
         case 6102:
         case 6109:
            // Set when the debugger was started for at least one node; the event is then rejected
            // once after the loop.
            boolean rejectEventDebug = false;
            for (INodeId reportNode : clientEvent.getSelectedNodes()) {
               // Every node of these events must be an AReportClientInfoAsNodeId.
               AReportClientInfoAsNodeId reportClientInfoNode = (AReportClientInfoAsNodeId) reportNode;

               // Taken before findAndShow, so the old selection can be restored if the lookup
               // selected a designer.
               IScriptTabItem selectedPanel = m_tabHandler.getSelectedPanel();
               AClientScriptInfoAndCode clientScriptInfo = m_tabHandler.findAndShow(reportNode.getServerContext().getServerName(), reportClientInfoNode.getClientInfo().getScriptID());

               if (clientScriptInfo != null) {
                  // if we select the designer after macro execution, can only switch back
                  if (clientEvent.getID() == 6109 && m_tabHandler.getSelectedPanel() instanceof AReportDesignerCanvas) {
                     m_tabHandler.setSelectedTabItem(selectedPanel);
                  } else if (clientScriptInfo.getScriptLanguage() != 0
                        && (clientEvent.getID() != 6109 || ADialogThreadHelper.showConfirmDialog(
                              m_actionHandler.getParentFrame(),
                              ATextHelper.FormatString(AReportBundle.getBundle(m_actionHandler.getBundle().getLocale()).getString("ID_MACRO_DEBUG_INTO_REPORT.STR"),
                                    reportClientInfoNode.getClientInfo().getScriptID()), AReportBundle.getBundle(m_actionHandler.getBundle().getLocale())
                                    .getString("ID_MACRO_DEBUG_INTO_REPORT.Title.DBT"), 0) == 0)) {
                     // A failure while starting the debugger is only logged. The module switch and
                     // the rejection below are then skipped for this node.
                     try {
                        m_actionHandler.getSelectedScriptPanel().startDebuggerFromEvent(reportClientInfoNode.getClientInfo(), reportClientInfoNode.getClientEvent());
                     } catch (Throwable e) {
                        AClientDebug.printStackTrace(e);
                        continue;
                     }

                     // The module switch and window focus run later on the Swing event thread,
                     // after the debugger has been started.
                     SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                           m_actionHandler.getIContainer().getModuleController().setSelectedModule(AModuleType.SCRIPTEDITOR);
                           windowToFront();
                        }
                     });
                     rejectEventDebug = true;
                  }
               }
            }
            if (rejectEventDebug) {
               ((IVetoableClientEvent) clientEvent).reject("");
            }
            break;
         default:
            break;
         }
         // Reached by 6102, 6109, 6212 and every other ID that passed the range filter without a
         // case of its own.
         somethingChanged();

      } catch (Throwable e) { // Prevent event handling from crashing the client
         AClientDebug.printStackTrace(e);
      }
   }

   /**
    * Refreshes only the current function box of the toolbar, through the action handler.
    */
   private void updateToolbar() {
      m_actionHandler.updateToolbarCurrentFunctionBox();
   }

   /**
    * Resets the undo state for a specified script
    * 
    * @param node
    */
   public void resetUndoStateForScriptByNode(INodeId node) {
      // Nothing happens when the node has no script ID or its script is not open in a tab.
      String scriptID = AScriptProxyHelper.getScriptID(node);
      if (scriptID != null) {
         AClientScriptInfoAndCode clientScriptInfo = m_tabHandler.findAndShow(node.getServerContext().getServerName(), scriptID);

         if (clientScriptInfo != null) {
            resetUndoStateForScript(clientScriptInfo);
         }
      }
   }

   /**
    * Clears the modified flag, then finds the canvas by the script ID in the context info; for a
    * script canvas the buffer is marked clean and its undo history is dropped. Other canvas types
    * only get the cleared flag.
    */
   private void resetUndoStateForScript(AClientScriptInfoAndCode scriptCI) {
      scriptCI.clearModified();
      IReportCanvas script = m_actionHandler.getScriptPanelByScriptID(scriptCI.toCO().m_contextInfo.m_sScriptID);
      if (script != null && script instanceof AScriptCanvas) {
         ABuffer buffer = ((AScriptCanvas) script).getBuffer();
         buffer.setDirty(false);
         buffer.resetUndoManager();
      }
   }

   /**
    * Returns the script info shown in a tab, or null when the node has no script ID, the server
    * open fails, or the user declines the lock dialog. An open tab with the requested access is
    * reused; other open tabs are closed and the script is opened again from the server.
    */
   public AClientScriptInfoAndCode openScript(INodeId reportNode, boolean writable, boolean loadSource, boolean addTab, boolean resetUndo) {
      IServerContext context = reportNode.getServerContext();
      int nodeType = ANodeIdHelper.getNodeType(reportNode);
      IScriptAdminProxy adminProxy = AScriptProxyHelper.getScriptAdminProxy(reportNode);
      String scriptID = AScriptProxyHelper.getScriptID(reportNode);

      if (scriptID == null) {
         return null;
      }

      AClientScriptInfoAndCode scriptInfo = m_tabHandler.findAndShow(context.getServerName(), scriptID);

      // script is already open
      if (scriptInfo != null) {
         // special case: a report with sources should be reopened in source mode
         if (loadSource && m_tabHandler.getSelectedPanel() instanceof AReportDesignerCanvas) {
            m_tabHandler.closeTab(reportNode.getServerContext().getServerName(), scriptID);
            // close and reopen it
         } else if (scriptInfo.isWritable() != writable) {
            // release the lock resources
            if (resetUndo) {
               resetUndoStateForScript(scriptInfo);
            }

            m_tabHandler.closeTab(reportNode.getServerContext().getServerName(), scriptID);
         } else {
            // object is already open with the requested access
            m_actionHandler.getIContainer().getModuleController().setSelectedModule(AModuleType.SCRIPTEDITOR);

            sendOpenScriptEvent(m_tabHandler.getSelectedPanel());
            windowToFront(); // make sure we are in the script editor
            m_component.getContainer().getCommandController().gotoNode(reportNode, true);
            // Read-only is the inverse of writable for the reused tab.
            scriptInfo.setReadOnly(!writable);
            return scriptInfo;
         }
      }

      try {
         m_actionHandler.setWaitCursor(true);
         String alreadyInUseMessage = m_actionHandler.getBundle().getString("ID_SCRIPT_OPEN_NOTALLOWED.INF");

         scriptInfo = null;
         try {
            // The first attempt passes false for the fifth argument; only the lock dialog below
            // repeats it with true.
            scriptInfo = adminProxy.openScript(nodeType, m_actionHandler.getInterfaceLocale(), scriptID, alreadyInUseMessage, false, loadSource);

            // open only returns the source (overwrites objects in fmtcode set in open script)
            if (loadSource) {
               // With loadSource, the code from the open call is replaced by the source bytes,
               // read as UTF-8.
               scriptInfo.setCode(new String(adminProxy.getSourceWithoutSaving(scriptInfo, scriptInfo.getReportDefinition()), "UTF-8"), true);
            }

         } catch (AReportProxyException e) {

            // A proxy error shows a message with the node name and the error text, restores the
            // cursor and returns null.
            String errorMessage = ATextHelper.FormatString(m_actionHandler.getBundle().getString("ID_SCRIPT_OPEN_EX.ERR"), ANodeIdHelper.getNodeName(reportNode),
                  e.getLocalizedMessage());
            ADialogThreadHelper.showMessageDialog(m_actionHandler.getIContainer().getParentFrame(), errorMessage);
            m_actionHandler.setWaitCursor(false);
            return null;
         } catch (AReportProxyLockException ex) {
            m_actionHandler.setWaitCursor(false);
            // On a lock error the dialog names the user and client that hold the lock; answering
            // yes repeats the open with the fifth argument set to true, and no returns null.
            String errorMessage = ATextHelper.FormatString(m_actionHandler.getBundle().getString("ID_SCRIPT_OPEN_LOCK_EX.ERR"), ex.getUser(), ex.getClientname());
            boolean result = ADialogThreadHelper.showYesNoDialog(m_actionHandler.getIContainer().getParentFrame(), errorMessage, m_actionHandler.getBundle()
                  .getString("report.resultmessage.DBT"), 3, true);
            if (result) {
               m_actionHandler.setWaitCursor(true);
               scriptInfo = adminProxy.openScript(nodeType, m_actionHandler.getInterfaceLocale(), scriptID, alreadyInUseMessage, true, loadSource);
               m_actionHandler.setWaitCursor(false);
            } else {
               return null;
            }
         }

         // A null result from the proxy, on either attempt, gives a generic error message and
         // null.
         if (scriptInfo == null) {
            String errorMessage = ATextHelper.FormatString(m_actionHandler.getBundle().getString("ID_SCRIPT_OPEN.ERR"), ANodeIdHelper.getNodeName(reportNode));
            ADialogThreadHelper.showMessageDialog(m_actionHandler.getIContainer().getParentFrame(), errorMessage);
            m_actionHandler.setWaitCursor(false);
            return null;
         }
         // set the category
         String categoryName = "";
         // script node set category name of node else get category name form node handler
         if (reportNode instanceof AScriptNodeId) {
            categoryName = ((AScriptNodeId) reportNode).getScriptInfo().getCategory();
         } else if (reportNode instanceof IScriptAdminNodeId) {
            INodeHandler parentNodeHandler = ((IScriptAdminNodeId) reportNode).getParentNodeHandler();
            if (parentNodeHandler != null) categoryName = parentNodeHandler.getName();
         }
         scriptInfo.setCategory(categoryName);

         if (addTab) {
            // if we want a str debugger (no sources) we should open read only the editor
            scriptInfo.setReadOnly(scriptInfo.isReadOnly() || !writable);
            // The module switch, open event, focus and tree navigation happen only when the tab
            // handler accepted the new tab.
            if (m_tabHandler.addScriptTab(scriptInfo, loadSource, reportNode)) {
               m_actionHandler.getIContainer().getModuleController().setSelectedModule(AModuleType.SCRIPTEDITOR);
               sendOpenScriptEvent(m_tabHandler.getSelectedPanel());
               windowToFront(); // make sure we are in the script editor
               m_component.getContainer().getCommandController().gotoNode(reportNode, true);
            }
         }
      } catch (Exception e) {
         // Any other failure is logged and shown; the method still returns scriptInfo, which is
         // not null if the failure came after a successful server open.
         AClientDebug.printStackTrace(e);
         String errorMessage = ATextHelper.FormatString(m_actionHandler.getBundle().getString("ID_SCRIPT_OPEN_EX.ERR"), ANodeIdHelper.getNodeName(reportNode),
               e.getLocalizedMessage());
         ADialogThreadHelper.showMessageDialog(m_actionHandler.getIContainer().getParentFrame(), errorMessage);
      }
      m_actionHandler.setWaitCursor(false);
      return scriptInfo;
   }

   /**
    * Returns null when the dialog returns no script info; otherwise returns it, with a tab added
    * only when addTab is set.
    */
   private AClientScriptInfoAndCode newScript(INodeId newNodeId, int nodeType, String name, boolean addTab) {
      // show the new script dialog
      AClientScriptInfoAndCode scriptInfo = new ANewScriptDialog(m_actionHandler, newNodeId, nodeType, name).doModal();
      if (scriptInfo == null) {
         return null;
      }

      if (addTab) {
         INodeId nodeId = null;
         // scripts in DB returns a node id they are created on server
         if (newNodeId != null && newNodeId.getDatabaseContext() != null && newNodeId.getDatabaseContext() != ANodeIdFactory.NULL_DATABASE) {
            // we have a script node in a database
            nodeId = AScriptProxyHelper.getScriptAdminProxy(newNodeId).createNewScript(scriptInfo).getNodeId(m_component.getContainer());

         } else {
            // scripts on server have to be created in client code (record)
            nodeId = AScriptProxyHelper.createServerScriptId(scriptInfo, m_component.getContainer());
         }

         // Source is not loaded for a new tab; the follow-up steps run only if the tab was added.
         if (m_tabHandler.addScriptTab(scriptInfo, false, nodeId)) {
            m_actionHandler.getIContainer().getModuleController().setSelectedModule(AModuleType.SCRIPTEDITOR);

            IScriptTabItem reportDesignerCanvas = m_tabHandler.getSelectedPanel();
            sendOpenScriptEvent(reportDesignerCanvas);
            windowToFront(); // make sure we are in the script editor

            // A new report designer tab gets its cursor placed in the first group, as on open.
            if (reportDesignerCanvas instanceof AReportDesignerCanvas) {
               ((AReportDesignerCanvas) reportDesignerCanvas).setCursorInFirstGroup();
            }
         }

      }
      return scriptInfo;

   }

   /**
    * Public entry point that always adds a tab and passes no preset name to the dialog.
    */
   public AClientScriptInfoAndCode OnNewScript(INodeId parent, int nodeType) {
      return newScript(parent, nodeType, null, true);
   }

   /**
    * Brings the container window forward; focus moves to the selected tab only when one exists.
    */
   private void windowToFront() {
      // bring us to the front
      AFocusManager.windowToFront(m_component.getContainer());
      IScriptTabItem canvas = m_tabHandler.getSelectedPanel();
      if (canvas != null)
         AFocusManager.requestFocus(canvas.getComponent());

   }

   /**
    * The canvas must not be null, because its selection is read for the event.
    */
   public void sendOpenScriptEvent(IScriptTabItem canvas) {
      m_actionHandler.sendEvent(6008, canvas.getSelection());
   }

   public void sendPrepareForSaveEvent() {
      // Sends the event with null instead of a node array.
      m_actionHandler.sendEvent(6009, null);
   }

   // updates buttons, menus and tab titles
   private void somethingChanged() {
      try {

         IGuiAccessHandler gui = getGuiAccessHandler();
         if (gui instanceof AScriptEditorGuiAccessHandler) {
            ((AScriptEditorGuiAccessHandler) gui).updateButtonsAndMenus();
         }

         m_tabHandler.updateTitles();

      } catch (Throwable e) {
         AClientDebug.printStackTrace(e);
      }

   }

   /**
    * Only sets the shutdown flag; nothing resets it, so the handler stays inactive for the rest of
    * its life.
    */
   public void destroy() {
      m_bShutDownInProgress = true;
   }

}

/*
 * Script editor action handler: it decides whether menu entries and buttons are active, inactive
 * or invisible, sends client events through the container's event controller, and gives access to
 * the selected tab, server contexts and the format toolbar. The constructor sets up only the
 * component, the bundle and the toolbar. initInternal must then supply the tab handler, because
 * getOperationState, getSelection, setWaitCursor and the tab lookups all read m_tabHandler.
 * getOperationState runs a fixed chain of checks before it passes the question to the selected
 * tab: fixed operations, module selection, tabbed pane, focus and tab count.
 */
package com.quadetro.aris.client.components.scripteditor.logic;

import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.AOperation;
import com.quadetro.aris.client.components.scripteditor.actions.AScriptEditOperation;
import com.quadetro.aris.client.components.scripteditor.actions.IIndependentCommands;
import com.quadetro.aris.client.components.scripteditor.actions.IOperations;
import com.quadetro.aris.client.components.scripteditor.actions.IScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.logic.handler.AScriptEditorGuiAccessHandler;
import com.quadetro.aris.client.components.scripteditor.logic.handler.IReportTabHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AARISFormatToolBar;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.logic.AReportDesignerCanvas;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.controller.IEventController;
import com.quadetro.aris.client.framework.controller.ILocaleController;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.Locale;

public class AScriptActionHandler implements IScriptActionHandler, IOperations {
  /**
   * Fallback state for operations outside the edit and save list while the component is in the
   * background. Being INVISIBLE, it hides those entries instead of greying them out.
   */
  private static final AGuiActionState MENU_STATE_WHEN_INVISIBLE = AGuiActionState.INVISIBLE;

  private IClientComponent m_component;
  private IResourceBundle m_resource;
  /**
   * Created in initInternal, not in the constructor, so getIndependentCommands returns null until
   * initInternal has run.
   */
  private AIndependentCommandHandler m_independentCommandHandler;
  /**
   * Set in initInternal. Most queries below dereference it without a null check, so they need
   * initInternal to have run first.
   */
  private IReportTabHandler m_tabHandler;
  private AARISFormatToolBar m_formatToolBar;


  public AScriptActionHandler(final IClientComponent component,
      IResourceBundle resource) {
    m_component = component;
    m_resource = resource;
    // The toolbar is built during construction. getInterfaceLocale already goes through
    // m_component's container, so the component must have a container at this point.
    m_formatToolBar = AARISFormatToolBar.initToolBarInstance(this, getInterfaceLocale());
  }
   

  //------------------------------------------------------------------
  // IActionHandler    
  //------------------------------------------------------------------

  @Override
  public IActionHandler getReportDesignerActionHandler() {
    // Only report designer canvases have a report action manager. Plain script canvases and an
    // empty selection give null, and getOperationState uses that to tell the two kinds apart for
    // PAGESETUP.
    if (getSelectedScriptPanel() instanceof AReportDesignerCanvas) {
      return ((AReportDesignerCanvas) getSelectedScriptPanel()).getReportActionManager();
    }
    return null;
  }

  /**
   *  Returns the ActionHandler for the ReportDesigner of the given canvas.
   */
  public IActionHandler getReportDesignerActionHandler(IReportCanvas currentTab) {
    // Same test as the no-argument version, but for a given canvas. Null or a non-designer canvas
    // gives null.
    if (currentTab instanceof AReportDesignerCanvas) {
      return ((AReportDesignerCanvas) currentTab).getReportActionManager();
    }
    return null;
  }

  public AARISFormatToolBar getFormatToolBar() {
    return m_formatToolBar;
  }


  /**
   * Erzwingt das erneute Setzen der OnCurrentFunction Combobox der Toolbar.
   */
  public void updateToolbarCurrentFunctionBox() {
    this.getFormatToolBar().updateCurrentFunctionBox();
  }

  /*
   * INTERNAL METHODS
   */

  void initInternal(IReportTabHandler tabHandler) {
    // The constructor cannot take the tab handler, because the tab handler is created from this
    // action handler. AScriptEditorComponent calls this right after creating it.
    m_independentCommandHandler = new AIndependentCommandHandler(m_component, tabHandler);
    m_tabHandler = tabHandler;
  }
  
  public IResourceBundle getBundle() {
    return m_resource;
  }

  public Frame getParentFrame() {
    return m_component.getParentFrame();
  }
  @Override
  public Locale getInterfaceLocale() {
    ILocaleController controller = getIContainer().getLocaleController();
    // Falls back to the JVM default locale when the container has no locale controller.
    return (controller != null ? controller.getInterfaceLocale() : Locale.getDefault());
  }

  @Override
  public IClientContainer getIContainer() {
    return m_component.getContainer();
  }

  public IClientComponent getIComponent() {
    return m_component;
  }

  @Override
  public IIndependentCommands getIndependentCommands() {
    return m_independentCommandHandler;
  }

  //-----------------------------------------------------------------------------------
  // INTERFACE IOPERATIONS
  //-----------------------------------------------------------------------------------

  public void executeOperation(final int operation, final Object[] params) {
  }

  //----------------------------------------------------------------
  // SERVER ACCESS
  //----------------------------------------------------------------
  
  public IServerContext getServerContext(String serverId) {
    // A connection is attempted only if the context is not connected and the previous call did not
    // end in a failed connection, so a failing server is not retried on every call. Connection
    // errors are only logged, never thrown.
    IServerContext context = getIContainer().getServerAccessController().getServerContext(serverId);
    if (!context.isConnected() && !m_bLastConnectionFailed) {
      try {
        getIContainer().getServerAccessController().connectServer(context);
      } catch (AServerAccessException e) {
        ADebug.printStackTrace(e);
      }
    }

    // The flag is refreshed from the context after every call. Example: call one fails and sets
    // true. Call two skips connecting and stays true for as long as the context still reports
    // failure. Connecting resumes only after the context stops reporting failure.
    if (context.isConnectionFailed()) {
      m_bLastConnectionFailed = true;
    } else {
      m_bLastConnectionFailed = false;
    }

    return context;
  }

  /**
   * Starts false, so the first getServerContext call always attempts to connect if needed.
   */
  private boolean m_bLastConnectionFailed = false;

  //----------------------------------------------------------------
  // PRIVATE
  //----------------------------------------------------------------

  private boolean isModuleSelected() {
    return m_component.getContainer().getModuleController().isModuleSelected(AModuleType.SCRIPTEDITOR);
  }

  //-----------------------------------------------------------------------------------
  // INTERFACE IOPERATIONS
  //-----------------------------------------------------------------------------------
  
  /**
   * Diese Methode entscheidet in Abhängigkeit der Operation und des aktuellen Zustandes, ob man sie ausführen darf.
   * Das Ergebnis nimmt direkt Einfluss auf die de-/aktivierten Menüeinträge und Buttons.
   * @return Zustand des Menüeintrags bzw. Buttons
   */
  @Override
  public AGuiActionState getOperationState(final AOperation operation, final Object[] params) {
    // UPDATE_LOG is always inactive and NEW always active, checked before the module or tab tests,
    // so NEW stays usable with no script open.
    if (operation == AScriptEditOperation.UPDATE_LOG) {
      return AGuiActionState.INACTIVE;
    }

    if (operation == AScriptEditOperation.NEW) {
      return AGuiActionState.ACTIVE;
    }

    // With the module not selected or no tabbed pane yet, the state comes from the fallback rules
    // in getOperationStateWhenInvisible.
    if (!isModuleSelected()) {
      return getOperationStateWhenInvisible(operation);
    }

    if (m_tabHandler.getTabbedPane() == null) {
      return getOperationStateWhenInvisible(operation);
    }

    // PAGESETUP is greyed out when the selected tab is a report designer canvas. It is enabled
    // otherwise, including when no tab is selected, since a null panel also yields a null designer
    // handler.
    if (operation == AScriptEditOperation.PAGESETUP) {
      if (getReportDesignerActionHandler() != null) {
        return AGuiActionState.INACTIVE;
      } else {
        return AGuiActionState.ACTIVE;
      }
    }

    /*
     * Operation wird an das aktuelle Tab weitergereicht
     */
    IScriptTabItem tab = m_tabHandler.getSelectedPanel();
    // A tab counts as selected only if it carries script info. Otherwise the else branch applies
    // the fallback rules.
    if (tab != null && tab.getScriptInfo() != null) {

      // SAVE_ALL stays active for any scripted tab, before the focus test.
      if (operation == AScriptEditOperation.SAVE_ALL) {
        return AGuiActionState.ACTIVE;
      }

      // Focus matters only outside the embedded runtime mode. In embedded mode the focus test is
      // skipped and later checks decide.
      if (m_component.getContainer().getEnvironmentController().getRuntimeMode() != ARuntimeMode.EMBEDDED) {
        final boolean focusedComponent = isFocusedComponent();
        // Einige Operationen sollen auch dann aktiviert sein, wenn
        // der Fokus nicht auf dem ScriptComponent liegt.
        if (!focusedComponent && !operationEnabledWhenVisibleButNoFocus(operation.getId())) {
          // Example: with another component focused, COPY returns INACTIVE here, while SAVE, UNDO,
          // REDO and REFRESH fall through to the checks below.
          return AGuiActionState.INACTIVE;
        }
      }

      // PREVIOUS and NEXT need at least two open scripts to switch between. With one open script
      // they are inactive.
      if (operation == AScriptEditOperation.PREVIOUS || operation == AScriptEditOperation.NEXT) {
        return (m_tabHandler.getOpenScriptCount() >= 2) ? AGuiActionState.ACTIVE
            : AGuiActionState.INACTIVE;
      } else if (operation == AScriptEditOperation.CLOSE || operation == AScriptEditOperation.CLOSEALL) {
        // Closing is always offered while a scripted tab is selected. Everything else is decided
        // by the tab itself.
        return AGuiActionState.ACTIVE;
      } else {
        // Operation wird an den Handler weitergeleitet welcher das Tab darstellt
        return tab.getOperationState(operation, params);
      }
    }
    /*
     * Kein Tab ausgewählt
     */
    else
    {
      // No selected tab, or a tab without script info, uses the same fallback rules as a hidden
      // module.
      AGuiActionState state = getOperationStateWhenInvisible(operation);
      return state;
    }
  }//getOperationState

  /**
   * True only when the container's selected component has one of four ids. 81 is the id
   * AScriptEditorComponent returns and 110 the one AScriptEditorDebuggerComponent returns. With no
   * selected component the result is false.
   */
  private boolean isFocusedComponent() {
    IClientComponent sec =
        m_component.getContainer().getSelectionController().getSelectedComponent();
    boolean focusedComponent = false;
    if (sec != null) {
      int id = sec.getComponentId();
      // Script-Editor, Modell-Report, Debugger, XPath
      if (id == 81 || id == 118
          || id == 110
          || id == 111) {
        focusedComponent = true;
      }
    }
    return focusedComponent;
  }

  // Zustand, wenn das Modul nicht ausgewählt bzw. kein Tab sichtbar ist
  private AGuiActionState getOperationStateWhenInvisible(final AOperation operation) {
    AGuiActionState state;
    // Plain edit and file operations are greyed out and SAVE_ALL is hidden. Any other operation is
    // hidden while the component is in the background and greyed out in the foreground. Example:
    // an operation outside the list, with the module not selected, gives INVISIBLE in the
    // background and INACTIVE in the foreground.
    if (operation == AOperation.SAVE || operation == AOperation.PRINT ||
        operation == AOperation.REFRESH || operation == AOperation.CUT ||
        operation == AOperation.COPY || operation == AOperation.PASTE ||
        operation == AOperation.DELETE) {
      state = AGuiActionState.INACTIVE;
    } else if (operation == AScriptEditOperation.SAVE_ALL) {
      state = AGuiActionState.INVISIBLE;
    } else {
      if (!m_component.getComponentStateHandler().isInForeground()) {
        state = MENU_STATE_WHEN_INVISIBLE;
      } else {
        state = AGuiActionState.INACTIVE;
      }
    }
    return state;
  }

  // Operationen, die auch dann aktiv sein muessen, wenn das Panel sichtbar, aber nicht im Fokus ist.
  private boolean operationEnabledWhenVisibleButNoFocus(int operation) {
    // Compares numeric ids, as getOperationState passes operation.getId(). Any operation sharing
    // one of these four ids counts as enabled without focus.
    if (operation == AScriptEditOperation.SAVE.getId()
        || operation == AScriptEditOperation.UNDO.getId()
        || operation == AScriptEditOperation.REDO.getId()
        || operation == AScriptEditOperation.REFRESH.getId()) {
      return true;
    }
    return false;
  }

  public void sendSelectedScriptChangedEvent() {
    // Sends the selection event for whichever tab the tab handler currently has selected.
    selectionChanged(m_tabHandler.getSelectedPanel());
  }

  public void selectionChanged(final IScriptTabItem script) {
    // Notify other clients...
    INodeId[] selection = getSelection();
    // The event carries the node ids from getSelection, which is an empty array when no tab is
    // selected.
    sendEvent(3000, selection);
  }
 
  @Override
  public void sendGeneralChangeEvent() {
    sendEvent(6017, null);
  }
  
  
  public void sendScriptClosedEvent() {
    sendEvent(6005, null);
  }
  
  
  private IGuiAccessHandler getGuiAccessHandler() {
    return m_component.getGuiAccessHandler();
  }

  public void sendDebuggerUpdateEvent() {
    // The event goes out first. Buttons and menus are then refreshed, which only takes effect
    // while the component is in the foreground.
    sendEvent(6006, null);
    updateButtonsAndMenus();
  }

  public void debuggerUpdate() {
    sendDebuggerUpdateEvent();
  }

  //---------------------------------------------------------------------------------
  public INodeId[] getSelection() {
    // With no selected tab an empty array is returned instead of null, so callers can iterate
    // safely.
    if (m_tabHandler.getSelectedPanel() == null) {
      return new INodeId[0];
    }
    return m_tabHandler.getSelectedPanel().getSelection();
  }

  public void sendEvent(final int eventId) {
    sendEvent(eventId, null);
  }

  public void sendEvent(final int eventId, INodeId[] selection) {
    // A null selection becomes an empty array, so the event factory always receives an array.
    // Without an event controller the event is dropped without notice.
    if (selection == null) {
      selection =  new INodeId[0];
    }
    // Send event to the event controller
    IEventController controller = getIContainer().getEventController();
    if (controller != null) {
      controller.sendEvent(AClientEventFactory.createEvent(eventId, this.m_component, selection));
    }    
  }

  public void setWaitCursor(final boolean setCursor) {
    // The wait cursor goes on the tabbed pane when it exists, otherwise on the container's parent
    // frame.
    if (m_tabHandler.getTabbedPane() != null) {
      AGuiHelper.setWaitCursor(m_tabHandler.getTabbedPane(), setCursor);
    } else {
      AGuiHelper.setWaitCursor(this.getIContainer().getParentFrame(), setCursor);
    }
    
  }

  @Override
  // Liefert das aktuell ausgewählte Panel.
  public IReportCanvas getSelectedScriptPanel() {
    // The cast requires every tab item to be an IReportCanvas. A null selection stays null.
    return (IReportCanvas) m_tabHandler.getSelectedPanel();
  }

  @Override
  public IReportCanvas getScriptPanelByScriptID(final String scriptID) {
    // Linear search over all tabs, comparing script ids case-insensitively. The first match wins,
    // so an id that differs only in letter case still finds the tab.
    IScriptTabItem[] tabs = m_tabHandler.getAllTabItems();
    IScriptTabItem found = null;
    for (int i = 0; i < tabs.length; i++) {
      IScriptTabItem current = tabs[i];
      if (current.getScriptInfo().getID().equalsIgnoreCase(scriptID)) {
        found = current;
        break;
      }
    }

    // With no match, found stays null and passes through the cast, so the result is null.
    if (found instanceof AScriptCanvas)
      return (AScriptCanvas) found;
    else
      return (AReportDesignerCanvas) found;

  }

  @Override
  public boolean isActive() {
    return m_component.getComponentStateHandler().isInForeground();
  }

  public void updateButtonsAndMenus() {
    // Refreshes only while in the foreground, and only when the component's GUI access handler is
    // the script editor's own type.
    if (isActive() && getGuiAccessHandler() instanceof AScriptEditorGuiAccessHandler) {
      ((AScriptEditorGuiAccessHandler) getGuiAccessHandler()).updateButtonsAndMenus();
    }
  }

  /*
   * COMPONENT ACCESS
   */
  public void closeScript(final String id, final String uniqueName) {
    m_tabHandler.closeTab(id, uniqueName);
  }
   
  public void closeScriptAt(final int index) {
    m_tabHandler.closeTabAt(index);
  }

  public boolean setSelectedScript(String scriptId, String type) {
    // Get the tab...
    AClientScriptInfoAndCode item = m_tabHandler.findAndShow(scriptId, type);
    if (item == null) {
      return false;
    }
    return true;
  }

  @Override
  public IReportTabHandler getTabHandler() {
    return m_tabHandler;
  }

  public boolean closeAllowed() {
    // Closing is allowed in every runtime mode except embedded.
    return getIContainer().getEnvironmentController().getRuntimeMode() != ARuntimeMode.EMBEDDED;
  }
  
  @Override
  public boolean isDeveloperLanguageActive(IReportCanvas canvas) {
    // The proxy is chosen from the first selected node id of the canvas, so the canvas must have
    // at least one selected node.
    return AScriptProxyHelper.getScriptAdminProxy(canvas.getSelection()[0])
        .isDeveloperLanguageActive();
  }

  @Override
  public boolean isDeveloperLanguageActive() {
    // Uses the selected panel, so a selected tab is required.
    return isDeveloperLanguageActive(getSelectedScriptPanel());
  }

}

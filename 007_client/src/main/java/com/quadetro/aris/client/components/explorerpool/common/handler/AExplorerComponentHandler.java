/*
 * Connects one explorer component to the client framework: it is the event, GUI-bar, popup,
 * drag-and-drop, clipboard, selection and update handler at once, and forwards each callback to
 * the component's validate and selection controllers. Incoming events pass through processEvent.
 * Tree-model updates run on every event, while repaint, selection and editing run only while the
 * component is in the foreground. createGuiBarAccess and createPopupAccess build toolbar,
 * main-menu and context-menu entries from operation handlers, choosing them by node kind, server
 * mode and container type. Drag and clipboard callbacks build transfer contexts from the current
 * selection or the node under the pointer, and update notifications become validate-controller
 * calls, some deferred to the Swing event thread.
 */
package com.quadetro.aris.client.components.explorerpool.common.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IValidateController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.IExplorerControl;
import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.AExplorerNodeHelper;
import com.quadetro.aris.client.basecomponents.baseexplorer.utilities.IValidateChecker;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.explorer.handler.ANetNodeHandler;
import com.quadetro.aris.client.common.explorer.logic.ANetwork;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.testid.AMainMenuID;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.explorerpool.common.AClientExplorerTableComponent;
import com.quadetro.aris.client.components.explorerpool.common.ARepaintHelper;
import com.quadetro.aris.client.components.explorerpool.common.actions.AAddServerAction;
import com.quadetro.aris.client.components.explorerpool.common.actions.AConnectDatabaseAction;
import com.quadetro.aris.client.components.explorerpool.common.actions.AConnectESRServerAction;
import com.quadetro.aris.client.components.explorerpool.common.actions.ACopyOperationHandler;
import com.quadetro.aris.client.components.explorerpool.common.actions.ACutOperationHandler;
import com.quadetro.aris.client.components.explorerpool.common.actions.ADeleteOperationHandler;
import com.quadetro.aris.client.components.explorerpool.common.actions.ADisconnectDatabaseAction;
import com.quadetro.aris.client.components.explorerpool.common.actions.ADisconnectESRServerAction;
import com.quadetro.aris.client.components.explorerpool.common.actions.ADisconnectServerAction;
import com.quadetro.aris.client.components.explorerpool.common.actions.AExplorerOperationHandler;
import com.quadetro.aris.client.components.explorerpool.common.actions.AGoUpOperationHandler;
import com.quadetro.aris.client.components.explorerpool.common.actions.AOpenDatabaseAction;
import com.quadetro.aris.client.components.explorerpool.common.actions.AOpenESRServerAction;
import com.quadetro.aris.client.components.explorerpool.common.actions.AOpenServerAction;
import com.quadetro.aris.client.components.explorerpool.common.actions.APasteOperationHandler;
import com.quadetro.aris.client.components.explorerpool.common.actions.ARefreshOperationHandler;
import com.quadetro.aris.client.components.explorerpool.common.actions.AReloginDatabaseAction;
import com.quadetro.aris.client.components.explorerpool.common.actions.ARenameOperationHandler;
import com.quadetro.aris.client.components.explorerpool.testid.AExplorerpoolPopupMenuID;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.controller.AClipboardController;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.container.gui.testid.AToolBarItemID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.handler.IClipboardHandler;
import com.quadetro.aris.client.framework.handler.IDragDropHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.ISelectionHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ADragState;
import com.quadetro.aris.client.framework.transfer.IClipboardBroker;
import com.quadetro.aris.client.framework.transfer.IClipboardSourceHandler;
import com.quadetro.aris.client.framework.transfer.IClipboardTargetHandler;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferSourceContext;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferTargetContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.framework.testframework.ActionID;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Locale;

import javax.swing.SwingUtilities;

/**
 * Implements every handler interface itself, so the sub-handler getters below return this instance
 * rather than separate objects.
 */
public class AExplorerComponentHandler implements IEventHandler, IGuiAccessHandler, IDragDropHandler, IDragSourceHandler, IDropTargetHandler, IClipboardHandler, IClipboardSourceHandler, IClipboardTargetHandler, ISelectionHandler, IUpdateHandler
{
  /**
   * Source of the container, component id, locale and focus/foreground state used throughout; set
   * once in the constructor.
   */
  private final IClientComponent m_clientComp;
  
  /**
   * Its control supplies the selection controller, the validate controller and the scrollable
   * pane; protected so subclasses can reach the same control.
   */
  protected final IExplorerComponent m_explorerComp;

  /**
   * Built once in the constructor with no node id and no action config, and handed out by
   * getAddServerAction; menu code creates its own instances instead.
   */
  private AAddServerAction m_addServerAction = null;
  
  /**
   * Pixel margin for drag auto-scrolling: when the pointer comes within 15 pixels of a visible
   * edge, scrollToVisible scrolls 15 pixels past it.
   */
  private static final int m_scrollGap = 15;
  
  /**
   * True while a delayed validation is queued, so repeated 3026 events collapse into one; it is
   * set on the calling thread and cleared on the Swing event thread, hence volatile.
   */
  private volatile boolean m_validateTriggered = false;

  /**
   * Both references are required by nearly every method; neither is checked for null here.
   */
  public AExplorerComponentHandler(final IClientComponent clientComp, final IExplorerComponent explorerComp)
  {
    m_clientComp = clientComp;
    m_explorerComp = explorerComp;
    // Passes this handler to the action, with a null node id and a null action config.
    m_addServerAction = new AAddServerAction(m_clientComp, m_explorerComp, this, null, null);
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.framework.handler.IEventHandler#processEvent(com.quadetro.aris.client.framework.events.IClientEvent)
   */
  @Override
  public void processEvent(final IClientEvent event)
  {
    // Read once so the always-run pass and the visible-only pass work on the same selection.
    final INodeId[] selectedNodes = event.getSelectedNodes();

    // Runs before the visibility check so a component in the background still keeps its tree model
    // in step with the change.
    processEventAlways(event, selectedNodes);

    if (isVisible())
    {
      processEventIfVisible(event, selectedNodes);
    }
  }

  public AAddServerAction getAddServerAction()
  {
    return m_addServerAction;
  }
  
  /**
   * Creates a fresh action on each call, bound to the given node and with no action config.
   */
  public ADisconnectServerAction getDisconnectServerAction(final INodeId nodeId)
  {
    return new ADisconnectServerAction(m_clientComp, m_explorerComp, nodeId, this, null);
  }

  /**
   * Event processing that should always be done, independent of the visibility of the component
   * 
   * @param event
   * @param selectedNodeIds
   */
  protected void processEventAlways(final IClientEvent event, final INodeId[] selectedNodeIds)
  {
    final IValidateController validateController = getValidateController();
    // Event ids not listed fall through and are ignored.
    switch (event.getID())
    {
      case 6201:
      case 6203:
      case 6215:
        // With no selected ids nothing happens. For 6203 the controller is first told about the
        // move up from the node, and only then is that node invalidated, so the notification sees
        // the hierarchy before invalidation.
        if (hasNodeIds(selectedNodeIds))
        {
          if (6203 == event.getID())
          {
            validateController.notifyGoUpInHierarchy(selectedNodeIds[0]);
          }

          // Invalidate only the first selected node
          validateController.invalidateNode(selectedNodeIds[0]);
        }
        break;

      case 6400:
        if (hasNodeIds(selectedNodeIds))
        {
          // Inserts the first selected node under the network root; whether it is treated as
          // connected comes from its server context.
          validateController.notifyNodeInserted(ANetNodeHandler.NETWORK_ID, selectedNodeIds[0], selectedNodeIds[0].getServerContext().isConnected());
        }
        break;

      case 6401:
        if (hasNodeIds(selectedNodeIds))
        {
          // Removes every selected id, not just the first, unlike the invalidation cases above.
          validateController.notifyNodeRemoved(selectedNodeIds, true);
        }
        break;
        
      case 6417:
        // Validates from the client component downward, regardless of the current selection.
        getValidateController().validateNodeAndChildren(m_clientComp);
        break;
        
      case 3026:
        // Coalesced through validateControlDelayed, whereas 6405 validates immediately.
        validateControlDelayed(validateController);
        break;
        
      case 6405:
        validateController.validateControl();
        break;
    }
  }

  /**
   * Returns at once while a validation is already queued; otherwise it sets the flag and posts one
   * validateControl call to the Swing event thread. The flag is cleared only after that call
   * finishes. For example, three 3026 events arriving before the event thread runs produce a
   * single validation, and events arriving while it runs are also dropped.
   */
  private void validateControlDelayed(final IValidateController controller)
  {
    if (m_validateTriggered)
    {
      return;
    }
    m_validateTriggered = true;
    SwingUtilities.invokeLater(new Runnable()
    {
      @Override
      public void run()
      {
        controller.validateControl();
        m_validateTriggered = false;
      }
    });
  }

  /**
   * Events will only processed when the component is visible
   * 
   * @param event
   * @param selectedNodeIds
   */
  private void processEventIfVisible(final IClientEvent event, final INodeId[] selectedNodeIds)
  {
    // Read once up front; only the direct-edit case uses it.
    final boolean hasFocus = m_clientComp.getComponentStateHandler().isFocussed();
    switch (event.getID())
    {
      // Paint selected nodes
      case 6202:
      case 6416:
        // Both ids trigger the same repaint of the explorer component.
        ARepaintHelper.handleRepaint(m_explorerComp);
        break;

      case 6402:
        // Limits validation to group nodes; nodes without an id map to UNKNOWN in getKind and are
        // therefore skipped.
        final IValidateChecker visableGroupsChecker = new IValidateChecker()
        {
          @Override
          public boolean isNodeToUpdate(AExplorerNode node)
          {
            return getKind(node) == ANodeKind.GROUP;
          }
        };
        getValidateController().validate(visableGroupsChecker);
        break;

      case 6406:
        // Direct editing starts only in the focused component. If ids were passed, the selection
        // is first narrowed to the first one so the edit opens on it; with no ids the edit opens
        // on the existing selection.
        if (hasFocus)
        {
          if (hasNodeIds(selectedNodeIds))
          {
            m_explorerComp.getControl().getSelectionController().selectNodes(new INodeId[] { selectedNodeIds[0] }, false);
          }
          m_explorerComp.getControl().startDirectEdit();
        }
        break;

      case 6407:
        if (hasNodeIds(selectedNodeIds))
        {
          // Uses the null-safe getter, so a component without a control ignores the event.
          if (getSelectionController() != null)
          {
            getSelectionController().selectNodes(selectedNodeIds, false);
          }
        }
        break;

      case 6408:
        if (hasNodeIds(selectedNodeIds))
        {
          // Mirrors 6409 below: the controller is told about descending into, or moving up from,
          // the first selected node only.
          getValidateController().notifyDescendInHierarchy(selectedNodeIds[0]);
        }
        break;
      case 6409:
        if (hasNodeIds(selectedNodeIds))
        {
          getValidateController().notifyGoUpInHierarchy(selectedNodeIds[0]);
        }
        break;
    }
  }

  /**
   * Returns null when the component or its control is missing; the callers below check for that
   * before selecting.
   */
  private ISelectionController getSelectionController()
  {
    if (m_explorerComp == null || m_explorerComp.getControl() == null)
    {
      return null;
    }
    return m_explorerComp.getControl().getSelectionController();
  }

  /**
   * Falls back to UNKNOWN when the node carries no id, so kind comparisons never dereference null.
   */
  private static ANodeKind getKind(final AExplorerNode node)
  {
    final INodeId nodeId = AExplorerNodeHelper.getNodeId(node);
    return (nodeId != null ? nodeId.getKind() : ANodeKind.UNKNOWN);
  }

  /**
   * Null and empty arrays both count as having no ids.
   */
  protected static boolean hasNodeIds(final INodeId[] nodeIds)
  {
    return nodeIds != null && nodeIds.length > 0;
  }

  @Override
  public void createGuiBarAccess(final IGuiBarAccess guiBarAccess, final IGuiBarAccess mainMenuGuiBarAccess)
  {
    // Each handler is shared by its toolbar and main-menu entries; the false flag marks the
    // non-popup context, and delete goes through the overridable factory so subclasses can replace
    // it.
    final ADeleteOperationHandler deleteOperationHandler = createDeleteOperationHandler(m_clientComp, m_explorerComp, getLocale(), false);
    final ARefreshOperationHandler refreshOperationHandler = new ARefreshOperationHandler(m_clientComp, m_explorerComp, getLocale(), false);
    final ACopyOperationHandler copyOperationHandler = new ACopyOperationHandler(m_clientComp, m_explorerComp, getLocale(), false);
    final ACutOperationHandler cutOperationHandler = new ACutOperationHandler(this, m_clientComp, m_explorerComp, getLocale(), false);
    final APasteOperationHandler pasteOperationHandler = new APasteOperationHandler(m_clientComp, m_explorerComp, getLocale(), false);
    final ARenameOperationHandler renameOperationHandler = new ARenameOperationHandler(m_clientComp, m_explorerComp, getLocale(), false);

    // add delete-, refresh-, copy-, cut- and paste-actions to toolbar
    addActionToToolbar(guiBarAccess, AGuiActionType.DELETE, deleteOperationHandler, null);
    // Refresh is built by hand rather than through addActionToToolbar so that its accelerator can
    // be removed and its toolbar id set; the other toolbar actions get a null id.
    final AGuiAction refreshToolbarAction = AGuiActionType.REFRESH.createToolBarAction(refreshOperationHandler, getLocale());
    refreshToolbarAction.setAccelerator(null);
    refreshToolbarAction.setActionID(AToolBarItemID.TB_REFRESH_ID);
    guiBarAccess.addGuiAction(null, refreshToolbarAction);
    addActionToToolbar(guiBarAccess, AGuiActionType.COPY, copyOperationHandler, null);
    addActionToToolbar(guiBarAccess, AGuiActionType.CUT, cutOperationHandler, null);
    addActionToToolbar(guiBarAccess, AGuiActionType.PASTE, pasteOperationHandler, null);

    // add go-up-action to toolbar (invisible)
    addActionToToolbarInvisible(guiBarAccess, new AGoUpOperationHandler(m_clientComp, m_explorerComp, getLocale(), false));

    // add delete-, copy-, cut-, paste- and rename-actions to mainmenu
    final APathItem[] pathItems = new APathItem[] { new APathItem(ACommonBundle.getBundle(getLocale()), "MAINWND.MAINMENU.EDIT.MNU") };
    addActionToMainMenu(mainMenuGuiBarAccess, AGuiActionType.DELETE, pathItems, deleteOperationHandler, AMainMenuID.EDIT_DELETE_ID);
    addActionToMainMenu(mainMenuGuiBarAccess, AGuiActionType.COPY, pathItems, copyOperationHandler, AMainMenuID.EDIT_COPY_ID);
    addActionToMainMenu(mainMenuGuiBarAccess, AGuiActionType.CUT, pathItems, cutOperationHandler, AMainMenuID.EDIT_CUT_ID);
    addActionToMainMenu(mainMenuGuiBarAccess, AGuiActionType.PASTE, pathItems, pasteOperationHandler, AMainMenuID.EDIT_PASTE_ID);
    addActionToMainMenu(mainMenuGuiBarAccess, AGuiActionType.RENAME, pathItems, renameOperationHandler, AMainMenuID.EDIT_RENAME_ID);

    // The File item is the first element of both the Server and Database submenu paths, so both
    // submenus hang under the same File menu.
    final APathItem filePathItem = new APathItem(getCommonBundle().getString("MAINWND.MAINMENU.FILE.MNU"), getCommonBundle().getMnemonic("MAINWND.MAINMENU.FILE.MNU"));
    final APathItem[] serverPathItemsItems = new APathItem[] { filePathItem, new APathItem(getCommonBundle().getString("ID_GUIACTION_TYPE.SERVER.MNI"), getCommonBundle().getMnemonic("ID_GUIACTION_TYPE.SERVER.MNI")) };
    final APathItem[] databasePathItems = new APathItem[] { filePathItem, new APathItem(getCommonBundle().getString("ID_GUIACTION_TYPE.DATABASE.MNI"), getCommonBundle().getMnemonic("ID_GUIACTION_TYPE.DATABASE.MNI")) };

    // These server and database actions are new instances with a null node id and main-menu action
    // configs, independent of m_addServerAction.
    mainMenuGuiBarAccess.addGuiAction(serverPathItemsItems, new AAddServerAction(m_clientComp, m_explorerComp, this, null, AMenuActionConfig.FILE_SERVER_ADDSERVER));
    mainMenuGuiBarAccess.addGuiAction(serverPathItemsItems, new ADisconnectServerAction(m_clientComp, m_explorerComp, null, this, AMenuActionConfig.FILE_SERVER_REMOVESERVER));
    mainMenuGuiBarAccess.addGuiAction(databasePathItems, new AConnectDatabaseAction(m_clientComp, m_explorerComp, null, AMenuActionConfig.FILE_DATABASE_LOGIN));

    // The business designer gets a relogin action instead of a logout action
    if (!AContainerHelper.isBusinessDesigner(m_clientComp.getContainer()))
    {
      // Both branches use the same logout action config; only the action class differs.
      mainMenuGuiBarAccess.addGuiAction(databasePathItems, new ADisconnectDatabaseAction(m_clientComp, m_explorerComp, null, AMenuActionConfig.FILE_DATABASE_LOGOUT));
    }
    else
    {
      mainMenuGuiBarAccess.addGuiAction(databasePathItems, new AReloginDatabaseAction(m_clientComp, m_explorerComp, null, AMenuActionConfig.FILE_DATABASE_LOGOUT));
    }
  }

  /**
   * Factory hook used by both the main menu (false) and the popup menu (true); override it to
   * supply a different delete handler.
   */
  protected ADeleteOperationHandler createDeleteOperationHandler(final IClientComponent clientComp, final IExplorerComponent explorerComp, final Locale locale, boolean isPopupContext)
  {
    return new ADeleteOperationHandler(clientComp, explorerComp, locale, isPopupContext);
  }

  /**
   * The id is optional; in BO containers the action config is cleared after creation so the
   * main-menu entry carries none.
   */
  private void addActionToMainMenu(final IGuiBarAccess gui, final AGuiActionType type, final APathItem[] path, final AExplorerOperationHandler operationAction, final ActionID id)
  {
    final AGuiAction menuAction = type.createMenuAction(operationAction, getLocale());
    if (id != null)
    {
      menuAction.setActionID(id);
    }

    // The actions in the main menu should not have an action config in BO
    if (AContainerHelper.isBO(m_clientComp.getContainer()))
    {
      menuAction.setActionConfig(null);
    }

    gui.addGuiAction(path, menuAction);
  }

  /**
   * Unlike the main-menu and popup helpers, it never clears the action config, whatever the
   * container type.
   */
  private void addActionToToolbar(final IGuiBarAccess gui, final AGuiActionType type, final AExplorerOperationHandler operationAction, final ActionID actionID)
  {
    final AGuiAction toolbarAction = type.createToolBarAction(operationAction, getLocale());
    if (actionID != null)
    {
      toolbarAction.setActionID(actionID);
    }
    gui.addGuiAction(null, toolbarAction);
  }

  private IResourceBundle getCommonBundle()
  {
    return ACommonBundle.getBundle(getLocale());
  }

  /**
   * Uses the handler's own action instead of creating one by type, and always assigns the
   * up-button toolbar id before hiding it.
   */
  private void addActionToToolbarInvisible(final IGuiBarAccess gui, final AExplorerOperationHandler operationAction)
  {
    final AGuiAction toolbarAction = operationAction.getAction();
    toolbarAction.setActionID(AToolBarItemID.TB_UP_ID);
    toolbarAction.setState(AGuiActionState.INVISIBLE);
    gui.addGuiAction(null, operationAction.getAction());
  }

  @Override
  public void createPopupAccess(final IPopupAccess popupAccess, final IClientEvent event)
  {
    // Only events that came from this component while it is in the foreground build a menu.
    if (!isPopupAccessAllowed(event))
    {
      return;
    }

    try
    {
      // The menu follows the explorer selection, not the event's node list; with nothing selected
      // no entry is added.
      final AExplorerNode[] nodes = getSelectedExplorerNodes();
      if (nodes == null || nodes.length == 0)
      {
        // no selection available
        if (isEmpty(event.getSelectedNodes()))
        {
          // no Node under cursor. Nothing to do
          return;
        }
        else
        {
          return;
        }
      }
      // Only the first selected node picks the entries; its handler id is cast straight to
      // INodeId.
      final AExplorerNode node = nodes[0];
      final INodeId nodeId = (INodeId) node.getNodeHandler().getID();
      final ANodeKind nodeKind = nodeId.getKind();
      // The network root and table-server nodes both offer only adding a server.
      if (nodeKind == ANodeKind.NET || nodeKind == ANodeKind.TABLE_SERVER)
      {
        addActionToPopupMenu(popupAccess, setPopupMenuID(new AAddServerAction(m_clientComp, m_explorerComp, this, nodeId, APopupActionConfig.ADDSERVER), AExplorerpoolPopupMenuID.POPUP_SERVER_ADD_ID));
      }
      else if (nodeKind == ANodeKind.SERVER)
      {
        // ESR servers get open, login and logout entries; servers in any other mode get only open.
        // Every server node also gets remove.
        if (nodeId.getServerContext().getServerMode() == AServerMode.ESR)
        {
          addActionToPopupMenu(popupAccess, setPopupMenuID(new AOpenESRServerAction(m_clientComp, m_explorerComp, nodeId, this, APopupActionConfig.OPEN_ESR_SERVER), AExplorerpoolPopupMenuID.POPUP_ESR_SERVER_OPEN_ID));
          addActionToPopupMenu(popupAccess, setPopupMenuID(new AConnectESRServerAction(m_clientComp, m_explorerComp, nodeId, this, APopupActionConfig.LOGIN_SERVER), AExplorerpoolPopupMenuID.POPUP_SERVER_LOGIN_ID));
          addActionToPopupMenu(popupAccess, setPopupMenuID(new ADisconnectESRServerAction(m_clientComp, m_explorerComp, nodeId, this, APopupActionConfig.LOGOUT_SERVER), AExplorerpoolPopupMenuID.POPUP_SERVER_LOGOUT_ID));
        }
        else
        {
          addActionToPopupMenu(popupAccess, setPopupMenuID(new AOpenServerAction(m_clientComp, m_explorerComp, nodeId, this), AExplorerpoolPopupMenuID.POPUP_SERVER_OPEN_ID));
        }
        addActionToPopupMenu(popupAccess, setPopupMenuID(new ADisconnectServerAction(m_clientComp, m_explorerComp, nodeId, this, APopupActionConfig.REMOVESERVER), AExplorerpoolPopupMenuID.POPUP_SERVER_REMOVE_ID));
      }
      else if (nodeKind == ANodeKind.DATABASE)
      {
        // Open is offered only for a database that is not yet connected, while login is always
        // offered.
        if (!nodeId.getDatabaseContext().isConnected())
        {
          addActionToPopupMenu(popupAccess, setPopupMenuID(new AOpenDatabaseAction(m_clientComp, m_explorerComp, nodeId, this), AExplorerpoolPopupMenuID.POPUP_DB_OPEN_ID));
        }
        addActionToPopupMenu(popupAccess, setPopupMenuID(new AConnectDatabaseAction(m_clientComp, m_explorerComp, nodeId, APopupActionConfig.LOGIN), AExplorerpoolPopupMenuID.POPUP_DB_LOGIN_ID));

        // The business designer gets a relogin action instead of a logout action
        if (!AContainerHelper.isBusinessDesigner(m_clientComp.getContainer()))
        {
          addActionToPopupMenu(popupAccess, setPopupMenuID(new ADisconnectDatabaseAction(m_clientComp, m_explorerComp, nodeId, APopupActionConfig.LOGOUT), AExplorerpoolPopupMenuID.POPUP_DB_LOGOUT_ID));
        }
        else
        {
          addActionToPopupMenu(popupAccess, setPopupMenuID(new AReloginDatabaseAction(m_clientComp, m_explorerComp, nodeId, APopupActionConfig.LOGOUT), AExplorerpoolPopupMenuID.POPUP_DB_LOGOUT_ID));
        }
      }

      // Guarded with instanceof here, so the rename fallback below works even when the id is not a
      // node id.
      INodeId renameNodeId = null;
      if (node.getNodeHandler().getID() instanceof INodeId)
      {
        renameNodeId = (INodeId) node.getNodeHandler().getID();
      }

      // Editable nodes get the normal rename. Otherwise only a connected database gets a rename
      // handler, created with an extra true flag.
      if (node.getNodeHandler().canEdit())
      {
        addActionToPopupMenu(popupAccess, setPopupMenuID(new ARenameOperationHandler(m_clientComp, m_explorerComp, getLocale(), true), AExplorerpoolPopupMenuID.POPUP_RENAME_ID));
      }
      // connected databases can be renamed even if the node itself is not editable
      else if (renameNodeId != null && renameNodeId.getKind() == ANodeKind.DATABASE && renameNodeId.getDatabaseContext().isConnected())
      {
        addActionToPopupMenu(popupAccess, setPopupMenuID(new ARenameOperationHandler(m_clientComp, m_explorerComp, getLocale(), true, true), AExplorerpoolPopupMenuID.POPUP_RENAME_ID));
      }

      // Delete, copy, cut and paste are each gated by the node's own delete or clipboard handler;
      // paste is checked against all selected nodes.
      if (node.getDeleteHandler().canDelete())
      {
        addActionToPopupMenu(popupAccess, setPopupMenuID(createDeleteOperationHandler(m_clientComp, m_explorerComp, getLocale(), true), AExplorerpoolPopupMenuID.POPUP_DELETE_ID));
      }
      if (node.getClipboardHandler().canCopy())
      {
        addActionToPopupMenu(popupAccess, setPopupMenuID(new ACopyOperationHandler(m_clientComp, m_explorerComp, getLocale(), true), AExplorerpoolPopupMenuID.POPUP_COPY_ID));
      }
      if (node.getClipboardHandler().canMove())
      {
        addActionToPopupMenu(popupAccess, setPopupMenuID(new ACutOperationHandler(this, m_clientComp, m_explorerComp, getLocale(), true), AExplorerpoolPopupMenuID.POPUP_CUT_ID));
      }
      if (APasteOperationHandler.isPasteAllowed(m_clientComp, nodes))
      {
        addActionToPopupMenu(popupAccess, setPopupMenuID(new APasteOperationHandler(m_clientComp, m_explorerComp, getLocale(), true), AExplorerpoolPopupMenuID.POPUP_PASTE_ID));
      }
    }
    catch (Exception e)
    {
      // Any failure is only logged, and the menu keeps whatever entries were added before it.
      AClientDebug.printStackTrace(e);
    }
  }

  /**
   * Returns its argument so an action can be created, tagged and added in one expression.
   */
  private AGuiAction setPopupMenuID(final AGuiAction action, final ActionID actionID)
  {
    action.setActionID(actionID);
    return action;
  }

  /**
   * Handler variant: the id is set on the handler's underlying action.
   */
  private AExplorerOperationHandler setPopupMenuID(final AExplorerOperationHandler handler, final ActionID actionID)
  {
    handler.getAction().setActionID(actionID);
    return handler;
  }

  private boolean isEmpty(final INodeId[] selectedNodeIds)
  {
    return selectedNodeIds == null || selectedNodeIds.length == 0;
  }

  /**
   * Handler entries lose their action config in BO containers; the AGuiAction overload below adds
   * server and database actions without touching their config.
   */
  private void addActionToPopupMenu(final IPopupAccess popupAccess, final AExplorerOperationHandler operationHandler)
  {
    // The actions in the popup menu should not have an action config in BO
    if (AContainerHelper.isBO(m_clientComp.getContainer()))
    {
      operationHandler.getAction().setActionConfig(null);
    }
    popupAccess.addPopupAction(null, operationHandler.getAction());
  }

  private void addActionToPopupMenu(final IPopupAccess popupAccess, final AGuiAction action)
  {
    popupAccess.addPopupAction(null, action);
  }

  /**
   * Subclasses may override this; by default the event must come from this component and the
   * component must be in the foreground.
   */
  protected boolean isPopupAccessAllowed(final IClientEvent event)
  {
    return event.getSourceCompId() == m_clientComp.getComponentId() && isVisible();
  }

  /**
   * Returns null when there is no selection controller, so callers must handle null as well as
   * empty arrays.
   */
  private AExplorerNode[] getSelectedExplorerNodes()
  {
    if (getSelectionController() == null)
    {
      return null;
    }
    return getSelectionController().getSelectedNodes();
  }

  @Override
  public IDragDropBroker[] getDragDropBrokers()
  {
    // No extra brokers; drag and drop is handled through the source and target handlers returned
    // below.
    return new IDragDropBroker[0];
  }

  @Override
  public IDragSourceHandler getDragSourceHandler()
  {
    return this;
  }

  @Override
  public IDropTargetHandler getDropTargetHandler()
  {
    return this;
  }

  /**
   * Any node under the pointer may be dragged except network, server and database nodes; with no
   * node under the pointer dragging is refused.
   */
  @Override
  public boolean isDragEnabled(final ADragDropOptions dragDropOptions)
  {
    final AExplorerNode node = getNodeFor(dragDropOptions);
    return node != null && getKind(node) != ANodeKind.NET && getKind(node) != ANodeKind.SERVER && getKind(node) != ANodeKind.DATABASE;
  }

  @Override
  public void startDrag(final ITransferSourceContext transferSourceContext, final ADragDropOptions dragDropOptions)
  {
    // Cancels any inline edit in progress before the drag starts.
    m_explorerComp.getDocument().getEditorController().cancelEditing();
  }

  @Override
  public ITransferSourceContext getSourceContext(final ADragDropOptions dragDropOptions)
  {
    // If the drag starts on a selected node, the whole selection is dragged with shortcuts
    // resolved to their targets; otherwise only that node's own id. For example, with three nodes
    // selected, dragging one of them sends three ids, while dragging an unselected node sends one.
    final AExplorerNode node = getNodeFor(dragDropOptions);

    if (isNodeAlreadySelected(node))
    {
      return new ATransferSourceContext(m_clientComp.getComponentId(), getSelectedNodes(), null);
    }
    else
    {
      return new ATransferSourceContext(m_clientComp.getComponentId(), new INodeId[] { (INodeId) node.getNodeHandler().getID() }, null);
    }
  }

  /*
   * (non-Javadoc)
   * @see com.quadetro.aris.client.framework.transfer.IDropTargetHandler#isDropEnabled(com.quadetro.aris.client.framework.transfer.ADragDropOptions)
   */
  @Override
  public boolean isDropEnabled(ADragDropOptions options)
  {
    // Always true; refusals are expressed by getTargetContext returning null instead.
    return true;
  }

  @Override
  public ITransferTargetContext getTargetContext(final ADragDropOptions dragDropOptions)
  {
    // Without a node under the pointer a move is refused, whereas a copy may still fall back to
    // the table selection below.
    AExplorerNode node = getNodeFor(dragDropOptions);
    if (node == null && dragDropOptions.isMove())
    {
      return null;
    }

    node = validateSelectionIfTable(node);
    if (node != null)
    {
      return new ATransferTargetContext(m_clientComp.getComponentId(), AExplorerNodeHelper.getNodeId(node));
    }
    else
    {
      return null;
    }
  }

  /**
   * Only for table components with no node under the pointer: it calls selectNodes with an empty
   * identifier array and true, then uses the first node still selected. In every other case the
   * node is returned unchanged, possibly null.
   */
  private AExplorerNode validateSelectionIfTable(final AExplorerNode node)
  {
    if (node == null && m_clientComp instanceof AClientExplorerTableComponent)
    {
      getSelectionController().selectNodes(new IIdentifier[0], true);
      AExplorerNode[] selectedNodes = getSelectionController().getSelectedNodes();
      if (selectedNodes != null && selectedNodes.length > 0)
      {
        return selectedNodes[0];
      }
    }
    return node;
  }

  private AExplorerNode getNodeFor(final ADragDropOptions dragDropOptions)
  {
    // Hit-tests the drop location against the explorer control.
    return m_explorerComp.getControl().getNodeFor(dragDropOptions.getLocation());
  }

  @Override
  public void drag(final ADragState dragState, final ITransferSourceContext transferSourceContext, final ITransferTargetContext transferTargetContext, final ADragDropOptions dragDropOptions)
  {
    // Selects the current target node while the drag moves, then auto-scrolls the pane near the
    // pointer.
    if (transferTargetContext != null && getSelectionController() != null)
    {
      getSelectionController().selectNodes(new INodeId[] { transferTargetContext.getTargetNode() }, true);
      scrollToVisible(dragDropOptions.getLocation());
    }
  }

  /**
   * Example: with a visible rectangle at y=100 and height 400, the bottom is 500. A pointer at
   * y=490 exceeds 485, so the pane scrolls to show y=505; a pointer at y=110 is below 115, so it
   * scrolls to show y=95. Horizontal scrolling uses the same yValue, which stays at the visible
   * bottom unless the downward case changed it.
   */
  private void scrollToVisible(final Point location)
  {
    final int visibleHeightBottom = getYCoordOfVisibleRect() + getHeightOfVisibleRect();
    final int visibleWidthRight = getXCoordOfVisibleRect() + getWidthOfVisibleRect();
    int yValue = visibleHeightBottom;

    if (location.y > visibleHeightBottom - m_scrollGap)
    {
      // Near the end of the pane, y itself is used instead of y+15 so the target rectangle does
      // not go past the pane height.
      yValue = (location.y + m_scrollGap > m_explorerComp.getControl().getPane().getHeight()) ? location.y : location.y + m_scrollGap;
      m_explorerComp.getControl().getPane().scrollRectToVisible(new Rectangle(getXCoordOfVisibleRect(), yValue, 0, 0));
    }
    else
    {
      if (location.y < getYCoordOfVisibleRect() + m_scrollGap)
      {
        m_explorerComp.getControl().getPane().scrollRectToVisible(new Rectangle(getXCoordOfVisibleRect(), location.y - m_scrollGap, 0, 0));
      }
    }

    // Same 15-pixel rule on the x axis, measured against the right and left edges of the visible
    // rectangle.
    if (location.getLocation().x > visibleWidthRight - m_scrollGap)
    {
      m_explorerComp.getControl().getPane().scrollRectToVisible(new Rectangle(location.getLocation().x + m_scrollGap, yValue, 0, 0));
    }
    else
    {
      if (location.getLocation().x < getXCoordOfVisibleRect() + m_scrollGap)
      {
        m_explorerComp.getControl().getPane().scrollRectToVisible(new Rectangle(location.getLocation().x - m_scrollGap, yValue, 0, 0));
      }
    }
  }

  private int getWidthOfVisibleRect()
  {
    // Each of these helpers queries the pane's visible rectangle afresh, so values reflect any
    // scrolling done earlier in the same call.
    return m_explorerComp.getControl().getPane().getVisibleRect().width;
  }

  private int getHeightOfVisibleRect()
  {
    return m_explorerComp.getControl().getPane().getVisibleRect().height;
  }

  private int getXCoordOfVisibleRect()
  {
    return m_explorerComp.getControl().getPane().getVisibleRect().x;
  }

  private int getYCoordOfVisibleRect()
  {
    return m_explorerComp.getControl().getPane().getVisibleRect().y;
  }

  @Override
  public void drop()
  {
    // noop
  }

  @Override
  public void dropComplete(final ITransferSourceContext transferSourceContext, final boolean isMove)
  {
    // On the source side, after a copy, the first source node is reselected; after a move the
    // source selection is left alone.
    if (!isMove && getSelectionController() != null)
    {
      if (transferSourceContext != null && transferSourceContext.getSourceNodes() != null && transferSourceContext.getSourceNodes().length > 0)
      {
        getSelectionController().selectNodes(new INodeId[] { transferSourceContext.getSourceNodes()[0] }, false);
      }
    }
  }

  @Override
  public void dropComplete(final ITransferTargetContext transferTargetContext, final boolean isMove)
  {
    // On the target side, after a move, the tree is revalidated first so that the target node
    // exists in the model before it is selected.
    if (isMove && getSelectionController() != null)
    {
      AExplorerHelper.validateTree(m_clientComp);
      getSelectionController().selectNodes(new INodeId[] { transferTargetContext.getTargetNode() }, false);
    }
  }

  @Override
  public IClipboardSourceHandler getClipboardSourceHandler()
  {
    return this;
  }

  @Override
  public IClipboardTargetHandler getClipboardTargetHandler()
  {
    return this;
  }

  @Override
  public IClipboardBroker[] getClipboardBrokers()
  {
    return new IClipboardBroker[0];
  }

  @Override
  public ITransferSourceContext getSourceContext()
  {
    // Clipboard copies use the selection without shortcut resolution (false), unlike drag, and
    // attach a transferable taken from the pane.
    return new ATransferSourceContext(
        m_clientComp.getComponentId(),
        getSelectedNodes(false),
        AClipboardController.getSelectionAsTransferable(m_explorerComp.getControl().getPane()));
  }

  @Override
  public boolean isCopyEnable()
  {
    // Copy is always enabled.
    return true;
  }

  @Override
  public boolean isCutEnable()
  {
    // Cut needs a non-empty selection in which every node can move; a single unmovable node
    // disables it.
    final AExplorerNode[] selectedNodes = m_explorerComp.getControl().getSelectionController().getSelectedNodes();

    if (selectedNodes != null && selectedNodes.length > 0)
    {
      for (final AExplorerNode element : selectedNodes)
      {
        if (!element.getClipboardHandler().canMove())
        {
          return false;
        }
      }
    }
    else
    {
      return false;
    }
    return true;
  }

  @Override
  public ITransferTargetContext getTargetContext()
  {
    // The paste target is the first selected node; model and object-definition nodes, and their
    // shortcuts, are replaced by their parent folder through resolveNodeId.
    final AExplorerNode selectedNode = getSelectedExplorerNodes()[0];
    final INodeId nodeId = resolveNodeId(AExplorerNodeHelper.getNodeId(selectedNode));
    if (selectedNode != null)
    {
      return new ATransferTargetContext(m_clientComp.getComponentId(), nodeId);
    }
    return null;
  }
  
  /**
   * Asks the server proxy for the explorer object and returns its parent's id. If the proxy
   * throws, the error is logged and the original id is returned. Other kinds, and null, pass
   * through unchanged.
   */
  private INodeId resolveNodeId(final INodeId nodeId)
  {
    if (nodeId != null && (nodeId.getKind().equals(ANodeKind.OBJDEF) || nodeId.getKind().equals(ANodeKind.OBJDEFSHORTCUT) || nodeId.getKind().equals(ANodeKind.MODEL) || nodeId.getKind().equals(ANodeKind.MODELSHORTCUT)))
    {
      // resolve to the parent of the source explorer object
      final IExplorerProxy proxy = AServerProxyFactory.getExplorerProxy(nodeId.getServerContext());
      try
      {
        return proxy.getExplorerObject(nodeId).getParent().getNodeId();
      }
      catch (AExplorerProxyException e)
      {
        AClientDebug.printStackTrace(e);
        return nodeId;
      }
    }
    else
    {
      return nodeId;
    }
  }

  @Override
  public boolean isPasteEnable()
  {
    // Paste is enabled whenever anything is selected; whether the content fits the target is not
    // checked here.
    final INodeId[] selectedNodes = getSelectedNodes();
    return selectedNodes != null && selectedNodes.length != 0;
  }

  @Override
  public void pasteComplete(final ITransferSourceContext transferSourceContext, final boolean success)
  {
    // noop
  }

  @Override
  public void pasteComplete(final ITransferTargetContext transferTargetContext, final boolean success)
  {
    // Revalidates the tree after every paste into this component, whether or not it succeeded.
    AExplorerHelper.validateTree(m_clientComp);
  }

  /**
   * Public variant that resolves shortcuts to their targets.
   */
  public INodeId[] getSelectedNodes()
  {
    return getSelectedNodes(true);
  }

  /**
   * Relies on the id array being index-aligned with the explorer nodes, so that a shortcut id at
   * index i can be replaced by the target id of node i. Model and object-definition shortcuts are
   * replaced only when resolveShortcuts is true.
   */
  private INodeId[] getSelectedNodes(final boolean resolveShortcuts)
  {
    final AExplorerNode[] selectedNodes = getSelectedExplorerNodes();
    final INodeId[] nodeIds = AExplorerNodeHelper.getNodeIds(selectedNodes);

    for (int i = 0; i < nodeIds.length; i++)
    {
      ANodeKind nodeKind = nodeIds[i].getKind();
      if (resolveShortcuts && (nodeKind == ANodeKind.MODELSHORTCUT || nodeKind == ANodeKind.OBJDEFSHORTCUT))
      {
        nodeIds[i] = (INodeId) selectedNodes[i].getNodeHandler().getTargetID();
      }
    }

    return nodeIds;
  }

  /**
   * Compares with equals against each selected node; a null or empty selection gives false.
   */
  private boolean isNodeAlreadySelected(final AExplorerNode node)
  {
    final AExplorerNode[] selectedNodes = getSelectedExplorerNodes();
    if (selectedNodes == null || selectedNodes.length == 0)
    {
      return false;
    }
    else
    {
      for (final AExplorerNode selectedNode : selectedNodes)
      {
        if (selectedNode.equals(node))
        {
          return true;
        }
      }
    }
    return false;
  }

  public ANetwork getNetwork()
  {
    return ANetwork.getNetwork(m_clientComp.getContainer());
  }

  /**
   * Read from the container on every call, so menus built later pick up a changed interface
   * locale.
   */
  private Locale getLocale()
  {
    return m_clientComp.getContainer().getLocaleController().getInterfaceLocale();
  }

  @Override
  public AOwnerType getOwnerType()
  {
    return AOwnerType.PRESENTATION;
  }

  @Override
  public ANodeKind[] getRelevantNodeKinds()
  {
    return new ANodeKind[0];
  }

  @Override
  public void notifyNodeRenamed(final IOwner source, final INodeId nodeId, final String newName, final INodeId newParentId)
  {
    // Revalidation is deferred to the Swing event thread; only the node id is used.
    SwingUtilities.invokeLater(new Runnable()
    {
      @Override
      public void run()
      {
        validateNode(nodeId);
      }
    });
  }

  @Override
  public void notifyNodesChanged(final IOwner source, final INodeId[] nodeIds)
  {
    // Forwarded only when a validate controller exists.
    validateNodes(nodeIds);
  }

  protected boolean isVisible()
  {
    // Visible means in the foreground; focus is checked separately where needed.
    return m_clientComp.getComponentStateHandler().isInForeground();
  }

  @Override
  public void notifyNodesChanged(final IOwner source, final INodeId[] nodeIds, final INodeId parentId)
  {
    // Delegates to the two-argument overload without the parent id.
    notifyNodesChanged(source, nodeIds);
  }

  @Override
  public void notifyNodesCreated(IOwner source, INodeId destId, INodeId[] nodeIds)
  {
    IValidateController validateController = getValidateController();
    if (validateController != null)
    {
      // Only the first created node is inserted and possibly selected; selection depends on
      // isSelectedNewNode.
      validateController.notifyNodeInserted(destId, nodeIds[0], isSelectedNewNode(nodeIds));
    }
  }

  @Override
  public void notifyAttributesChanged(int[] objDefIDs, int[][] objOccIDs, int[] attrTypeIDs)
  {
    // Not implemented
  }

  @Override
  public void notifyAttributesDeleted(int[] objDefIDs, int[][] objOccIDs, int[] attrTypeIDs)
  {
    // Not implemented
  }

  private boolean isSelectedNewNode(final INodeId[] nodeIds)
  {
    // The new node is selected only in the focused component and only when the first node's
    // database is connected.
    return m_clientComp.getComponentStateHandler().isFocussed() && nodeIds[0].getDatabaseContext().isConnected();
  }

  @Override
  public void notifyNodesDeleted(final IOwner source, final INodeId[] nodeIds)
  {
    // Null or empty arrays are ignored before the controller is looked up.
    if (isEmpty(nodeIds))
    {
      return;
    }
    IValidateController validateController = getValidateController();
    if (validateController != null)
    {
      validateController.notifyNodeRemoved(nodeIds, true);
    }
  }

  @Override
  public void notifyParentNodesChanged(final IOwner source, final INodeId[] parentsOfNewNode, final INodeId oldParentId)
  {
    // Both the new parents and the old parent are revalidated, so the moved node disappears from
    // one place and appears in the other.
    validateNodes(parentsOfNewNode);
    validateNode(oldParentId);
  }

  @Override
  public void refreshNodes(final IOwner source, final INodeId[] nodeIds)
  {
    // A refresh request is handled exactly like a change notification.
    notifyNodesChanged(source, nodeIds);
  }

  @Override
  public void notifyUpdate(final IOwner source, final AUpdateEvent updateEvent)
  {
    // noop
  }
  
  /**
   * Returns null when the explorer control is missing; the update notifications check for that,
   * while processEventAlways assumes a controller is present.
   */
  protected IValidateController getValidateController()
  {
    final IExplorerControl control = m_explorerComp.getControl();
    return control != null ? control.getValidateController() : null;
  }
  
  /**
   * Skips silently when no validate controller exists; validateNode below does the same for a
   * single id.
   */
  private void validateNodes(final INodeId[] nodeIds)
  {
    final IValidateController validateController = getValidateController();
    if (validateController != null)
    {
      validateController.notifyNodesChanged(nodeIds);
    }
  }

  private void validateNode(final INodeId nodeId)
  {
    final IValidateController validateController = getValidateController();
    if (validateController != null)
    {
      validateController.notifyNodeChanged(nodeId);
    }
  }

}

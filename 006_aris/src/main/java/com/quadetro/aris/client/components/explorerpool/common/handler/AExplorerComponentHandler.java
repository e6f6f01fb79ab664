/*
 * Connects one explorer component to the client framework. Incoming client events are dispatched
 * by numeric ID to the explorer control's validate and selection controllers, and which branch
 * runs depends on whether the component is in the foreground. The same object builds the toolbar,
 * main-menu and popup entries from operation handlers and server or database actions. It also acts
 * as its own drag source, drop target, clipboard source, clipboard target and update listener. All
 * state beyond the two component references is read fresh from the explorer control on each call,
 * so every method tolerates the control being replaced between calls.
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
import com.quadetro.aris.client.components.explorerpool.testid.AExplorerpoolMainMenuID;
import com.quadetro.aris.client.components.explorerpool.testid.AExplorerpoolPopupMenuID;
import com.quadetro.aris.client.components.explorerpool.testid.AExplorerpoolToolBarItemID;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.container.controller.AClipboardController;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.handler.IClipboardHandler;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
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
 * Each handler getter for drag/drop and clipboard returns this object, and both broker getters
 * return empty arrays, so every transfer decision is made by the methods below.
 */
public class AExplorerComponentHandler implements IEventHandler, IGuiAccessHandler, IDragDropHandler,
        IDragSourceHandler, IDropTargetHandler, IClipboardHandler, IClipboardSourceHandler,
        IClipboardTargetHandler, ISelectionHandler, IUpdateHandler {


    /**
     * Supplies the component ID used in transfer contexts and popup filtering, the container
     * (locale and container-type checks) and the state handler that reports foreground and focus.
     */
    private final IClientComponent m_clientComp;

    /**
     * Gives access to the explorer control (selection controller, validate controller, scroll
     * pane) and to the document's editor controller; it is protected so subclasses can reach the
     * same control.
     */
    protected final IExplorerComponent m_explorerComp;

    /**
     * Created once in the constructor with no node ID and no menu config, and handed out by
     * getAddServerAction; the menu and popup entries built later use their own separate instances.
     */
    private AAddServerAction m_addServerAction = null;
    /**
     * Pixel margin for auto-scrolling: scrolling starts when a point comes within 15 px of a
     * visible edge, and the requested position is pushed 15 px past the point.
     */
    private static final int m_scrollGap = 15;

    public AExplorerComponentHandler(final IClientComponent clientComp, final IExplorerComponent explorerComp) {
        m_clientComp = clientComp;
        m_explorerComp = explorerComp;
        // Passes this handler to the action, so the action can call back into it.
        m_addServerAction = new AAddServerAction(m_clientComp, m_explorerComp, this, null, null);
    }

    @Override
    public void processEvent(final IClientEvent event) {
        // Read once and handed to every branch, so all three dispatchers see the same selection
        // for one event.
        final INodeId[] selectedNodeIds = event.getSelectedNodes();

        // Runs before the visibility check, so structural changes such as inserts and removals
        // reach the validate controller even while the component is in the background.
        processEventAlways(event, selectedNodeIds);

        // Visibility here means foreground only; focus is checked separately by the cases that
        // need it.
        if (isVisible()) {
            processEventIfVisible(event, selectedNodeIds);
        } else {
            processEventIfNotVisible(event, selectedNodeIds);
        }

    }


    /**
     * Returns the same instance on every call.
     */
    public AAddServerAction getAddServerAction() {
        return m_addServerAction;
    }

    /**
     * Builds a new action on each call, bound to the given node and with no menu config.
     */
    public ADisconnectServerAction getDisconnectServerAction(INodeId nodeId) {
        return new ADisconnectServerAction(m_clientComp, m_explorerComp, nodeId, this, null);
    }

    /**
     * Dispatches on the event ID. The node cases act only when at least one ID is present and use
     * only the first ID, except the remove case, which passes the whole array. Events 3026 and
     * 6405 both revalidate the whole control. Unlisted IDs are ignored. The method is protected so
     * subclasses can add cases and still call this one.
     */
    protected void processEventAlways(final IClientEvent event, final INodeId[] selectedNodeIds) {

        final IValidateController validateController = getValidateController();

        switch (event.getID()) {
        case 6400:
            if (hasNodeIds(selectedNodeIds)) {
                // The new node is inserted under the network root, and the connection state of its
                // server context is passed as the third argument.
                validateController.notifyNodeInserted(ANetNodeHandler.NETWORK_ID, selectedNodeIds[0],
                        selectedNodeIds[0].getServerContext().isConnected());
            }
            break;

        case 6401:
            if (hasNodeIds(selectedNodeIds)) {
                validateController.notifyNodeRemoved(selectedNodeIds, true);
            }
            break;

        case 6200:
        case 6201:
        case 6203:
        case 6215:
            if (hasNodeIds(selectedNodeIds)) {
                // Only the first ID is invalidated; any further selected IDs in the event are
                // ignored for these four event IDs.
                validateController.invalidateNode(selectedNodeIds[0]);
            }
            break;

        case 3026:
            validateController.validateControl();
            break;

        case 6417:
            // Unlike the other cases, this one does not use the event's node IDs; it works from
            // the client component.
            validateController.validateNodeAndChildren(m_clientComp);
            break;

        case 6405:
            validateController.validateControl();
            break;

        default:
            break;
        }
    }

    /**
     * Handles events that change what the user sees. Focus is read once at the start because only
     * the direct-edit case depends on it.
     */
    private void processEventIfVisible(final IClientEvent event, final INodeId[] selectedNodeIds) {

        final boolean handlerIsFocussed = m_clientComp.getComponentStateHandler().isFocussed();

        switch (event.getID()) {

        case 6200:
        case 6202:
            // The selection controller is null when no control exists yet, and in that case the
            // event is dropped.
            if (hasNodeIds(selectedNodeIds) && getSelectionController() != null) {
                getSelectionController().selectNodes(selectedNodeIds, false);

                final AExplorerNode[] selectedNodes = getSelectionController().getSelectedNodes();

                // Scrolls only when the selection ends up as exactly one node; with several nodes
                // or none, the view stays where it is.
                if (selectedNodes != null && selectedNodes.length == 1) {
                    final Point point = m_explorerComp.getControl().getLocationForSelection();
                    scrollToVisible(point);
                }

            }
            break;

        case 6402:
            // Revalidates the tree but limits the update to GROUP nodes. Nodes without an ID map
            // to UNKNOWN in getKind and are therefore skipped.
            getValidateController().validate(new IValidateChecker() {
                @Override
                public boolean isNodeToUpdate(final AExplorerNode node) {
                    return getKind(node) == ANodeKind.GROUP;
                }
            });
            break;

        case 6406:
            // Direct editing starts only in a focused component. The first ID, when present, is
            // selected alone first; without IDs, editing starts on whatever is already selected.
            if (handlerIsFocussed) {
                if (hasNodeIds(selectedNodeIds)) {
                    m_explorerComp.getControl().getSelectionController()
                            .selectNodes(new INodeId[] { selectedNodeIds[0] }, false);
                }
                m_explorerComp.getControl().startDirectEdit();
            }
            break;

        case 6407:
            // Same selection as for 6200/6202 but without the scroll step.
            if (hasNodeIds(selectedNodeIds) && getSelectionController() != null) {
                getSelectionController().selectNodes(selectedNodeIds, false);
            }
            break;

        case 6408:
            if (hasNodeIds(selectedNodeIds)) {
                // Navigation is driven by the first node alone.
                getValidateController().notifyDescendInHierarchy(selectedNodeIds[0]);
            }
            break;

        case 6409:
            if (hasNodeIds(selectedNodeIds)) {
                getValidateController().notifyGoUpInHierarchy(selectedNodeIds[0]);
            }
            break;

        case 6416:
            ARepaintHelper.handleRepaint(m_explorerComp);
            break;

        default:
            break;
        }
    }

    /**
     * A background component changes no selection and scrolls nothing; it only revalidates the
     * named nodes so the tree is current when it comes forward.
     */
    private void processEventIfNotVisible(final IClientEvent event, final INodeId[] selectedNodeIds) {

        switch (event.getID()) {

        case 6200:
        case 6202:
            if (hasNodeIds(selectedNodeIds)) {
                validateNodes(selectedNodeIds);
            }
            break;

        default:
            break;
        }
    }

    /**
     * Null-safe path to the selection controller; callers must handle a null result.
     */
    private ISelectionController getSelectionController() {
        if (m_explorerComp != null && m_explorerComp.getControl() != null) {
            return m_explorerComp.getControl().getSelectionController();
        }
        return null;
    }

    /**
     * Returns UNKNOWN instead of null when the helper finds no ID, so callers can compare kinds
     * directly.
     */
    private static ANodeKind getKind(AExplorerNode node) {
        final INodeId nodeId = AExplorerNodeHelper.getNodeId(node);
        return (nodeId != null) ? nodeId.getKind() : ANodeKind.UNKNOWN;
    }

    /**
     * Treats both null and a zero-length array as no selection.
     */
    protected static boolean hasNodeIds(final INodeId[] selectedIds) {
        return selectedIds != null && selectedIds.length > 0;
    }



    /**
     * Creates the six edit operations once, with the last constructor flag false, and shares each
     * instance between its toolbar button and its main-menu entry, so both entries drive the same
     * operation object. Rename appears only in the menu, and server and database entries go only
     * under the File menu.
     */
    @Override
    public void createGuiBarAccess(final IGuiBarAccess toolBarAccess, final IGuiBarAccess menuAccess) {

        final AExplorerOperationHandler deleteOperation =
                new ADeleteOperationHandler(m_clientComp, m_explorerComp, getLocale(), false);
        final AExplorerOperationHandler refreshOperation =
                new ARefreshOperationHandler(m_clientComp, m_explorerComp, getLocale(), false);
        final AExplorerOperationHandler copyOperation =
                new ACopyOperationHandler(m_clientComp, m_explorerComp, getLocale(), false);
        final AExplorerOperationHandler cutOperation =
                new ACutOperationHandler(this, m_clientComp, m_explorerComp, getLocale(), false);
        final AExplorerOperationHandler pasteOperation =
                new APasteOperationHandler(m_clientComp, m_explorerComp, getLocale(), false);
        final AExplorerOperationHandler renameOperation =
                new ARenameOperationHandler(m_clientComp, m_explorerComp, getLocale(), false);

        // Toolbar entries from the helper get a null action ID, so only refresh and go-up carry
        // toolbar IDs.
        addActionToToolbar(toolBarAccess, AGuiActionType.DELETE, deleteOperation, null);

        // Refresh is built inline instead of through the helper so its accelerator can be cleared
        // and its toolbar ID set.
        final AGuiAction refreshAction = AGuiActionType.REFRESH.createToolBarAction(refreshOperation, getLocale());
        refreshAction.setAccelerator(null);
        refreshAction.setActionID(AExplorerpoolToolBarItemID.TB_REFRESH_ID);
        toolBarAccess.addGuiAction(null, refreshAction);

        addActionToToolbar(toolBarAccess, AGuiActionType.COPY, copyOperation, null);
        addActionToToolbar(toolBarAccess, AGuiActionType.CUT, cutOperation, null);
        addActionToToolbar(toolBarAccess, AGuiActionType.PASTE, pasteOperation, null);

        // The go-up button is registered but hidden; its state is still set from the component's
        // activity.
        addActionToToolbarInvisible(toolBarAccess, new AGoUpOperationHandler(m_clientComp, m_explorerComp,
                getLocale(), false));

        // The Edit parent uses the APathItem constructor that takes the bundle and key, while the
        // File path below resolves the string and mnemonic itself.
        final APathItem[] parentPathEdit =
                new APathItem[] { new APathItem(ACommonBundle.getBundle(getLocale()), "MAINWND.MAINMENU.EDIT.MNU"), };

        addActionToMainMenu(menuAccess, AGuiActionType.DELETE, parentPathEdit, deleteOperation,
                AExplorerpoolMainMenuID.EDIT_DELETE_ID);

        // The main menu refresh entry for the same operation, without an action ID.
        addActionToMainMenu(menuAccess, AGuiActionType.REFRESH, parentPathEdit, refreshOperation, null);

        addActionToMainMenu(menuAccess, AGuiActionType.COPY, parentPathEdit, copyOperation,
                AExplorerpoolMainMenuID.EDIT_COPY_ID);
        addActionToMainMenu(menuAccess, AGuiActionType.CUT, parentPathEdit, cutOperation,
                AExplorerpoolMainMenuID.EDIT_CUT_ID);
        addActionToMainMenu(menuAccess, AGuiActionType.PASTE, parentPathEdit, pasteOperation,
                AExplorerpoolMainMenuID.EDIT_PASTE_ID);
        addActionToMainMenu(menuAccess, AGuiActionType.RENAME, parentPathEdit, renameOperation,
                AExplorerpoolMainMenuID.EDIT_RENAME_ID);

        // A single File item is shared as the first path element of both the Server and Database
        // submenus.
        final APathItem parentPathFile = new APathItem(getCommonBundle().getString("MAINWND.MAINMENU.FILE.MNU"),
                getCommonBundle().getMnemonic("MAINWND.MAINMENU.FILE.MNU"));
        final APathItem[] parentPathServer = new APathItem[] {
                parentPathFile,
                new APathItem(getCommonBundle().getString("ID_GUIACTION_TYPE.SERVER.MNI"),
                getCommonBundle().getMnemonic("ID_GUIACTION_TYPE.SERVER.MNI")) };

        final APathItem[] parentPathDatabase = new APathItem[] {
                parentPathFile,
                new APathItem(getCommonBundle().getString("ID_GUIACTION_TYPE.DATABASE.MNI"),
                getCommonBundle().getMnemonic("ID_GUIACTION_TYPE.DATABASE.MNI")) };

        // A new add-server action with a menu config, separate from m_addServerAction.
        menuAccess.addGuiAction(parentPathServer, new AAddServerAction(m_clientComp, m_explorerComp,
                this, null, AMenuActionConfig.FILE_SERVER_ADDSERVER));
        // No node ID is bound here, unlike the popup version of the same action.
        menuAccess.addGuiAction(parentPathServer, new ADisconnectServerAction(m_clientComp, m_explorerComp,
                null, this, AMenuActionConfig.FILE_SERVER_REMOVESERVER));

        menuAccess.addGuiAction(parentPathDatabase, new AConnectDatabaseAction(m_clientComp, m_explorerComp,
                null, AMenuActionConfig.FILE_DATABASE_LOGIN));

        // Both branches fill the same logout slot with the same config: a business-designer
        // container gets the relogin action and any other container gets the disconnect action.
        if (AContainerHelper.isBusinessDesigner(m_clientComp.getContainer())) {
            menuAccess.addGuiAction(parentPathDatabase, new AReloginDatabaseAction(m_clientComp, m_explorerComp,
                    null, AMenuActionConfig.FILE_DATABASE_LOGOUT));
        } else {
            menuAccess.addGuiAction(parentPathDatabase, new ADisconnectDatabaseAction(m_clientComp, m_explorerComp,
                    null, AMenuActionConfig.FILE_DATABASE_LOGOUT));

        }

    }

    /**
     * Sets the action ID only when one is given, and in a BO container clears the action config
     * before adding the entry.
     */
    private void addActionToMainMenu(final IGuiBarAccess menuAccess, final AGuiActionType type,
            final APathItem[] parentPath, final AExplorerOperationHandler operation, final ActionID actionID) {
        final AGuiAction action = type.createMenuAction(operation, getLocale());
        if (actionID != null) {
            action.setActionID(actionID);
        }

        if (AContainerHelper.isBO(m_clientComp.getContainer())) {
            action.setActionConfig(null);
        }
        menuAccess.addGuiAction(parentPath, action);
    }

    /**
     * Unlike the menu helper, this one applies no BO check, so toolbar actions keep their config.
     */
    private void addActionToToolbar(final IGuiBarAccess toolBarAccess, final AGuiActionType type,
            final AExplorerOperationHandler operation, final ActionID actionID) {

        final AGuiAction action = type.createToolBarAction(operation, getLocale());
        if (actionID != null) {
            action.setActionID(actionID);
        }
        toolBarAccess.addGuiAction(null, action);
    }

    /**
     * Looked up again on each call with the current interface locale.
     */
    private IResourceBundle getCommonBundle() {
        return ACommonBundle.getBundle(getLocale());
    }


    /**
     * The ID is fixed to TB_UP_ID, so this helper fits only the go-up operation. Its initial state
     * comes from isComponentActive, which requires both foreground and focus.
     */
    private void addActionToToolbarInvisible(final IGuiBarAccess toolBarAccess, final AExplorerOperationHandler operation) {
        operation.setState(isComponentActive());

        final AGuiAction action = operation.getAction();
        action.setActionID(AExplorerpoolToolBarItemID.TB_UP_ID);
        action.setState(AGuiActionState.INVISIBLE);
        toolBarAccess.addGuiAction(null, operation.getAction());
    }



    /**
     * Only for events raised by this component while it is in the foreground. The menu is built
     * from the first selected node: kind-specific entries come first, then rename, delete, copy,
     * cut and paste according to that node's handlers. Any exception ends the build and is logged,
     * keeping the entries added so far.
     */
    @Override
    public void createPopupAccess(final IPopupAccess popupAccess, final IClientEvent event) {

        if (!isPopupAccessAllowed(event)) {
            return;
        }

        try {
            final AExplorerNode[] selectedNodes = getSelectedExplorerNodes();

            // With no selection in the control nothing is added either way: the inner return just
            // ends early when the event has no nodes too, otherwise the else branch is skipped.
            if (selectedNodes == null || selectedNodes.length == 0) {
                if (isEmpty(event.getSelectedNodes())) {
                    return;
                }
            } else {
                final AExplorerNode selectedNode = selectedNodes[0];
                // Assumes the node handler ID is an INodeId; any other type throws, and the catch
                // below logs it, ending the build.
                final INodeId nodeId = (INodeId) selectedNode.getNodeHandler().getID();

                final ANodeKind nodeKind = nodeId.getKind();

                // Network and table-server nodes get only the add-server entry, followed by the
                // generic entries below.
                if (nodeKind == ANodeKind.NET || nodeKind == ANodeKind.TABLE_SERVER) {
                    addActionToPopupMenu(popupAccess, setPopupMenuID(new AAddServerAction(m_clientComp,
                            m_explorerComp, this, nodeId, APopupActionConfig.ADDSERVER),
                            AExplorerpoolPopupMenuID.POPUP_SERVER_ADD_ID));
                } else {

                    if (nodeKind == ANodeKind.SERVER) {
                        // ESR servers get open, login and logout entries; other servers get only
                        // open. Every server node then gets remove.
                        if (nodeId.getServerContext().getServerMode() == AServerMode.ESR) {
                            addActionToPopupMenu(popupAccess, setPopupMenuID(new AOpenESRServerAction(m_clientComp,
                                    m_explorerComp, nodeId, this, APopupActionConfig.OPEN_ESR_SERVER),
                                    AExplorerpoolPopupMenuID.POPUP_ESR_SERVER_OPEN_ID));

                            addActionToPopupMenu(popupAccess, setPopupMenuID(new AConnectESRServerAction(m_clientComp,
                                    m_explorerComp, nodeId, this, APopupActionConfig.LOGIN_SERVER),
                                    AExplorerpoolPopupMenuID.POPUP_SERVER_LOGIN_ID));
                            addActionToPopupMenu(popupAccess, setPopupMenuID(new ADisconnectESRServerAction(
                                    m_clientComp, m_explorerComp, nodeId, this, APopupActionConfig.LOGOUT_SERVER),
                                    AExplorerpoolPopupMenuID.POPUP_SERVER_LOGOUT_ID));
                        } else {
                            addActionToPopupMenu(popupAccess, setPopupMenuID(new AOpenServerAction(m_clientComp,
                                    m_explorerComp, nodeId, this), AExplorerpoolPopupMenuID.POPUP_SERVER_OPEN_ID));
                        }
                        addActionToPopupMenu(popupAccess, setPopupMenuID(new ADisconnectServerAction(m_clientComp,
                                m_explorerComp, nodeId, this, APopupActionConfig.REMOVESERVER),
                                AExplorerpoolPopupMenuID.POPUP_SERVER_REMOVE_ID));
                    } else if (nodeKind == ANodeKind.DATABASE) {
                        // Open is offered only for a database that is not connected, while login
                        // is offered in both states.
                        if (!nodeId.getDatabaseContext().isConnected()) {
                            addActionToPopupMenu(popupAccess, setPopupMenuID(new AOpenDatabaseAction(m_clientComp,
                                    m_explorerComp, nodeId, this), AExplorerpoolPopupMenuID.POPUP_DB_OPEN_ID));
                        }
                        addActionToPopupMenu(popupAccess, setPopupMenuID(new AConnectDatabaseAction(m_clientComp,
                                m_explorerComp, nodeId, APopupActionConfig.LOGIN),
                                AExplorerpoolPopupMenuID.POPUP_DB_LOGIN_ID));

                            // As in the File menu, the logout slot uses relogin in a
                            // business-designer container and disconnect elsewhere.
                            if (!AContainerHelper.isBusinessDesigner(m_clientComp.getContainer())) {
                                addActionToPopupMenu(popupAccess, setPopupMenuID(new ADisconnectDatabaseAction(
                                        m_clientComp, m_explorerComp, nodeId, APopupActionConfig.LOGOUT),
                                        AExplorerpoolPopupMenuID.POPUP_DB_LOGOUT_ID));
                            } else {
                                addActionToPopupMenu(popupAccess, setPopupMenuID(new AReloginDatabaseAction(
                                        m_clientComp, m_explorerComp, nodeId, APopupActionConfig.LOGOUT),
                                        AExplorerpoolPopupMenuID.POPUP_DB_LOGOUT_ID));

                        }


                    }
                }

                INodeId endpointNodeId = null;
                // Guarded by instanceof, so this ID is null when the handler ID is not a node ID.
                if (selectedNode.getNodeHandler().getID() instanceof INodeId) {
                    endpointNodeId = (INodeId) selectedNode.getNodeHandler().getID();
                }

                // Editable nodes get the plain rename. A non-editable node gets rename, with an
                // extra true flag, only when it is a connected database.
                if (selectedNode.getNodeHandler().canEdit()) {
                    addActionToPopupMenu(popupAccess, setPopupMenuID(new ARenameOperationHandler(
                            m_clientComp, m_explorerComp, getLocale(), true),
                            AExplorerpoolPopupMenuID.POPUP_RENAME_ID));
                } else {
                    if (endpointNodeId != null && endpointNodeId.getKind() == ANodeKind.DATABASE &&
                            endpointNodeId.getDatabaseContext().isConnected()) {
                        addActionToPopupMenu(popupAccess, setPopupMenuID(new ARenameOperationHandler(
                                m_clientComp, m_explorerComp, getLocale(), true, true),
                                AExplorerpoolPopupMenuID.POPUP_RENAME_ID));
                    }
                }

                // Delete, copy and cut each depend on the first node's own handlers, not on the
                // rest of the selection.
                if (selectedNode.getDeleteHandler().canDelete()) {
                    addActionToPopupMenu(popupAccess, setPopupMenuID(new ADeleteOperationHandler(m_clientComp,
                            m_explorerComp, getLocale(), true), AExplorerpoolPopupMenuID.POPUP_DELETE_ID));
                }

                if (selectedNode.getClipboardHandler().canCopy()) {
                    addActionToPopupMenu(popupAccess, setPopupMenuID(new ACopyOperationHandler(m_clientComp,
                            m_explorerComp, getLocale(), true), AExplorerpoolPopupMenuID.POPUP_COPY_ID));
                }

                if (selectedNode.getClipboardHandler().canMove()) {
                    addActionToPopupMenu(popupAccess, setPopupMenuID(new ACutOperationHandler(this,
                            m_clientComp, m_explorerComp, getLocale(), true), AExplorerpoolPopupMenuID.POPUP_CUT_ID));
                }

                // Paste, unlike the entries above, is checked against the whole selection.
                if (APasteOperationHandler.isPasteAllowed(m_clientComp, selectedNodes)) {
                    addActionToPopupMenu(popupAccess, setPopupMenuID(new APasteOperationHandler(m_clientComp,
                            m_explorerComp, getLocale(), true), AExplorerpoolPopupMenuID.POPUP_PASTE_ID));
                }

            }
        } catch (Exception npe) {
            AClientDebug.printStackTrace(npe);
        }

}

/**
 * Returns its argument so that the ID can be set inline inside the add call.
 */
private AGuiAction setPopupMenuID(final AGuiAction action, final ActionID actionID) {
    action.setActionID(actionID);
    return action;
}

/**
 * Same as the overload above, but the ID is set on the action held by the operation.
 */
private AExplorerOperationHandler setPopupMenuID(final AExplorerOperationHandler operation, final ActionID actionID) {
    operation.getAction().setActionID(actionID);
    return operation;
}

    private boolean isEmpty(final INodeId[] selectedNodes) {
        return (selectedNodes == null) || (selectedNodes.length == 0);
    }

    /**
     * Clears the action config in a BO container, matching addActionToMainMenu; the AGuiAction
     * overload below does not.
     */
    private void addActionToPopupMenu(final IPopupAccess popupAccess, final AExplorerOperationHandler operation) {
        if (AContainerHelper.isBO(m_clientComp.getContainer())) {
            operation.getAction().setActionConfig(null);
        }
        popupAccess.addPopupAction(null, operation.getAction());
    }

    private void addActionToPopupMenu(final IPopupAccess popupAccess, final AGuiAction action) {
        popupAccess.addPopupAction(null, action);
    }

    /**
     * Builds a popup only for events from this component's own ID while it is in the foreground,
     * so another component's popup request never adds explorer entries. Protected so subclasses
     * can widen or narrow this rule.
     */
    protected boolean isPopupAccessAllowed(final IClientEvent event) {
        return (event.getSourceCompId() == m_clientComp.getComponentId()) && isVisible();
    }

    /**
     * Returns null when there is no selection controller, otherwise whatever the controller
     * reports, which may itself be null or empty.
     */
    private AExplorerNode[] getSelectedExplorerNodes() {

        if (getSelectionController() == null) {
            return null;
        }

        AExplorerNode[] explorerNodes = null;
        explorerNodes = getSelectionController().getSelectedNodes();
        return explorerNodes;
    }

    /**
     * Active means both in the foreground and focused; isVisible checks only the first.
     */
    private boolean isComponentActive() {
        final IComponentStateHandler componentStateHandler = m_clientComp.getComponentStateHandler();
        return componentStateHandler.isInForeground() && componentStateHandler.isFocussed();
    }


    @Override
    public IDragDropBroker[] getDragDropBrokers() {
        return new IDragDropBroker[]{};
    }

    

    @Override
    public IDragSourceHandler getDragSourceHandler() {
        return this;
    }

    @Override
    public IDropTargetHandler getDropTargetHandler() {
        return this;
    }

    

    /**
     * Empty space under the pointer cannot be dragged. Network, server and database nodes are
     * fixed; every other kind, including UNKNOWN, can be dragged. Example: a MODEL node returns
     * true and a SERVER node returns false.
     */
    @Override
    public boolean isDragEnabled(final ADragDropOptions dragDropOptions) {
        AExplorerNode nodeUnderMouse = getNodeFor(dragDropOptions);
        if (nodeUnderMouse == null) {
            return false;
        }

        if ((getKind(nodeUnderMouse) != ANodeKind.NET) && (getKind(nodeUnderMouse) != ANodeKind.SERVER) &&
                (getKind(nodeUnderMouse) != ANodeKind.DATABASE)) {
            return true;
        }
        return false;
    }

    @Override
    public void startDrag(final ITransferSourceContext source, final ADragDropOptions dragDropOptions) {
        // Ends any inline edit so the editor does not stay open while the drag runs.
        m_explorerComp.getDocument().getEditorController().cancelEditing();
    }

    @Override
    public ITransferSourceContext getSourceContext(final ADragDropOptions dragDropOptions) {
        AExplorerNode nodeUnderMouse = getNodeFor(dragDropOptions);
        // Dragging a node that is part of the selection drags the whole selection, with shortcuts
        // resolved by getSelectedNodes. Dragging an unselected node drags only that node's raw ID,
        // so a shortcut stays a shortcut on that path.
        if (isNodeAlreadySelected(nodeUnderMouse)) {
            return new ATransferSourceContext(m_clientComp.getComponentId(), getSelectedNodes(), null);
        }
        return new ATransferSourceContext(m_clientComp.getComponentId(),
                new INodeId[]{ (INodeId) (nodeUnderMouse.getNodeHandler().getID()) }, null);
    }

    @Override
    public boolean isDropEnabled(final ADragDropOptions dragDropOptions) {
        // Always accepted here; a drop is refused by getTargetContext returning null.
        return true;
    }

    @Override
    public ITransferTargetContext getTargetContext(final ADragDropOptions dragDropOptions) {
        AExplorerNode nodeUnderMouse = getNodeFor(dragDropOptions);
        // A move onto empty space has no target; a copy onto empty space may still get one through
        // the table fallback.
        if (nodeUnderMouse == null && dragDropOptions.isMove()) {
            return null;
        }
        nodeUnderMouse = validateSelectionIfTable(nodeUnderMouse);

        if (nodeUnderMouse != null) {
            return new ATransferTargetContext(m_clientComp.getComponentId(),
                    AExplorerNodeHelper.getNodeId(nodeUnderMouse));
        } else {
            return null;
        }
    }

    /**
     * Only when no node is under the pointer in a table component: it calls selectNodes with an
     * empty array and true, then takes the first node the controller reports as selected. In every
     * other case the input is returned unchanged, including null.
     */
    private AExplorerNode validateSelectionIfTable(final AExplorerNode nodeUnderMouse) {
        AExplorerNode result = nodeUnderMouse;
        if (nodeUnderMouse == null && m_clientComp instanceof AClientExplorerTableComponent) {
            getSelectionController().selectNodes( new IIdentifier[] {}, true);
            final AExplorerNode[] selectedNodes = getSelectionController().getSelectedNodes();
            if (selectedNodes != null && selectedNodes.length > 0) {
                result = selectedNodes[0];
            }
        }
        return result;
    }

    private AExplorerNode getNodeFor(final ADragDropOptions dragDropOptions) {
        // Maps the drag location to the node under it, or null over empty space.
        return m_explorerComp.getControl().getNodeFor(dragDropOptions.getLocation());
    }

    @Override
    public void drag(final ADragState dragState, final ITransferSourceContext source,
            final ITransferTargetContext target, final ADragDropOptions dragDropOptions) {

        // While hovering, the target node is selected with the true flag and the view is
        // auto-scrolled toward the pointer.
        if ((target != null) && (getSelectionController() != null)) {
            getSelectionController().selectNodes(new INodeId[] { target.getTargetNode() }, true);
            scrollToVisible(dragDropOptions.getLocation());
        }
    }

    /**
     * Scrolls vertically first, then horizontally, by asking the pane to show a zero-size
     * rectangle. Example: with visible y=100 and height 300 the bottom is 400; a point at y=390
     * exceeds 385, so y=405 is requested, or 390 if 405 is past the pane height. A point at y=110
     * is below 115, so y=95 is requested.
     */
    private void scrollToVisible(final Point location) {

        int bottomOfVisibleArea = getYCoordOfVisibleRect() + getHeightOfVisibleRect();
        final int rightOfVisibleArea = getXCoordOfVisibleRect() + getWidthOfVisibleRect();

        if (location.y > (bottomOfVisibleArea - m_scrollGap)) {

            // Clamps to the point itself when point plus gap would pass the pane's height.
            bottomOfVisibleArea = (location.y + m_scrollGap) > m_explorerComp.getControl().getPane().getHeight() ?
                    location.y : (location.y + m_scrollGap);

            m_explorerComp.getControl()
                    .getPane()
                    .scrollRectToVisible(
                            new Rectangle(getXCoordOfVisibleRect(), bottomOfVisibleArea, 0, 0));

        } else if (location.y < getYCoordOfVisibleRect() + m_scrollGap) {

            m_explorerComp.getControl()
                    .getPane()
                    .scrollRectToVisible(
                            new Rectangle(getXCoordOfVisibleRect(), location.y - m_scrollGap, 0, 0));
        }


        // The horizontal requests reuse bottomOfVisibleArea as their y, which is the adjusted
        // value when the downward case ran and the original bottom edge otherwise.
        if (location.getLocation().x > (rightOfVisibleArea - m_scrollGap)) {

            m_explorerComp.getControl()
                    .getPane()
                    .scrollRectToVisible(
                            new Rectangle(location.getLocation().x + m_scrollGap, bottomOfVisibleArea, 0, 0));

        } else if (location.getLocation().x < getXCoordOfVisibleRect() + m_scrollGap) {

            m_explorerComp.getControl()
                    .getPane()
                    .scrollRectToVisible(
                            new Rectangle(location.getLocation().x - m_scrollGap, bottomOfVisibleArea, 0, 0));
        }
    }

    /**
     * Each getter queries the pane again. In scrollToVisible the left-edge check therefore sees
     * the x after any vertical scroll, while rightOfVisibleArea keeps the value from before it.
     */
    private int getWidthOfVisibleRect() {
        return m_explorerComp.getControl().getPane().getVisibleRect().width;
    }

    private int getHeightOfVisibleRect() {
        return m_explorerComp.getControl().getPane().getVisibleRect().height;
    }

    private int getXCoordOfVisibleRect() {
        return m_explorerComp.getControl().getPane().getVisibleRect().x;
    }

    private int getYCoordOfVisibleRect() {
        return m_explorerComp.getControl().getPane().getVisibleRect().y;
    }

    @Override
    public void dropComplete(final ITransferSourceContext source, final boolean success) {
        // After a failed drop the first source node is selected again, which undoes the target
        // selection made during drag; a successful drop leaves the selection alone.
        if (!success && getSelectionController() != null && source != null && source.getSourceNodes() != null &&
                source.getSourceNodes().length > 0) {
            getSelectionController().selectNodes(new INodeId[] { source.getSourceNodes()[0] }, false);
        }
    }

    @Override
    public void dropComplete(final ITransferTargetContext target, final boolean success) {
        // On success the tree is validated first, then the target is selected, so the selection is
        // applied to the refreshed tree; a failed drop changes nothing here.
        if (success && getSelectionController() != null) {
            AExplorerHelper.validateTree(m_clientComp);
            getSelectionController().selectNodes(new INodeId[] { target.getTargetNode() }, false);
        }
    }

    @Override
    public void drop() {}


    @Override
    public IClipboardBroker[] getClipboardBrokers() {
        return new IClipboardBroker[]{};
    }


    @Override
    public IClipboardSourceHandler getClipboardSourceHandler() {
        return this;
    }

    @Override
    public IClipboardTargetHandler getClipboardTargetHandler() {
        return this;
    }

    @Override
    public ITransferSourceContext getSourceContext() {
        // Pairs the selected IDs, with shortcuts resolved to their targets, with a transferable
        // built from the pane's current selection.
        return new ATransferSourceContext(m_clientComp.getComponentId(), getSelectedNodes(),
                AClipboardController.getSelectionAsTransferable(m_explorerComp.getControl().getPane()));
    }

    @Override
    public boolean isCopyEnable() {
        return true;
    }

    @Override
    public boolean isCutEnable() {
        return true;
    }

    @Override
    public ITransferTargetContext getTargetContext() {
        final AExplorerNode[] nodes = getSelectedExplorerNodes();
        // The paste target is the first selected node, moved to its parent by resolveNodeId for
        // models, object definitions and their shortcuts.
        INodeId nodeId = resolveNodeId(AExplorerNodeHelper.getNodeId(nodes[0]));

        if (nodes[0] != null) {
            return new ATransferTargetContext(m_clientComp.getComponentId(), nodeId);
        } else {
            return null;
        }
    }

    /**
     * For OBJDEF, OBJDEFSHORTCUT, MODEL and MODELSHORTCUT, asks the explorer proxy of the node's
     * server for the object's parent and returns the parent's ID; other kinds and null pass
     * through. On a proxy exception the error is logged and the original ID is returned. Example:
     * pasting onto a model returns the model's parent group.
     */
    private INodeId resolveNodeId(INodeId nodeId) {
        INodeId result = nodeId;

        if (nodeId != null &&
                (nodeId.getKind().equals(ANodeKind.OBJDEF) ||
                        nodeId.getKind().equals(ANodeKind.OBJDEFSHORTCUT) ||
                        nodeId.getKind().equals(ANodeKind.MODEL) ||
                        nodeId.getKind().equals(ANodeKind.MODELSHORTCUT))) {

            final IExplorerProxy explorerProxy = AServerProxyFactory.getExplorerProxy(nodeId.getServerContext());
            try {
                result = explorerProxy.getExplorerObject(nodeId).getParent().getNodeId();
            } catch (AExplorerProxyException e) {
                AClientDebug.printStackTrace(e);
            }
        }
        return result;
    }

    @Override
    public boolean isPasteEnable() {
        // Enabled as soon as any node is selected; the per-target checks happen elsewhere.
        final INodeId[] nodeIds = getSelectedNodes();
        return !(nodeIds == null || nodeIds.length == 0);
    }

    @Override
    public void pasteComplete(final ITransferSourceContext source, final boolean success) {}

    @Override
    public void pasteComplete(final ITransferTargetContext source, final boolean success) {
        // Revalidates the whole tree after each paste, whether or not it succeeded.
        AExplorerHelper.validateTree(m_clientComp);
    }


    /**
     * Replaces each model or object-definition shortcut ID with its handler's target ID. The
     * replacement reads selectedNodes at the same index i, so the ID array is taken to line up
     * with the node array. Example: [MODEL, MODELSHORTCUT] becomes [the model's ID, the shortcut
     * target's ID].
     */
    @Override
    public INodeId[] getSelectedNodes() {
        final AExplorerNode[] selectedNodes = getSelectedExplorerNodes();
        final INodeId[] ids = AExplorerNodeHelper.getNodeIds(selectedNodes);
        for (int i = 0; i < ids.length; i++) {

            ANodeKind kind = ids[i].getKind();
            if ((kind == ANodeKind.MODELSHORTCUT) ||
                    (kind == ANodeKind.OBJDEFSHORTCUT)) {
                ids[i] = (INodeId) (selectedNodes[i].getNodeHandler().getTargetID());
            }
        }
        return ids;
    }

    /**
     * Compares with equals against each selected node; a null node matches nothing as long as
     * equals follows the usual contract of returning false for null.
     */
    private boolean isNodeAlreadySelected(final AExplorerNode node) {
        final AExplorerNode[] selectedNodes = getSelectedExplorerNodes();

        if (selectedNodes == null || selectedNodes.length == 0) {
            return false;
        }

        for (int iterator = 0; iterator < selectedNodes.length; iterator++) {
            if (selectedNodes[iterator].equals(node)) {
                return true;
            }
        }

        return false;
    }


    public ANetwork getNetwork() {
        // Looked up from the container on each call, not cached.
        return ANetwork.getNetwork(m_clientComp.getContainer());
    }

    private Locale getLocale() {
        // The current interface locale is read on each call, so actions built later use whatever
        // locale is set at that time.
        return m_clientComp.getContainer().getLocaleController().getInterfaceLocale();
    }

    @Override
    public AOwnerType getOwnerType() {
        // Identifies this listener to the update mechanism as a presentation owner.
        return AOwnerType.PRESENTATION;
    }

    @Override
    public void notifyNodeRenamed(IOwner owner, INodeId nodeId, String name, INodeId parentId) {
        // Deferred to the Swing event thread with invokeLater; the other notifications in this
        // class run on the caller's thread.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                validateNode(nodeId);
            }
        });
    }

    @Override
    public void notifyNodesChanged(IOwner owner, INodeId[] nodeIds) {
        // Revalidates the nodes only when a validate controller exists; otherwise the change is
        // dropped.
        validateNodes(nodeIds);
    }

    @Override
    public void notifyNodesDeleted(IOwner owner, INodeId[] nodeIds) {
        // Null and empty arrays are ignored before the controller is looked up.
        if (isEmpty(nodeIds)) {
            return;
        }

        IValidateController validateController = getValidateController();
        if (validateController != null) {
            validateController.notifyNodeRemoved(nodeIds, true);
        }
    }

    /**
     * Returns on the first MODEL or OBJDEF kind; shortcut kinds do not count.
     */
    private boolean isModelOrObjDefInArray(INodeId[] nodeIds) {
        for (int i = 0; i < nodeIds.length; i++) {
            INodeId nodeId = nodeIds[i];
            if (nodeId.getKind().equals(ANodeKind.MODEL) || nodeId.getKind().equals(ANodeKind.OBJDEF)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Refreshes a single node: the main group of the first ID's database, found through that ID's
     * server proxy. Proxy errors pass to the caller.
     */
    private void refreshFromMainGroup(INodeId[] nodeIds) throws AExplorerProxyException {
        AExplorerHelper.refreshNodes(m_clientComp,
                new INodeId[] { AServerProxyFactory.getExplorerProxy(nodeIds[0].getServerContext())
                        .getMainGroup(nodeIds[0].getDatabaseContext()).getNodeId() });
    }

    /**
     * No-op, as are the two attribute notifications below.
     */
    public void notifyInstanceDestroyed(IOwner owner, INodeId nodeId, Object sender) {
    }

    public void notifyAttributesChanged(int[] attributeTypeIdsChanged, int[][] changedAttributeIdxs, int[] objDefKeys) {
    }

    public void notifyAttributesDeleted(int[] attributeTypeIdsChanged, int[][] changedAttributeIdxs, int[] objDefKeys) {
    }

    /**
     * Treated exactly like a change notification.
     */
    public void refreshNodes(IOwner owner, INodeId[] nodeIds) {
        notifyNodesChanged(owner, nodeIds);
    }

    public void notifyParentNodesChanged(IOwner owner, INodeId[] childrenNodeIds, INodeId parentId) {
        // Children are revalidated before their parent.
        validateNodes(childrenNodeIds);
        validateNode(parentId);
    }

    protected boolean isVisible() {
        // Foreground alone counts as visible; focus is not required.
        return m_clientComp.getComponentStateHandler().isInForeground();
    }

    protected IValidateController getValidateController() {
        // Null when the explorer control does not exist yet; the update callbacks check for this.
        IExplorerControl explorerControl = m_explorerComp.getControl();
        return explorerControl != null ? explorerControl.getValidateController() : null;
    }

    public ANodeKind[] getRelevantNodeKinds() {
        // Empty array: no node kind is singled out.
        return new ANodeKind[0];
    }

    public void notifyNodesChanged(IOwner owner, INodeId[] changedNodes, INodeId createdNode) {
        // The created node is ignored; only the changed nodes are revalidated.
        notifyNodesChanged(owner, changedNodes);
    }

    public void notifyNodesCreated(IOwner owner, INodeId containerNodeId, INodeId[] createdNodes) {
        IValidateController validateController = getValidateController();
        if (validateController != null) {
            // Only the first created node is inserted into the container, and it is selected when
            // isSelectedNewNode allows it.
            validateController.notifyNodeInserted(containerNodeId, createdNodes[0],
                    isSelectedNewNode(createdNodes));
        }
    }

    /**
     * Selects a new node only in a focused component whose first new node belongs to a connected
     * database; a background insert never moves the selection.
     */
    private boolean isSelectedNewNode(INodeId[] nodeIds) {
        boolean handlerIsFocused = m_clientComp.getComponentStateHandler().isFocussed();
        return handlerIsFocused && nodeIds[0].getDatabaseContext().isConnected();
    }

    /**
     * Null-safe wrapper; with no control the update is skipped.
     */
    private void validateNodes(INodeId[] nodeIds) {
        IValidateController validateController = getValidateController();
        if (validateController != null) {
            validateController.notifyNodesChanged(nodeIds);
        }
    }

    /**
     * Single-node version of validateNodes, also skipped when there is no control.
     */
    private void validateNode(INodeId nodeId) {
        IValidateController validateController = getValidateController();
        if (validateController != null) {
            validateController.notifyNodeChanged(nodeId);
        }
    }

}

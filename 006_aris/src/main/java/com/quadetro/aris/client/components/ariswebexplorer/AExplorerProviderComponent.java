/*
 * Adds explorer behaviour to the client container. It contributes toolbar, main-menu and popup
 * actions for creating groups, models and objects, for moving models and for pasting shortcuts.
 * For each explorer profile it supplies node providers, a filter toolbar, table definitions and a
 * delete handler. It acts as its own drag-drop and clipboard broker: it checks whether a paste or
 * drop is allowed, then copies or moves through the explorer proxy of the source node's server.
 * Update notifications from other owners clear proxy caches for the affected nodes or their
 * parents. On start it can connect, log in and open the main group. A static network object is
 * shared by all instances.
 */
package com.quadetro.aris.client.components.ariswebexplorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.toolbar.IToolBarItem;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.ariswebexplorer.actions.ACreateShortcutAction;
import com.quadetro.aris.client.components.ariswebexplorer.actions.ACreateShortcutOperation;
import com.quadetro.aris.client.components.ariswebexplorer.actions.ADeleteModelWithObjDefsAction;
import com.quadetro.aris.client.components.ariswebexplorer.actions.ADeleteModelWithObjDefsOperation;
import com.quadetro.aris.client.components.ariswebexplorer.actions.AMoveAction;
import com.quadetro.aris.client.components.ariswebexplorer.actions.AMoveModelWithObjDefsAction;
import com.quadetro.aris.client.components.ariswebexplorer.actions.AMoveModelsAction;
import com.quadetro.aris.client.components.ariswebexplorer.actions.ANewGroupAction;
import com.quadetro.aris.client.components.ariswebexplorer.actions.ANewModelAction;
import com.quadetro.aris.client.components.ariswebexplorer.actions.ANewObjectAction;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AExplorerCustomDeleteHandler;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AExplorerNodeExpandHandler;
import com.quadetro.aris.client.components.ariswebexplorer.handler.AObjOccNodeProviderHandler;
import com.quadetro.aris.client.components.ariswebexplorer.handler.ATableDefHandler;
import com.quadetro.aris.client.components.ariswebexplorer.logic.AExplorerNetwork;
import com.quadetro.aris.client.components.ariswebexplorer.macro.AMacroExplorer;
import com.quadetro.aris.client.components.ariswebexplorer.properties.AExplorerResourceBundle;
import com.quadetro.aris.client.components.ariswebexplorer.testid.AExplorerMainMenuID;
import com.quadetro.aris.client.components.ariswebexplorer.testid.AExplorerPopupMenuID;
import com.quadetro.aris.client.components.ariswebexplorer.testid.AExplorerToolBarItemID;
import com.quadetro.aris.client.components.ariswebexplorer.toolbar.AModelFilterButton;
import com.quadetro.aris.client.components.ariswebexplorer.toolbar.AObjectFilterButton;
import com.quadetro.aris.client.container.common.AContainerHelper;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.controller.IClipboardController;
import com.quadetro.aris.client.framework.controller.IEnvironmentController;
import com.quadetro.aris.client.framework.controller.IServerAccessController;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.IClipboardHandler;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IDragDropHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.AShortCutHelper;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IClipboardBroker;
import com.quadetro.aris.client.framework.transfer.IClipboardSourceHandler;
import com.quadetro.aris.client.framework.transfer.IClipboardTargetHandler;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IGroup;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The container reaches this class through each of the handler and broker interfaces listed here,
 * so one instance serves GUI, popup, event, drag-drop, clipboard, macro, lifecycle and update
 * callbacks.
 */
public class AExplorerProviderComponent extends AClientComponent implements IComponentProfile, IGuiAccessHandler,
        IExplorerAccessHandler, IEventHandler, IDragDropHandler, IDragDropBroker, IClipboardHandler, IClipboardBroker,
        IMacroHandler, IComponentHandler, IUpdateHandler {
    /**
     * Static, so one network object is shared by every instance. getNetwork creates it lazily on
     * first call. showErrorMessage reads the field directly, so it relies on getNetwork having run
     * first.
     */
    private static AExplorerNetwork m_network;

    public AExplorerProviderComponent(IClientContainer container) {
        super(container);
    }

    /**
     * processEvent compares each event's source ID with this value to ignore events the component
     * raised itself.
     */
    public int getComponentId() {
        return 15;
    }

    @Override
    public AOwnerType getOwnerType() {
        return AOwnerType.CACHE;
    }

    /**
     * Registers the creation actions on the toolbar and in the main menu, plus the inactive
     * paste-as-shortcut and delete-with-definitions entries. Any exception is printed and
     * swallowed, so actions added before the failure stay registered and later ones are missing.
     */
    public void createGuiBarAccess(IGuiBarAccess toolBarAccess, IGuiBarAccess menuAccess) {
        try {
            // A single-item path, so both toolbar actions end up under the one NEW entry, whose
            // tooltip comes from the common bundle.
            APathItem[] items = createToolBarPath();

            // Toolbar and menu get separate action instances. The toolbar ones use the
            // two-argument constructor, and the menu ones below use the one-argument form.
            ANewGroupAction newGroupToolBarAction = new ANewGroupAction(this, 150000);
            ANewObjectAction newObjectToolBarAction = new ANewObjectAction(this, 150000);

            newGroupToolBarAction.setActionID(AExplorerToolBarItemID.TB_NEW_GROUP_ID);
            newObjectToolBarAction.setActionID(AExplorerToolBarItemID.TB_NEW_OBJECT_ID);
            toolBarAccess.addGuiAction(items, newGroupToolBarAction);
            toolBarAccess.addGuiAction(items, newObjectToolBarAction);

            ANewGroupAction newGroupMenuAction = new ANewGroupAction(this);
            ANewObjectAction newObjectMenuAction = new ANewObjectAction(this);
            menuAccess.addGuiAction(null, newGroupMenuAction);
            menuAccess.addGuiAction(null, newObjectMenuAction);

            // The main-menu paste-as-shortcut has no target group and no source nodes yet and
            // starts INACTIVE. The popup variant built in createPopupAccess is the one that
            // carries a real target and sources.
            AMenuActionConfig pasteConfig = AMenuActionConfig.EDIT_INSERTAS_COPYLINK;
            AGuiAction pasteAsShortcutAction = createGuiAction("MAINWND.POPUP.PasteAsShortcut.MNU", getBundle(),
                    new ACreateShortcutOperation(this, null, null, "MAINWND.POPUP.PasteAsShortcut.MNU", null, false));
            pasteAsShortcutAction.setActionID(AExplorerMainMenuID.PASTE_AS_SHORTCUT);
            pasteAsShortcutAction.setActionConfig(pasteConfig);
            pasteAsShortcutAction.setState(AGuiActionState.INACTIVE);
            menuAccess.addGuiAction(pasteConfig.getPathType().getPath(), pasteAsShortcutAction);

            // Starts INACTIVE with no selection bound. The popup variant in createPopupAccess is
            // built with the actual selected nodes.
            AMenuActionConfig deleteConfig = AMenuActionConfig.EDIT_DELETE_MODEL_WITH_OBJDEFS;
            AGuiAction deleteWithObjDefsAction = createGuiAction("MAINWND.POPUP.DeleteModelWithObjDefs.MNI",
                    getBundle(),
                    new ADeleteModelWithObjDefsOperation(this, null));
            deleteWithObjDefsAction.setActionConfig(deleteConfig);
            deleteWithObjDefsAction.setState(AGuiActionState.INACTIVE);
            deleteWithObjDefsAction.setMnemonic(getBundle().getMnemonic("MAINWND.POPUP.DeleteModelWithObjDefs.MNI"));
            menuAccess.addGuiAction(deleteConfig.getPathType().getPath(), deleteWithObjDefsAction);
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }
    }

    /**
     * Result holder for the move checks. A fresh instance has actionIsPossible false and null
     * arrays, so every early return in the can-move methods means the move is not offered.
     */
    private static class AMoveModelsActionParams {
        boolean actionIsPossible;
        INodeId[] modelsToMove;
        INodeId targetGroup;
    }

    /**
     * Result holder for the shortcut check. As with the move holder, the defaults (false, nulls)
     * signal that no shortcut can be created.
     */
    private static class ACreateShortcutActionParams {
        boolean actionIsPossible;
        INodeId[] modelsOrObjDefs;
        INodeId targetGroup;
    }

    private APathItem[] createToolBarPath() {
        return new APathItem[] { new APathItem(null, AIconType.NEW.getIcon(),
                getCommonBundle().getString("ID_GUIACTION_TYPE.NEW.TTP")) };
    }

    /**
     * Builds the context menu for a selection. The first selected node alone decides the
     * kind-based checks and the server mode. Nothing is added when the selection is empty, when
     * the event comes from a component that isExplorerComponent rejects, or when that node's
     * server is not in STANDARD mode.
     */
    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
        INodeId[] selectedNodes = getSelectedNodes(event);
        if (selectedNodes == null || selectedNodes.length == 0) {
            return;
        }

        INodeId id = selectedNodes[0];
        if (!isExplorerComponent(event.getSourceCompId()) || id.getServerContext().getServerMode() != AServerMode.STANDARD) {
            return;
        }

        // Null when the clipboard holds nothing. canCreateShortcutWithDrop then returns its
        // default "not possible" result.
        INodeId[] clipboardNodes = getClipboardNodes();

        // Delete-with-object-definitions is offered only for a MODEL node, per
        // canDeleteWithObjDefs.
        if (canDeleteWithObjDefs(selectedNodes[0].getKind())) {
            popupAccess.addPopupAction(null, new ADeleteModelWithObjDefsAction(this, selectedNodes));
        }
        // The three creation actions are bound to the first selected node, which serves as their
        // parent or context.
        if (canNewAction(selectedNodes[0].getKind(), event.getSourceCompId())) {
            ANewGroupAction newGroupAction = new ANewGroupAction(this, selectedNodes[0]);
            ANewModelAction newModelAction = new ANewModelAction(this, selectedNodes[0]);
            ANewObjectAction newObjectAction = new ANewObjectAction(this, selectedNodes[0]);
            newGroupAction.setActionID(AExplorerPopupMenuID.POPUP_NEW_GROUP_ID);
            newModelAction.setActionID(AExplorerPopupMenuID.POPUP_NEW_MODEL_ID);
            newObjectAction.setActionID(AExplorerPopupMenuID.POPUP_NEW_OBJECT_ID);
            popupAccess.addPopupAction(null, newGroupAction);
            popupAccess.addPopupAction(null, newModelAction);
            popupAccess.addPopupAction(null, newObjectAction);
        }
        // Both move variants appear only when the clipboard holds a cut, not a copy, of models
        // only, and the selected node is a group or table kind. Both use the MOVE_MODEL config and
        // so the same menu path.
        AMoveModelsActionParams moveParams = canMoveCutModelsWithPaste(selectedNodes[0].getKind());
        if (moveParams.actionIsPossible) {
            addPopupAction(popupAccess, new AMoveModelsAction(this, selectedNodes[0], moveParams.modelsToMove,
                    "MAINWND.POPUP.MoveModel.MNI", null, false), APopupActionConfig.MOVE_MODEL);
            addPopupAction(popupAccess, new AMoveModelWithObjDefsAction(this, selectedNodes[0], moveParams.modelsToMove,
                    "MAINWND.POPUP.MoveModelWithObjDefs.MNI", null, false), APopupActionConfig.MOVE_MODEL);
        }
        // Clipboard nodes are the sources and the first selected node is the target. For example,
        // clipboard [model M, objdef O] from the same database context object, pasted onto a
        // GROUP, enables the action with M and O as sources.
        ACreateShortcutActionParams shortcutParams = canCreateShortcutWithDrop(clipboardNodes, id);
        if (shortcutParams == null) {
            return;
        } else if (shortcutParams.actionIsPossible) {
            APopupActionConfig config = APopupActionConfig.INSERTAS_COPYLINK;
            AGuiAction pasteAsShortcutAction = createGuiAction("MAINWND.POPUP.PasteAsShortcut.MNU", getBundle(),
                    new ACreateShortcutOperation(this, shortcutParams.targetGroup, shortcutParams.modelsOrObjDefs,
                            "MAINWND.POPUP.PasteAsShortcut.MNU", null, false));
            pasteAsShortcutAction.setActionID(AExplorerPopupMenuID.POPUP_PASTE_AS_SHORTCUT_ID);
            addPopupAction(popupAccess, pasteAsShortcutAction, config);
        }
    }

    /**
     * The config is set on the action before adding, and the menu path is taken from that same
     * config.
     */
    private static void addPopupAction(IPopupAccess popupAccess, AGuiAction action, APopupActionConfig config) {
        action.setActionConfig(config);
        popupAccess.addPopupAction(config.getPathType().getPath(), action);
    }

    /**
     * The label and the mnemonic are both read from the bundle under one key. The action starts
     * ACTIVE, and callers override the state where needed.
     */
    private static AGuiAction createGuiAction(String key, IResourceBundle bundle, IOperationHandler handler) {
        AGuiAction guiAction = new AGuiAction(bundle.getString(key), null, null, bundle.getMnemonic(key),
                700, AGuiActionState.ACTIVE, null);
        guiAction.setHandler(handler);
        return guiAction;
    }

    /**
     * Returns null when the clipboard is empty; otherwise returns the source nodes of its content.
     */
    private INodeId[] getClipboardNodes() {
        ITransferSourceContext clipboardContent = getContainer().getClipboardController().getClipboardContent(false);
        return clipboardContent == null ? null : clipboardContent.getSourceNodes();
    }

    /**
     * Passes the event's selection through AShortCutHelper.getUnresolvedNodes. createPopupAccess
     * and logout both read the selection only through this method.
     */
    public static INodeId[] getSelectedNodes(IClientEvent event) {
        return AShortCutHelper.getUnresolvedNodes(event.getSelectedNodes());
    }

    /**
     * True for exactly four component IDs: 68, 16, 202 and 204. Any other source gets no popup
     * entries from createPopupAccess.
     */
    public static boolean isExplorerComponent(int componentId) {
        return componentId == 68 || componentId == 16
                || componentId == 202 || componentId == 204;
    }

    /**
     * Creation actions depend on the source component. From component 16 only TABLE_MODEL or
     * TABLE_OBJDEF nodes qualify; from any other component only GROUP does. For example, a GROUP
     * selected in component 16 gives false.
     */
    private static boolean canNewAction(ANodeKind kind, int componentId) {
        if (componentId == 16) {
            return (kind == ANodeKind.TABLE_MODEL || kind == ANodeKind.TABLE_OBJDEF);
        }
        return kind == ANodeKind.GROUP;
    }

    /**
     * Only plain MODEL or OBJDEF kinds qualify; shortcut kinds themselves cannot get a new
     * shortcut through a drop.
     */
    private static boolean canNewShortcutAction(ANodeKind kind) {
        return (kind == ANodeKind.MODEL || kind == ANodeKind.OBJDEF);
    }

    /**
     * Events raised by this component are ignored. Event ID 6203 triggers logout, and every other
     * ID is ignored.
     */
    public void processEvent(IClientEvent event) {
        if (event.getSourceCompId() == getComponentId()) {
            return;
        }
        switch (event.getID()) {
        case 6203:
            logout(event);
            break;
        }
    }

    /**
     * Takes one proxy from the first selected node's server context and logs out each selected
     * node's database context through it. A proxy exception is printed and ends the loop, so the
     * nodes after the failing one are not logged out. A database context that appears twice is
     * logged out twice.
     */
    private static void logout(IClientEvent event) {
        try {
            INodeId[] selectedNodes = getSelectedNodes(event);
            if (selectedNodes == null || selectedNodes.length == 0) {
                return;
            }

            IExplorerProxy explorerProxy = AExplorerNetwork.getExplorerProxy(selectedNodes[0].getServerContext());
            for (int i = 0; i < selectedNodes.length; i++) {
                explorerProxy.logout(selectedNodes[i].getDatabaseContext());
            }
        } catch (AExplorerProxyException e) {
            ADebug.printStackTrace(e);
        }
    }

    /**
     * Collects the parent node of each id. Ids without a cached explorer object or without a
     * parent are skipped, so the result can be shorter than the input, and siblings add their
     * shared parent once each.
     */
    private INodeId[] getParents(INodeId[] ids) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < ids.length; i++) {
            IExplorerObject explorerObject = AExplorerObjectHelper.getExplorerObject(ids[i]);
            if (explorerObject != null) {
                IExplorerObject parent = explorerObject.getParent();
                if (parent != null) {
                    list.add(parent.getNodeId());
                }
            }
        }
        return (INodeId[]) list.toArray(new INodeId[list.size()]);
    }

    /**
     * The cache of each id is cleared when its kind is listed in canClearCache.
     */
    private void clearCacheFromNodes(INodeId[] ids) {
        // Null entries are skipped. This matters for notifyParentNodesChanged, which can pass a
        // null excludeNode here.
        for (INodeId id : ids) {
            if (id != null && canClearCache(id.getKind())) {
                AExplorerNetwork.getExplorerProxy(id.getServerContext()).clearCache(id);
            }
        }
    }

    /**
     * Only these server, database, group, model, object-definition, shortcut and table kinds have
     * their proxy cache cleared. Nodes of any other kind are left untouched by reloads.
     */
    private static boolean canClearCache(ANodeKind kind) {
        return kind == ANodeKind.SERVER || kind == ANodeKind.DATABASE || kind == ANodeKind.GROUP
                || kind == ANodeKind.MODEL || kind == ANodeKind.MODELSHORTCUT || kind == ANodeKind.OBJDEF
                || kind == ANodeKind.OBJDEFSHORTCUT || kind == ANodeKind.TABLE_SERVER
                || kind == ANodeKind.TABLE_DATABASE || kind == ANodeKind.TABLE_MODEL || kind == ANodeKind.TABLE_OBJDEF;
    }

    /**
     * Looks up the proxy by the node's server context, so nodes from different servers get
     * different proxies.
     */
    public IExplorerProxy getExplorerProxy(INodeId id) {
        return AExplorerNetwork.getExplorerProxy(id.getServerContext());
    }

    public INodeId[] getSystemFilters() {
        return new INodeId[0];
    }

    public AHelpSetType[] getUsedHelpSets() {
        return new AHelpSetType[0];
    }

    /**
     * Declares the web explorer proxy as the only server proxy this component uses.
     */
    public AServerProxyType[] getUsedServerProxys() {
        return new AServerProxyType[] { AServerProxyType.WEBEXPLORER };
    }

    public String[] getPackageIdentifiers() {
        return APackagePool.PACKAGES_ARCHITECT_DESIGNER_DEMO;
    }

    /**
     * Chooses a node provider by profile type. The three MULTISRV types get an expand handler with
     * the flag false, the three ONEDB types get one with the flag true, and BROWSER gets the
     * occurrence provider. Every other type gets an empty array.
     */
    public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile profile) {
        AExplorerProfileType profileType = profile.getProfileType();
        if (profileType == AExplorerProfileType.EXPLORER_MULTISRV || profileType == AExplorerProfileType.DESIGNER_MULTISRV
                || profileType == AExplorerProfileType.MATRIX_MULTISRV) {
            return new INodeProviderHandler[] { new AExplorerNodeExpandHandler(this, false, profileType) };
        }
        if (profileType == AExplorerProfileType.EXPLORER_ONEDB || profileType == AExplorerProfileType.DESIGNER_ONEDB
                || profileType == AExplorerProfileType.MATRIX_ONEDB) {
            return new INodeProviderHandler[] { new AExplorerNodeExpandHandler(this, true, profileType) };
        }
        if (profileType == AExplorerProfileType.BROWSER) {
            return new INodeProviderHandler[] { new AObjOccNodeProviderHandler(this) };
        }
        return new INodeProviderHandler[0];
    }

    /**
     * Only the six explorer, designer and matrix profile types get the filter toolbar. Null
     * otherwise, including for BROWSER.
     */
    public IToolBarHandler getTreeToolBar(IExplorerProfile profile) {
        if (isArisExplorer(profile)) {
            return createFilterToolBar(profile);
        }
        return null;
    }

    public ITableToolBarHandler getTableToolBar(IExplorerProfile profile) {
        return null;
    }

    /**
     * Unlike the toolbar and table handlers, a delete handler is returned for every profile type.
     */
    public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile profile) {
        return new AExplorerCustomDeleteHandler(this, getBundle(), profile);
    }

    /**
     * The same six profile types that getNodeProviderHandlers maps to AExplorerNodeExpandHandler.
     */
    private boolean isArisExplorer(IExplorerProfile profile) {
        AExplorerProfileType profileType = profile.getProfileType();
        return profileType == AExplorerProfileType.EXPLORER_ONEDB
                || profileType == AExplorerProfileType.EXPLORER_MULTISRV
                || profileType == AExplorerProfileType.DESIGNER_ONEDB
                || profileType == AExplorerProfileType.DESIGNER_MULTISRV
                || profileType == AExplorerProfileType.MATRIX_ONEDB
                || profileType == AExplorerProfileType.MATRIX_MULTISRV;
    }

    /**
     * Toolbar titled from the explorer bundle, holding a model filter and an object filter button,
     * both tied to the profile type.
     */
    private IToolBarHandler createFilterToolBar(IExplorerProfile profile) {
        return new DefaultToolBarHandler(getString("EXPLORER.TOOLBAR.ToolBarName.STR"), new IToolBarItem[] {
                new AModelFilterButton(this, profile.getProfileType()),
                new AObjectFilterButton(this, profile.getProfileType()) });
    }

    /**
     * Table definitions are supplied under the same profile condition as the filter toolbar.
     * Otherwise this returns null.
     */
    public ITableDefHandler getTableDefHandler(IExplorerProfile profile) {
        if (isArisExplorer(profile)) {
            return new ATableDefHandler(this);
        }
        return null;
    }

    /**
     * The first call creates the shared network with this instance as its argument. Later calls
     * from any instance reuse that same object.
     */
    public AExplorerNetwork getNetwork() {
        if (m_network == null) {
            m_network = new AExplorerNetwork(this);
        }
        return m_network;
    }

    private String getString(String key) {
        return getBundle().getString(key);
    }

    /**
     * Resolved on every call from the current interface locale, so a locale change shows up on the
     * next lookup.
     */
    public IResourceBundle getBundle() {
        return AExplorerResourceBundle.getBundle(getInterfaceLocale());
    }

    public IResourceBundle getCommonBundle() {
        return ACommonBundle.getBundle(getInterfaceLocale());
    }

    public Locale getInterfaceLocale() {
        return getContainer().getLocaleController().getInterfaceLocale();
    }

    /**
     * No separate source or target handlers are supplied. Transfers go through the broker methods,
     * since getDragDropBrokers and getClipboardBrokers return this instance.
     */
    public IDragSourceHandler getDragSourceHandler() {
        return null;
    }

    public IDropTargetHandler getDropTargetHandler() {
        return null;
    }

    public IClipboardSourceHandler getClipboardSourceHandler() {
        return null;
    }

    public IClipboardTargetHandler getClipboardTargetHandler() {
        return null;
    }

    /**
     * A read-only target refuses the drop. Ctrl without Shift means a shortcut paste; Ctrl+Shift,
     * Shift alone or no modifier mean a normal paste. The decision then comes from canPaste.
     */
    public boolean canDrop(ITransferSourceContext sourceContext, ITransferTargetContext targetContext,
            ADragDropOptions options) {
        boolean asShortcut = false;
        if (targetContext != null
                && AContainerHelper.isReadOnlyNode(targetContext.getTargetNode())) {
            return false;
        }

        if (options.isControlDown() && !options.isShiftDown()) {
            asShortcut = true;
        }

        return canPaste(sourceContext, targetContext, asShortcut);
    }

    /**
     * Read-only sources or a read-only target yield an empty array, so no drop menu is shown.
     */
    public IDropAction[] createDropActions(ITransferSourceContext sourceContext, ITransferTargetContext targetContext,
            ADragDropOptions options) {
        if (AContainerHelper.isReadOnlyNode(sourceContext.getSourceNodes())
                || AContainerHelper.isReadOnlyNode(targetContext.getTargetNode())) {
            return new IDropAction[0];
        }
        return createDropPopupMenuActions(sourceContext, targetContext, options);
    }

    /**
     * Builds the drop menu. A plain move action is always present. Move-with-definitions is added
     * when all sources are models and the target is a group or table kind. Create-shortcut is
     * added when the first source is a MODEL or OBJDEF.
     */
    private IDropAction[] createDropPopupMenuActions(ITransferSourceContext sourceContext,
            ITransferTargetContext targetContext, ADragDropOptions options) {
        List list = new ArrayList();

        list.add(new AMoveAction(this, options.isMove()));

        AMoveModelsActionParams moveParams = canMoveModelsWithDrop(sourceContext.getSourceNodes(), targetContext
                .getTargetNode());
        if (moveParams.actionIsPossible) {
            list.add(new AMoveModelWithObjDefsAction(this, moveParams.targetGroup, moveParams.modelsToMove,
                    "EXPLORER.DRAGDROP.POPUP.MoveWithObjects.MNI", null, false));
        }

        // Only the first source node's kind is checked here. The shortcut action's flag is true
        // only when both Shift and Ctrl are held.
        if (canNewShortcutAction(sourceContext.getSourceNodes()[0].getKind())) {
            list.add(new ACreateShortcutAction(this, options.isShiftDown() && options.isControlDown()));
        }
        IDropAction[] actions = new IDropAction[list.size()];
        list.toArray(actions);
        return actions;
    }

    /**
     * Shows the proxy error through the shared network. A null message prints the stack trace
     * instead of showing a dialog.
     */
    public void showErrorMessage(AExplorerProxyException e) {
        if (e.getMessage() != null) {
            // only the part after the "::" separator is shown to the user
            int indexOf = e.getMessage().indexOf("::");
            if (indexOf != -1) {
                m_network.showErrorMessage(e.getMessage().substring(indexOf + 2));
            } else {
                m_network.showErrorMessage(e.getMessage());
            }
        } else {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in this order: non-empty sources; the shortcut rule; source component 1 refused;
     * first source and target present; the first source's database equals the target's; target and
     * source kinds valid; and, for a non-shortcut paste, no source equal to the target. Only the
     * first source node's database is compared.
     */
    public boolean canPaste(ITransferSourceContext sourceContext, ITransferTargetContext targetContext,
            boolean asShortcut) {
        if (sourceContext == null || sourceContext.getSourceNodes() == null
                || sourceContext.getSourceNodes().length == 0) {
            return false;
        }
        // A shortcut paste is refused when every source node already has a shortcut kind.
        if (asShortcut && isShortcut(sourceContext.getSourceNodes())) {
            return false;
        }
        if (sourceContext.getSourceCompId() == 1) {
            return false;
        }
        // The first source node is the only one checked for null and the only one compared against
        // the target's database.
        INodeId id = sourceContext.getSourceNodes()[0];
        INodeId targetNode = targetContext.getTargetNode();
        if (id == null || targetNode == null) {
            return false;
        }
        if (!isSameDatabase(id, targetNode)) {
            return false;
        }
        if (!isTargetOK(targetNode) || !isSourceOK(sourceContext)) {
            return false;
        }
        // Dropping a node onto itself is refused only for a normal paste. For example, moving
        // group G onto G returns false, while pasting G as a shortcut into G passes this step.
        if (!asShortcut) {
            INodeId[] sourceNodes = sourceContext.getSourceNodes();
            for (int i = 0; i < sourceNodes.length; i++) {
                if (sourceNodes[i].equals(targetNode)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * True only when every id has a shortcut kind. An empty array would give true, but canPaste
     * rejects empty sources before calling this.
     */
    private boolean isShortcut(INodeId[] ids) {
        for (int i = 0; i < ids.length; i++) {
            if (!ANodeKind.isShortcut(ids[i].getKind())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Database contexts are compared with equals, so two equal context objects count as the same
     * database.
     */
    private static boolean isSameDatabase(INodeId id, INodeId otherId) {
        return id.getDatabaseContext().equals(otherId.getDatabaseContext());
    }

    /**
     * Only a GROUP, TABLE_MODEL or TABLE_OBJDEF node can receive a paste or drop.
     */
    private static boolean isTargetOK(INodeId id) {
        return id != null
                && (id.getKind() == ANodeKind.GROUP || id.getKind() == ANodeKind.TABLE_MODEL || id.getKind() == ANodeKind.TABLE_OBJDEF);
    }

    private static boolean isSourceOK(ITransferSourceContext sourceContext) {
        for (int i = 0; i < sourceContext.getSourceNodes().length; i++) {
            if (isInvalidSourceKind(sourceContext.getSourceNodes()[i].getKind())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Valid sources are groups, models, object definitions and their shortcuts. Any other kind
     * makes isSourceOK reject the whole transfer.
     */
    private static boolean isInvalidSourceKind(ANodeKind kind) {
        return kind != ANodeKind.GROUP && kind != ANodeKind.MODEL && kind != ANodeKind.MODELSHORTCUT
                && kind != ANodeKind.OBJDEF && kind != ANodeKind.OBJDEFSHORTCUT;
    }

    /**
     * Allowed only when the selected node is a group or table kind, the clipboard holds a cut
     * rather than a copy, and it contains at least one node, all of kind MODEL. For example, cut
     * [M1, M2] onto a GROUP gives possible with modelsToMove [M1, M2], while cut [M1, G1] gives
     * not possible.
     */
    private AMoveModelsActionParams canMoveCutModelsWithPaste(ANodeKind kind) {
        AMoveModelsActionParams params = new AMoveModelsActionParams();
        if (kind != ANodeKind.GROUP && kind != ANodeKind.TABLE_MODEL && kind != ANodeKind.TABLE_OBJDEF) {
            return params;
        }
        IClipboardController clipboardController = getContainer().getClipboardController();
        if (clipboardController.isCopyAction()) {
            return params;
        }
        ITransferSourceContext clipboardContent = clipboardController.getClipboardContent(false);
        INodeId[] sourceNodes;
        if (clipboardContent != null && (sourceNodes = clipboardContent.getSourceNodes()) != null
                && sourceNodes.length != 0) {
            for (int i = 0; i < sourceNodes.length; i++) {
                if (sourceNodes[i].getKind() != ANodeKind.MODEL) {
                    return params;
                }
            }
            params.modelsToMove = sourceNodes;
            params.actionIsPossible = true;
            return params;
        }
        return params;
    }

    /**
     * Requires non-empty sources with a non-null first entry, a target in the same database
     * context object as that first entry (compared with !=), only MODEL or OBJDEF sources, and a
     * group or table target.
     */
    private ACreateShortcutActionParams canCreateShortcutWithDrop(INodeId[] modelsOrObjDefs, INodeId targetGroup) {
        ACreateShortcutActionParams params = new ACreateShortcutActionParams();
        if (modelsOrObjDefs == null || modelsOrObjDefs.length == 0 || modelsOrObjDefs[0] == null) {
            return params;
        }
        if (targetGroup.getDatabaseContext() != modelsOrObjDefs[0].getDatabaseContext()) {
            return params;
        }
        for (int i = 0; i < modelsOrObjDefs.length; i++) {
            if (modelsOrObjDefs[i].getKind() != ANodeKind.MODEL && modelsOrObjDefs[i].getKind() != ANodeKind.OBJDEF) {
                return params;
            }
        }
        if (targetGroup.getKind() != ANodeKind.GROUP && targetGroup.getKind() != ANodeKind.TABLE_MODEL
                && targetGroup.getKind() != ANodeKind.TABLE_OBJDEF) {
            return params;
        }
        params.modelsOrObjDefs = modelsOrObjDefs;
        params.targetGroup = targetGroup;
        params.actionIsPossible = true;
        return params;
    }

    /**
     * Every node must be a MODEL and the target a group or table kind. There is no null or empty
     * check; an empty array passes the model loop.
     */
    private AMoveModelsActionParams canMoveModelsWithDrop(INodeId[] modelsToMove, INodeId targetGroup) {
        AMoveModelsActionParams moveParams = new AMoveModelsActionParams();
        for (int i = 0; i < modelsToMove.length; i++) {
            if (modelsToMove[i].getKind() != ANodeKind.MODEL) {
                return moveParams;
            }
        }
        if (targetGroup.getKind() != ANodeKind.GROUP && targetGroup.getKind() != ANodeKind.TABLE_MODEL
                && targetGroup.getKind() != ANodeKind.TABLE_OBJDEF) {
            return moveParams;
        }
        moveParams.modelsToMove = modelsToMove;
        moveParams.targetGroup = targetGroup;
        moveParams.actionIsPossible = true;
        return moveParams;
    }

    /**
     * Only MODEL qualifies. Shortcuts and object definitions do not, and the kind must be non-null
     * because equals is called on it.
     */
    public boolean canDeleteWithObjDefs(ANodeKind kind) {
        return kind.equals(ANodeKind.MODEL);
    }

    /**
     * The clipboard controller's copy flag decides between a proxy copy and a proxy move, using
     * the proxy of the first source's server. On a proxy error the message is shown, then the
     * first source's parent is cleared, reloaded and refreshed. The method then returns true only
     * when the sources had more than one parent.
     */
    public boolean paste(ITransferSourceContext sourceContext, ITransferTargetContext targetContext) {
        INodeId[] unresolvedSourceNodes = AShortCutHelper.getUnresolvedSourceNodes(sourceContext);
        INodeId targetNode = targetContext.getTargetNode();
        if (getContainer().getClipboardController().isCopyAction()) {
            try {
                getExplorerProxy(unresolvedSourceNodes[0]).copy(unresolvedSourceNodes, targetNode);
                return true;
            } catch (AExplorerProxyException e) {
                showErrorMessage(e);
                IExplorerObject parentObject = AExplorerObjectHelper.getParentObject(unresolvedSourceNodes[0]);
                parentObject.clearCache();
                parentObject.ensureLoaded();
                AExplorerHelper.refreshNodes(this, new INodeId[] { parentObject.getNodeId() });
                return getIndexOfOldParent(unresolvedSourceNodes) != 0;
            }
        }
        try {
            getExplorerProxy(unresolvedSourceNodes[0]).move(unresolvedSourceNodes, targetNode);
            return true;
        } catch (AExplorerProxyException e) {
            showErrorMessage(e);
            IExplorerObject parentObject = AExplorerObjectHelper.getParentObject(unresolvedSourceNodes[0]);
            parentObject.clearCache();
            parentObject.ensureLoaded();
            AExplorerHelper.refreshNodes(this, new INodeId[] { parentObject.getNodeId() });
            return getIndexOfOldParent(unresolvedSourceNodes) != 0;
        }
    }

    /**
     * Returns the index of the first id whose parent differs from the first id's parent, or 0 when
     * there are fewer than two ids or all share a parent. For example, [a under P, b under P, c
     * under Q] gives 2.
     */
    public int getIndexOfOldParent(INodeId[] ids) {
        if (ids.length < 2) {
            return 0;
        }
        IExplorerObject parentObject = AExplorerObjectHelper.getParentObject(ids[0]);
        for (int i = 1; i < ids.length; i++) {
            if (!parentObject.equals(AExplorerObjectHelper.getParentObject(ids[i]))) {
                return i;
            }
        }
        return 0;
    }

    public IDragDropBroker[] getDragDropBrokers() {
        return new IDragDropBroker[] { this };
    }

    public IClipboardBroker[] getClipboardBrokers() {
        return new IClipboardBroker[] { this };
    }

    /**
     * A new macro interface object is created on each call.
     */
    public IMacroInterface getInterface() {
        return new AMacroExplorer(this);
    }

    public AMacroInterfaceId getInterfaceId() {
        return AMacroInterfaceId.EXPLORER;
    }

    public boolean init() {
        return true;
    }

    public void destroy(IMacroInterface imi) {
    }

    public void destroyApp() {
    }

    /**
     * Loads model options before the application starts; a user cancel propagates to the caller.
     */
    public void initApp() throws AUserCancelException {
        AModelOption.ensureLoaded();
    }

    /**
     * Auto-connect runs only outside EMBEDDED mode and only when both the APPSERVER and DATABASE
     * parameters are present. It connects the server if needed, looks up the ARIS database
     * context, auto-logs in and opens the main group. Server-access and cancel exceptions end
     * startup silently.
     */
    public void startApp() {
        IEnvironmentController environmentController = getContainer().getEnvironmentController();
        if (environmentController.getRuntimeMode() == ARuntimeMode.EMBEDDED) {
            return;
        }
        String appServer = environmentController.getQuotedParameter(IAppletParameters.APPSERVER);
        if (appServer == null) {
            return;
        }
        String database = environmentController.getQuotedParameter(IAppletParameters.DATABASE);
        if (database == null) {
            return;
        }
        IServerAccessController serverAccessController = getContainer().getServerAccessController();
        try {
            IServerContext serverContext = serverAccessController.getServerContext(appServer);
            if (!serverContext.isConnected()) {
                serverAccessController.connectServer(serverContext);
            }
            IDatabaseContext databaseContext = serverContext.getDatabaseContext(ADatabaseType.ARIS, database);
            if (databaseContext == null) {
                return;
            }
            getContainer().getDatabaseAccessController().autoLogin(ADatabaseType.ARIS);
            expandRootGroup(serverContext, databaseContext);
        } catch (AServerAccessException | AUserCancelException e) {
            return;
        }

    }

    /**
     * Null contexts, a missing proxy, or a main group without a node ID end quietly. Otherwise the
     * command controller navigates to the main group node, and proxy errors are printed.
     */
    private void expandRootGroup(IServerContext serverContext, IDatabaseContext databaseContext) {
        if (null == serverContext || null == databaseContext) {
            return;
        }
        IExplorerProxy proxy = AExplorerNetwork.getProxy(serverContext);
        if (null == proxy) {
            return;
        }
        try {
            IGroup mainGroup = proxy.getMainGroup(databaseContext);
            if (null == mainGroup || null == mainGroup.getNodeId()) {
                return;
            }
            getContainer().getCommandController().gotoNode(mainGroup.getNodeId(), true);
        } catch (AExplorerProxyException e) {
            ADebug.printStackTrace(e);
        }
    }

    public void stopApp() {
    }

    /**
     * The node kinds this component declares relevant for update notifications.
     */
    public ANodeKind[] getRelevantNodeKinds() {
        return new ANodeKind[] { ANodeKind.DATABASE, ANodeKind.GROUP, ANodeKind.MODEL, ANodeKind.MODELSHORTCUT,
                ANodeKind.OBJDEF, ANodeKind.OBJDEFSHORTCUT };
    }

    public void notifyInstanceDestroyed(IOwner owner, INodeId objectNode, Object instance) {
    }

    /**
     * A rename clears the cache of the renamed node's parent; the new name and new node ID are not
     * used.
     */
    public void notifyNodeRenamed(IOwner owner, INodeId objectNode, String name, INodeId newNodeId) {
        reloadParents(owner, new INodeId[] { objectNode });
    }

    public void notifyNodesChanged(IOwner owner, INodeId[] ids) {
        reloadNodes(owner, ids);
    }

    /**
     * This overload ignores excludeNode and reloads all given ids.
     */
    public void notifyNodesChanged(IOwner owner, INodeId[] ids, INodeId excludeNode) {
        reloadNodes(owner, ids);
    }

    /**
     * Null parent or null created list means nothing is reloaded.
     */
    public void notifyNodesCreated(IOwner owner, INodeId parentNode, INodeId[] createdNodes) {
        if (parentNode == null || createdNodes == null) {
            return;
        }
        // The parent goes at index 0, followed by the created nodes. Example: parent P with
        // created [a, b] gives [P, a, b].
        INodeId[] newIds = new INodeId[createdNodes.length + 1];
        newIds[0] = parentNode;
        System.arraycopy(createdNodes, 0, newIds, 1, createdNodes.length);
        reloadNodes(owner, newIds);
    }

    /**
     * Only ids still present in the explorer-object cache are kept, because getParents finds
     * parents through cached objects.
     */
    public void notifyNodesDeleted(IOwner owner, INodeId[] ids) {
        reloadParents(owner, getCachedNodes(ids));
    }

    /**
     * Parents are cleared first, then excludeNode itself is reloaded rather than skipped. A null
     * excludeNode is dropped in clearCacheFromNodes.
     */
    public void notifyParentNodesChanged(IOwner owner, INodeId[] ids, INodeId excludeNode) {
        reloadParents(owner, ids);
        reloadNodes(owner, new INodeId[] { excludeNode });
    }

    /**
     * Attribute change and delete notifications are ignored by this component.
     */
    public void notifyAttributesChanged(int[] idContainer, int[][] typeIds, int[] attIds) {
    }

    public void notifyAttributesDeleted(int[] idContainer, int[][] typeIds, int[] attIds) {
    }

    public void refreshNodes(IOwner owner, INodeId[] ids) {
        reloadNodes(owner, ids);
    }

    /**
     * Filters ids down to those whose explorer object is currently cached; the input order is
     * kept.
     */
    private INodeId[] getCachedNodes(INodeId[] ids) {
        List list = new ArrayList();
        for (INodeId id : ids) {
            if (AExplorerObjectHelper.cachContainsExplorerObject(id)) {
                list.add(id);
            }
        }
        return (INodeId[]) list.toArray(new INodeId[list.size()]);
    }

    /**
     * Clears caches only when the command controller asks for explorer reloads, the notifying
     * owner is not this component, and there are ids. The owner check keeps the component from
     * clearing caches for changes it reported itself.
     */
    private void reloadNodes(IOwner owner, INodeId[] ids) {
        if (!needsToReloadExplorerNodes()) {
            return;
        }
        if (owner.getOwnerId() == getOwnerId()) {
            return;
        }
        if (ids.length == 0) {
            return;
        }
        clearCacheFromNodes(ids);
    }

    /**
     * Same guards as reloadNodes, but the parents of the ids are cleared. An empty parent list,
     * for example for root nodes, ends without action.
     */
    private void reloadParents(IOwner owner, INodeId[] ids) {
        if (!needsToReloadExplorerNodes()) {
            return;
        }
        if (owner.getOwnerId() == getOwnerId()) {
            return;
        }
        INodeId[] parents = getParents(ids);
        if (parents.length == 0) {
            return;
        }
        clearCacheFromNodes(parents);
    }

    /**
     * Delegates to the container's command controller, read through the m_container field rather
     * than getContainer.
     */
    private boolean needsToReloadExplorerNodes() {
        return m_container.getCommandController().needsToReloadExplorerNodes();
    }

    public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile profile) {
        return null;
    }

    /**
     * Only STANDARD mode is declared, matching the server-mode check in createPopupAccess.
     */
    public AServerMode[] getServerModes() {
        return new AServerMode[] { AServerMode.STANDARD };
    }

}

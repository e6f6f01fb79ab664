/*
 * Client component that owns the toolbar's sheet combo box and keeps the BO explorer, cube and
 * admin proxy caches in step with node changes. The framework update callbacks look at the kind of
 * each node to decide whether to reload a server, database, cube, sheet or explorer object, and
 * most of them then refresh the combo box. The shared m_isRefreshEnabled flag gates most of these
 * reloads: when it is false, an information dialog appears and the callback returns early. The
 * combo box is created lazily by getSheetBox, which also runs when the toolbar is built.
 * updateComboBox and selectSheet use the field directly, so the combo box has to exist before they
 * are called.
 */
package com.quadetro.aris.client.components.bocommonservices.common;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.bo.ABOClientComponent;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.bocommonservices.gui.ASheetComboBox;
import com.quadetro.aris.client.components.bocommonservices.logic.handler.ABOCommonServicesEventHandler;
import com.quadetro.aris.client.components.bocommonservices.resources.AResourceFactory;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boadmin.IBOAdminProxy;
import com.quadetro.aris.client.serverproxy.bocube.IBOClientCube;
import com.quadetro.aris.client.serverproxy.bocube.IBOCubeProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IBOExplorerObject;

public class ABOCommonServices extends ABOClientComponent implements IGuiAccessHandler, IBOCommonServices {

    /**
     * Stays null until getSheetBox or the toolbar creates it.
     */
    private ASheetComboBox m_sheetComboBox = null;
    private ARegistry m_registry = null;
    private AGuiAction m_comboboxAction = null;
    /**
     * Starts true; when false, the reload paths below show a dialog instead of reloading.
     */
    private boolean m_isRefreshEnabled = true;

    public ABOCommonServices(IClientContainer container) {
        super(container);
    }

    public void startApp() {
        super.startApp();
        registerHandler(new ABOCommonServicesEventHandler(this, getEventHandler()));
    }

    public boolean isRefreshEnabled() {
        return m_isRefreshEnabled;
    }

    public void setRefreshEnabled(boolean isRefreshEnabled) {
        m_isRefreshEnabled = isRefreshEnabled;

    }

    public int getComponentId() {
        return 33;
    }

    /**
     * Returns null when the id is null or its database is disconnected, so callers must check for
     * null.
     */
    private static IBOExplorerObject getExplorerObject(INodeId id) {
        if (isDBConnected(id)) {
            return AServerProxyFactory.getBOExplorerProxy(id.getServerContext()).getExplorerObject(id);
        }
        return null;
    }

    private static void reloadExplorerSheets(INodeId id) {
        AServerProxyFactory.getBOExplorerProxy(id.getServerContext()).reloadSheets(id);
    }

    /**
     * A null id counts as disconnected; a non-null id is assumed to have a database context.
     */
    private static boolean isDBConnected(INodeId id) {
        return (id != null) && (id.getDatabaseContext().isConnected());
    }

    /**
     * Saves the last sheet only if the combo box was ever created.
     */
    public void destroyApp() {
        if (m_sheetComboBox != null) {
            m_sheetComboBox.setLastSheet();
        }
    }

    public AServerProxyType[] getUsedServerProxys() {
        return new AServerProxyType[]{AServerProxyType.BOADMIN, AServerProxyType.BOCUBE};
    }

    public final ASheetComboBox getSheetBox() {
        if (m_sheetComboBox == null) {
            m_sheetComboBox = new ASheetComboBox(this);
        }
        return m_sheetComboBox;
    }

    public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
        // nothing to do
    }

    public void createGuiBarAccess(IGuiBarAccess popupActions, IGuiBarAccess actions) {
        createToolBar(popupActions);
    }

    /**
     * Creating AToolBarAction calls getSheetBox, so building the toolbar also creates the combo
     * box.
     */
    private void createToolBar(IGuiBarAccess popupActions) {
        m_comboboxAction = new AToolBarAction(getToolTipTextForSheetComboBox());
        popupActions.addGuiAction(null, m_comboboxAction);
    }

    private String getToolTipTextForSheetComboBox() {
        return getString("Toolbar.DimChoserListBox.TTP");
    }


    private String getString(String key) {
        return AResourceFactory.getBundle(m_container.getLocaleController().getInterfaceLocale()).getString(key);
    }

    /**
     * A null context is ignored; otherwise the explorer, cube and admin caches for that database
     * are cleared in turn on its server.
     */
    public void clearAllCachesForDB(IDatabaseContext databaseContext) {
        if (databaseContext == null) {
            return;
        }
        getExplorerProxy(databaseContext.getServerContext()).clearCache(databaseContext);
        getCubeProxy(databaseContext.getServerContext()).clearCache(databaseContext);
        getAdminProxy(databaseContext.getServerContext()).clearCache(databaseContext);
    }

    /**
     * Calls made before the toolbar exists have no effect, because the action is still null.
     */
    public void setComboBoxState(AGuiActionState state) {
        if (m_comboboxAction != null) {
            m_comboboxAction.setState(state);
        }
    }

    public void selectSheet(INodeId node) {
        m_sheetComboBox.selectSheet(node);
    }

    /**
     * Non-static, so its constructor can call the enclosing getSheetBox and wrap the combo box as
     * the action's component.
     */
    private class AToolBarAction extends AGuiAction {

        private AToolBarAction(String comboboxName) {
            super(getSheetBox(), comboboxName);
        }

    }

    private static IBOExplorerProxy getExplorerProxy(IServerContext serverContext) {
        return  AServerProxyFactory.getBOExplorerProxy(serverContext);
    }

    private static IBOCubeProxy getCubeProxy(IServerContext serverContext) {
        return AServerProxyFactory.getBOCubeProxy(serverContext);
    }

    private static IBOAdminProxy getAdminProxy(IServerContext serverContext) {
        return AServerProxyFactory.getBOAdminProxy(serverContext);
    }

    /**
     * False for a null id or a missing database context; otherwise compares the database type with
     * BO.
     */
    private static boolean isDBTypeBO(INodeId nodeId) {
        if (nodeId != null && nodeId.getDatabaseContext() != null)
            return nodeId.getDatabaseContext().getDatabaseType().equals(ADatabaseType.BO);
        return false;
    }

    /**
     * Treats the four BO container kinds (node, analysis group, cockpit folder, folder) as one
     * case for refreshNodes.
     */
    private static boolean isNode(INodeId nodeId) {
        return (nodeId.getKind() == ANodeKind.BO_NODE ||
                nodeId.getKind() == ANodeKind.BO_ANALYSISGRP ||
                nodeId.getKind() == ANodeKind.BO_COCKPIT_FOLDER ||
                nodeId.getKind() == ANodeKind.BO_FOLDER);
    }

    private static boolean isSheet(INodeId nodeId) {
        return nodeId.getKind() == ANodeKind.BO_SHEET;
    }

    private static boolean isDimension(INodeId nodeId) {
        return nodeId.getKind() == ANodeKind.BO_DIMENSION;
    }

    private static boolean isDB(INodeId nodeId) {
        return nodeId.getKind() == ANodeKind.DATABASE;
    }

    private static boolean isServer(INodeId nodeId) {
        return nodeId.getKind() == ANodeKind.SERVER;
    }

    private static IBOClientCube getCube(IDatabaseContext databaseContext) {
        return AServerProxyFactory.getBOCubeProxy(databaseContext.getServerContext()).getCube(databaseContext);
    }

    /**
     * Fetched from ARegistry.getInstance() on the first call and kept in the field afterwards.
     */
    public ARegistry getRegistry() {
        if (m_registry == null)
            m_registry = createRegistry();
        return m_registry;
    }

    private static ARegistry createRegistry() {
        return ARegistry.getInstance();
    }

    public void updateComboBox() {
        m_sheetComboBox.updateComboBox();
    }

    // IUpdateHandler
    public IUpdateHandler.AOwnerType getOwnerType() {
        return IUpdateHandler.AOwnerType.CACHE;
    }

    public ANodeKind[] getRelevantNodeKinds() {
        return new ANodeKind[]{ANodeKind.BO_DIMENSION_TYPE, ANodeKind.BO_DIMENSION, ANodeKind.BO_SHEET};
    }

    public void notifyNodesCreated(IUpdateHandler.IOwner owner, INodeId folder, INodeId[] nodes) {
        for (int i = 0; i < nodes.length; i++) {
            // With refresh disabled, the first database node shows the message and returns, and
            // the combo box is not updated. Each database node is added on its own, using its
            // own server.
            if (isDB(nodes[i])) {
                if (!m_isRefreshEnabled) {
                    showRefreshDisabledMessage();
                    return;
                }
                addDBsToServer(new INodeId[]{nodes[i]});
            }
        }
        // Runs after the loop even when none of the created nodes is a database.
        updateComboBox();
    }

    /**
     * Every node is added through the server of the first node; null or empty input is ignored.
     */
    private void addDBsToServer(INodeId[] dbNodes) {
        if (isValidNodeIds(dbNodes))
            getExplorerProxy(dbNodes[0].getServerContext()).getServerObject().addDBs(dbNodes);
    }

    /**
     * Checks only the first element for null; the callbacks rely on this before they read
     * nodes[0].
     */
    private static boolean isValidNodeIds(INodeId[] nodeIds) {
        return ((nodeIds != null) && (nodeIds.length > 0) && (nodeIds[0] != null));
    }

    /**
     * The kind of the first node chooses the branch. A database deletion reloads the whole server
     * object and skips the combo box update. Otherwise sheets are removed from their cube and
     * dimensions trigger a cube reload; if refresh is off, the first dimension stops the loop,
     * leaving later nodes and the combo box untouched.
     */
    public void notifyNodesDeleted(IUpdateHandler.IOwner owner, INodeId[] nodes) {
        if (!isValidNodeIds(nodes))
            return;
        if (isDB(nodes[0])) {
            if (!m_isRefreshEnabled) {
                showRefreshDisabledMessage();
                return;
            }
            getExplorerProxy(nodes[0].getServerContext()).getServerObject().reload();
        } else {
            for (int i = 0; i < nodes.length; i++) {
                if (isSheet(nodes[i])) {
                    getCube(nodes[i].getDatabaseContext()).removeSheet(nodes[i]);
                } else if (isDimension(nodes[i])) {
                    if (!m_isRefreshEnabled) {
                        showRefreshDisabledMessage();
                        return;
                    }
                    reloadCube(nodes[i].getDatabaseContext());
                }
            }
            updateComboBox();
        }
    }

    /**
     * Acts only when the first node is a sheet, and resets the initialized state of that node's
     * cube after the combo box is refreshed.
     */
    public void notifyNodesChanged(IUpdateHandler.IOwner owner, INodeId[] nodes) {
        if (!isValidNodeIds(nodes))
            return;
        if (isSheet(nodes[0])) {
            updateComboBox();
            getCube(nodes[0].getDatabaseContext()).resetInitializedState(null);
        }
    }

    /**
     * Does nothing unless the first node is a server or belongs to a BO database; the remaining
     * nodes are not pre-checked. Each node reloads according to its kind, and then its explorer
     * parent is reloaded. Afterwards the explorer sheets (except when the first node is a BO
     * node), the analysis templates and the combo box are refreshed once, based on the first node.
     */
    public void refreshNodes(IUpdateHandler.IOwner owner, INodeId[] nodes) {
        if (!isValidNodeIds(nodes) || (!isServer(nodes[0]) && !isDBTypeBO(nodes[0])))
            return;

        if (!m_isRefreshEnabled) {
            showRefreshDisabledMessage();
            return;
        }

        for (int i = 0; i < nodes.length; i++) {
            if (isServer(nodes[i])) {
                reloadServerObject(nodes[i].getServerContext());
            } else if (isDB(nodes[i])) {
                // The database's caches are cleared first, and then its explorer database object
                // is reloaded.
                clearAllCachesForDB(nodes[i].getDatabaseContext());
                reloadDBObject(nodes[i].getDatabaseContext());
            } else if (isDimension(nodes[i])) {
                reloadCube(nodes[i].getDatabaseContext());
            } else if (isSheet(nodes[i])) {
                reloadCubeSheet(nodes[i]);
            } else if (isNode(nodes[i])) {
                reloadCube(nodes[i].getDatabaseContext());
            }
            reloadExplorerObject(nodes[i]);
        }

        if (nodes[0].getKind() != ANodeKind.BO_NODE ) {
            reloadExplorerSheets(nodes[0]);
        }
        reloadAnalysisTemplates(nodes[0]);
        updateComboBox();
    }

    /**
     * Only server and database renames cause a server-object reload; other BO kinds pass the check
     * but do nothing.
     */
    public void notifyNodeRenamed(IUpdateHandler.IOwner owner, INodeId node, String newName, INodeId newParent) {
        if (node == null || (!isServer(node) && !isDBTypeBO(node)))
            return;
        if (isServer(node) || isDB(node)) {
            if (!m_isRefreshEnabled) {
                showRefreshDisabledMessage();
                return;
            }
            reloadServerObject(node.getServerContext());
        }
    }

    /**
     * Reloads the parent so that the parent's list of children reflects the change; nothing
     * happens when the database is disconnected or there is no parent.
     */
    private void reloadExplorerObject(INodeId node) {
        IBOExplorerObject changedExplorerObject = getExplorerObject(node);
        if ((changedExplorerObject != null) && (changedExplorerObject.getParent() != null)) {
            changedExplorerObject.getParent().reload();
        }
    }

    /**
     * Skipped when there is no context or the database is not connected.
     */
    private static void reloadCube(IDatabaseContext databaseContext) {
        if (databaseContext == null || !databaseContext.isConnected()) {
            return;
        }
        getCube(databaseContext).refresh();
    }

    private static void reloadCubeSheet(INodeId sheetId) {
        if (isDBConnected(sheetId))
            getCube(sheetId.getDatabaseContext()).reloadSheet(sheetId);
    }

    private void showRefreshDisabledMessage() {
        AMessageDialog.showInformation(getParentFrame(), getRefreshDisabledMessage(), getRefreshDisabledTitle());
    }

    private String getRefreshDisabledTitle() {
        return getString("RefreshDisabledTitle.DBT");
    }

    private String getRefreshDisabledMessage() {
        return getString("RefreshDisabledMessage.INF");
    }

    /**
     * Unlike reloadCube, it does not check the connection before reloading.
     */
    private static void reloadDBObject(IDatabaseContext databaseContext) {
        getExplorerProxy(databaseContext.getServerContext()).getServerObject().getDatabase(databaseContext).reload();
    }

    /**
     * Static synchronized, so server-object reloads are serialized on the class.
     */
    private static synchronized void reloadServerObject(IServerContext serverContext) {
        getExplorerProxy(serverContext).getServerObject().reload();
    }

    private static void reloadAnalysisTemplates(INodeId node) {
        if (isDBConnected(node))
            AServerProxyFactory.getBOExplorerProxy(node.getServerContext()).reloadAnalysisTemplatesAndTables(node);
    }

}

/*
 * Runs each client event through an optional delegate, then maps certain event ids onto the BO
 * common services component. These ids toggle refresh, refresh the sheet box, notify explorer
 * nodes under the selected node's parent, select a sheet, or clear caches and refresh the admin
 * user proxy when a BO database is affected. Events with at least one selected node then go to the
 * sheet combo box. Last, the combo box is set active only while the BO analysis or BO data input
 * module is selected.
 */
package com.quadetro.aris.client.components.bocommonservices.logic.handler;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.bocommonservices.common.IBOCommonServices;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.objects.IBOExplorerObject;

public class ABOCommonServicesEventHandler implements IEventHandler {

    private final IBOCommonServices m_commonServicesComponent;
    private final IEventHandler m_delegateHandler;

    public ABOCommonServicesEventHandler(IBOCommonServices commonServicesComponent, IEventHandler delegateHandler) {
        m_commonServicesComponent = commonServicesComponent;
        m_delegateHandler = delegateHandler;
    }

    public void processEvent(IClientEvent event) {

        // The delegate handles the event before any of this handler's own steps.
        if (m_delegateHandler != null) {
            m_delegateHandler.processEvent(event);
        }

        switch (event.getID()) {
            case 5014:
                m_commonServicesComponent.setRefreshEnabled(false);
                break;

            case 5015:
                m_commonServicesComponent.setRefreshEnabled(true);
                break;

            case 5018:
                m_commonServicesComponent.updateComboBox();
                break;

            case 5020:

                // Passes the parent of the first selected node, or an empty array, as the changed
                // nodes.
                AExplorerHelper.notifyNodesChanged(m_commonServicesComponent, getParentNode(event.getSelectedNodes()));
                break;

            case 5022:

                // The node may belong to a database other than the one the sheet box tracks.
                setSheetComboBoxToFreezeTargetSheet(event.getSelectedNodes());
                break;

            case 6203:
                // Only BO databases are handled; the check guards the [0] accesses below against a
                // missing selection.
                if (isNodeSelected(event)
                        && event.getSelectedNodes()[0].getDatabaseContext().getDatabaseType().compareTo(ADatabaseType.BO) == 0) {

                    // Caches are cleared before the sheet box receives this same event below, so
                    // any sheets it reloads come from fresh data.
                    m_commonServicesComponent.clearAllCachesForDB(getDBContext(event));

                    AServerProxyFactory.getAdminProxyUserBO(event.getSelectedNodes()[0].getServerContext())
                            .refresh(event.getSelectedNodes()[0].getDatabaseContext());
                }
                break;

            default:
                break;
        }

        // notify the SheetComboBox
        if (event.getSelectedNodes().length > 0) {
            // Events with an empty selection never reach the sheet box.
            m_commonServicesComponent.getSheetBox().arisEvent(event);
        }

        // Recomputed after every event, whatever its id.
        m_commonServicesComponent.setComboBoxState(
                isInModuleavailable() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE);
    }


    private void setSheetComboBoxToFreezeTargetSheet(INodeId[] selectedNodes) {
        if (selectedNodes != null && selectedNodes.length > 0) {
            // note: this may select a sheet on a different db
            m_commonServicesComponent.selectSheet(selectedNodes[0]);
        }
    }

    /**
     * Uses only the first node. If that node has no explorer object, or no nodes are given, the
     * result is an empty array, not null.
     */
    private INodeId[] getParentNode(INodeId[] nodeIds) {
        if (nodeIds.length > 0) {
            IBOExplorerObject parent = getExplorerProxy(nodeIds[0].getServerContext())
                    .getExplorerObject(nodeIds[0]);
            if (parent != null) {
                return new INodeId[]{parent.getParent().getID()};
            }
        }
        return new INodeId[]{};
    }

    private IDatabaseContext getDBContext(IClientEvent event) {
        // Null when the event has no selected node or the first node is null.
        return event != null && event.getSelectedNodes().length != 0 && event.getSelectedNodes()[0] != null
               ? event.getSelectedNodes()[0].getDatabaseContext() : null;
    }

    private boolean isNodeSelected(IClientEvent event) {
        return event != null && event.getSelectedNodes() != null && event.getSelectedNodes().length > 0;

    }

    private boolean isInModuleavailable() {
        return (isModuleSelected(AModuleType.BO_ANALYSIS) || isModuleSelected(AModuleType.BO_DATAINPUT));
    }

    private boolean isModuleSelected(AModuleType type) {
        return m_commonServicesComponent.getContainer().getModuleController().isModuleSelected(type);
    }

    private IBOExplorerProxy getExplorerProxy(IServerContext serverContext) {
        return AServerProxyFactory.getBOExplorerProxy(serverContext);
    }

}

/*
 * Routes explorer notify events for a table explorer and builds the node ids that tables use.
 * Popup events with nodes selected take the inherited path. A popup with no selection is reposted
 * through the event controller as a client event aimed at the table tab currently selected in the
 * table container. Table node ids are derived from a table definition's kind and its parent's id,
 * so each table view's getTableKind decides which id a reposted popup carries.
 */
package com.quadetro.aris.client.components.explorerpool.common.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.AExplorerTableComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.INotifyEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.IPopupEvent;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ATableComponent;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableDef;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.common.logic.IItemKind;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerEnvironmentController;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

public class ATableEnvironmentController extends AExplorerEnvironmentController {

    /**
     * Table explorer whose table container tells which table tab is selected when a popup arrives
     * without nodes.
     */
    private final AExplorerTableComponent m_tableComp;

    /**
     * Constructor.
     * 
     * @param oComponent component
     * @param oExplorerComponent explorer component
     */
    public ATableEnvironmentController(final IClientComponent oComponent, final AExplorerTableComponent oExplorerComponent) {
        super(oComponent);
        m_tableComp = oExplorerComponent;
    }

    @Override
    public void sendEvent(final INotifyEvent oEvent) {
        if (oEvent instanceof IPopupEvent) {
            sendPopupEvent((IPopupEvent) oEvent);
        } else {
            super.sendEvent(oEvent);
        }
    }

    @Override
    protected void sendPopupEvent(final IPopupEvent oEvent) {
        // Null and zero-length selections both count as empty.
        if (isEmpty(oEvent.getSelectedNodes())) {
            sendRepostedPopupEvent(oEvent);
        } else {
            super.sendPopupEvent(oEvent);
        }
    }

    private void sendRepostedPopupEvent(final IPopupEvent oEvent) {
        final ATableComponent oCurTableComp = m_tableComp.getTableContainer().getSelectedControl();
        // If no table tab is selected, the popup is dropped and no event is sent.
        if (oCurTableComp != null) {
            final IClientEvent oClientEvent = createRepostedPopupEvent(oCurTableComp, oEvent);
            getEventController().sendEvent(oClientEvent);
        }
    }

    private IClientEvent createRepostedPopupEvent(final ATableComponent oCurTableComp, final IPopupEvent oEvent) {
        return createClientEventFromPopup(oEvent, createTableNodeId(oCurTableComp));
    }

    /**
     * @param oCurTableComp the current table component
     * @return INodeId of the current table
     */
    public INodeId createTableNodeId(final ATableComponent oCurTableComp) {
        // The result is cast to INodeId. For a definition whose kind is not an ANodeKind, it is
        // the table's context id itself.
        return (INodeId) createTableNodeId(oCurTableComp.getTableDef(), oCurTableComp.getContextId());
    }

    @Override
    public IIdentifier createTableNodeId(final ITableDef oCurTableDef, final IIdentifier oParent) {
        // The cast makes Java pick the INodeId overload below rather than this method again, so
        // there is no recursion. A parent that is not an INodeId fails here with
        // ClassCastException.
        return createTableNodeId(oCurTableDef, (INodeId) oParent);
    }

    /**
     * @param oCurTableDef the table definition
     * @param oParent the parent node id
     * @return identifier
     */
    public IIdentifier createTableNodeId(final ITableDef oCurTableDef, final INodeId oParent) {
        // Example: an AServerTableView definition has kind TABLE_SERVER, so under a NET parent the
        // result is a new id with the parent's object id and kind TABLE_SERVER. A definition whose
        // kind is not an ANodeKind gets the parent id back unchanged.
        final ANodeKind eTableKind = getTableKind(oCurTableDef);
        if (eTableKind != null) {
            // A parent that carries a node type passes it on with the database context; other
            // parents pass the database and server contexts instead. A null parent fails the
            // instanceof test and then throws on getObjectId in the else branch.
            if (oParent instanceof IHasNodeType) {
                final IHasNodeType oHasNodeType = (IHasNodeType) oParent;
                return ANodeIdFactory.createNodeId(oParent.getObjectId(), eTableKind, oHasNodeType.getNodeType(),
                        oParent.getDatabaseContext());
            } else {
                return ANodeIdFactory.createNodeId(oParent.getObjectId(), eTableKind, oParent.getDatabaseContext(),
                        oParent.getServerContext());
            }
        }
        return oParent;
    }

    private static ANodeKind getTableKind(final ITableDef oTableDef) {
        // Returns null for any kind that is not an ANodeKind, including a null kind, which makes
        // callers keep the parent id.
        final IItemKind oTableKind = oTableDef.getTableKind();
        if (oTableKind instanceof ANodeKind) {
            return (ANodeKind) oTableKind;
        }
        return null;
    }

    private IClientEvent createClientEventFromPopup(final IPopupEvent oEvent,
            final INodeId oNodeId) {
        // The reposted event keeps the original mouse event and carries exactly one node id, the
        // selected table's.
        return AClientEventFactory.createEvent(oEvent.getMouseEvent(), m_component.getComponentId(), new INodeId[] {
            oNodeId
        });
    }

    private IClientEvent createClientEvent(final INodeId oNodeId) {
        return AClientEventFactory.createEvent(3000, m_component
                .getComponentId(), new INodeId[] {
            oNodeId
        });
    }

    private static boolean isEmpty(final AExplorerNode[] oNodes) {
        return oNodes == null || oNodes.length == 0;
    }

}

/*
 * Base for BP export data, holding a selected node id and a BP server proxy. The node-id
 * constructor stores the node and then resolves the BP proxy from that node's server context. That
 * proxy is kept in a field and later used by getExportDataFromServer. The configuration, admin and
 * versioning proxies are instead looked up from the current selected node on every call. The
 * no-argument constructor leaves both fields null, so a node has to be set before any proxy getter
 * is used.
 */
package com.quadetro.aris.client.serverproxy.businesspublisher.export;

import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.admin.common.IAdminProxyArchitect;
import com.quadetro.aris.client.serverproxy.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.aris.client.serverproxy.businesspublisher.proxy.IBPServerProxy;
import com.quadetro.aris.client.serverproxy.configuration.IConfigurationProxy;
import com.quadetro.aris.client.serverproxy.versioning.IVersioningProxy;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.businesspublisher.VBPExportData;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

/**
 *  Basisklasse für alle BP-Exportdaten-Klassen.<br/>
 *  Es wird hier außerdem der BP-Server-Proxy mit <code>getBPServerProxy()</code> initialisiert.
 */
public class ABPData implements IHasDebugId {
    /**
     *  Datenbank-Server (BP-Server)
     */
    protected IBPServerProxy m_BPServerProxy = null;
    /**
     *  Selektierter BP-NodeId für den Export
     */
    protected INodeId m_SelectedNode = null;

    public ABPData(INodeId selectedNode) {
        // Order matters: getBPServerProxy reads m_SelectedNode, so the node must be assigned
        // before the proxy is resolved.
        m_SelectedNode = selectedNode;
        m_BPServerProxy = getBPServerProxy();
    }

    /**
     * Leaves m_SelectedNode and m_BPServerProxy null; every proxy getter dereferences the selected
     * node, so it has to be set first.
     */
    public ABPData() {
    }

    public INodeId getSelectedNode() {
        return m_SelectedNode;
    }

    /**
     * Replaces only the node: m_BPServerProxy keeps the proxy resolved in the constructor, while
     * the other proxy getters follow the new node.
     */
    public void setSelectedNode(INodeId nodeId) {
        m_SelectedNode = nodeId;
    }

    /**
     * Liest die gespeicherten ExportDaten zur ID vom Server.
     *
     * @param id Export-ID
     * @return Export-Daten
     * @throws ABPWebServerConnectionFailedException
     */
    protected VBPExportData getExportDataFromServer(INodeId id)
            throws ABPWebServerConnectionFailedException {
        // Delegates to the proxy captured at construction, not to one resolved from the given id;
        // the id only chooses which stored export is read.
        return m_BPServerProxy.getExportData(id);
    }

    protected IConfigurationProxy getConfigServerProxy() {
        // Looks the proxy up by type in the selected node's server context on each call; the cast
        // requires that entry to implement IConfigurationProxy.
        return (IConfigurationProxy) getServerContext(m_SelectedNode).getProxy(AServerProxyType.CONFIGURATION);
    }

    protected IAdminProxyArchitect getAdminServerProxy() {
        return AServerProxyFactory.getAdminProxyArchitect(getServerContext(m_SelectedNode));
    }

    protected IVersioningProxy getVersioningProxy() {
        return AServerProxyFactory.getVersioningProxy(getServerContext(m_SelectedNode));
    }

    protected IBPServerProxy getBPServerProxy() {
        // Takes the generic BUSINESSPUBLISHER proxy from the server context and lets the factory
        // turn it into an IBPServerProxy.
        return AServerProxyFactory.getBPServerProxy(getServerContext(m_SelectedNode).getProxy(AServerProxyType.BUSINESSPUBLISHER));
    }

    private IServerContext getServerContext(INodeId nodeId) {
        return nodeId.getServerContext();
    }

    protected IDatabaseContext getDatabaseContext(INodeId nodeId) {
        return nodeId.getDatabaseContext();
    }

    /**
     * Erzeugt eine VSOID (ObjektId) anhand der übergebenen NodeId.
     * @return VSOID des Objektes, auf welches der Eintrag verweist, oder <code>null</code>
     */
    protected VSOID createVSOID(INodeId selectedNode) {
        VSOID l_ObjectId = null;

        // A null node gives a null result.
        if (selectedNode != null) {
            IObjectId l_NodeObjectId = selectedNode.getObjectId();
            // Only a permanent local object id is converted; any other id kind, or a non-permanent
            // one, leaves the result null.
            if (l_NodeObjectId instanceof ILocalObjectId && l_NodeObjectId.isPermanent()) {
                l_ObjectId = AConvertor.toVSOID(((ILocalObjectId) l_NodeObjectId).getOID());
            }
        }
        return l_ObjectId;
    }

    public String getDebugId() {
        return "Businesspublisher BPData";
    }

}

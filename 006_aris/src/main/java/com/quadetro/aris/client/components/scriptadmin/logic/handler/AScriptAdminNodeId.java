/*
 * Identifies a node in the script administration tree and ties it to the explorer's node handlers.
 * On top of AScriptBaseNodeId it keeps the node's own handler, its parent's handler and its
 * archive sequence info. Both handlers start null and are filled in only through the setters, so
 * setChanged and setParentChanged do nothing until then. AScriptAdminGuiAccessHandler reads the
 * parent handler and node name of these ids to decide which popup entries to offer.
 */
package com.quadetro.aris.client.components.scriptadmin.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasASN;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.identification.IStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.report.AScriptBaseNodeId;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

import java.util.Locale;

/**
 * NodeId for scriptadmin
 * 
 *  
 */
public class AScriptAdminNodeId extends AScriptBaseNodeId implements IScriptAdminNodeId, IHasASN {
    /**
     * Constructor
     * 
     * @param nodeId
     *            id of node represented by this instance
     * @param nodeKind
     *            kind of node represented by this instance
     * @param nodeType
     *            type of node represented by this instance
     * @param nodeName
     *            name of node represented by this instance
     * @param context
     *            servercontext
     */
    public AScriptAdminNodeId(IObjectId nodeId, ANodeKind nodeKind, int nodeType, String nodeName,
            IServerContext context) {
        // Passes null archive info, so the value comes only from the base class lookup on the
        // object id.
        this(nodeId, nodeKind, nodeType, nodeName, context, null);
    }

    public AScriptAdminNodeId(IObjectId nodeId, ANodeKind nodeKind, int nodeType, String nodeName,
            IServerContext context, IArchiveSequenceInfo aSeqInfo) {
        super(nodeId, nodeKind, nodeType, nodeName, context);
        // Archive info is resolved once here and afterwards only returned by
        // getArchiveSequenceInfo.
        m_ArchiveSequenceInfo = getArchiveSequenzeInfo(aSeqInfo, nodeId);
    }

    /**
     * Each call creates a new root id for script templates, with the null object id, kind
     * META_REPORTTEMPLATE, type 11 and a display name read from the bundle for the given locale.
     */
    public static AScriptAdminNodeId getScriptTemplatesRootNodeId(Locale locale,
            IServerContext context) {
        return new AScriptAdminNodeId(ANodeIdFactory.NULL_OBJECTID,
            ANodeKind.META_REPORTTEMPLATE, 11, AScriptAdminBundle
                .getBundle(locale).getString("ID_META_REPORTTEMPLATES_NODE.TRI"), context);
    }

    /**
     * Set only through setParentNodeHandler; null means the node has no parent handler, which
     * several popup rules treat specially.
     */
    private INodeHandler m_parentNodeHandler;
    private IArchiveSequenceInfo m_ArchiveSequenceInfo;

    private INodeHandler m_nodeHandler;

    private IArchiveSequenceInfo getArchiveSequenzeInfo(IArchiveSequenceInfo aSeqInfo, IObjectId nodeId) {
            // Only string object ids pass their string id to the base lookup; any other id type
            // passes null together with the given info.
            return super.getArchiveSequenceInfo(aSeqInfo, (nodeId instanceof IStringObjectId)?((IStringObjectId) nodeId).getStringID() : null);
    }
    /**
     * @see com.quadetro.aris.client.components.scriptadmin.logic.handler.IScriptAdminNodeId#setNodeHandler(com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler)
     */
    public void setNodeHandler(INodeHandler nodeHandler) {
        m_nodeHandler = nodeHandler;
    }

    /**
     * @see com.quadetro.aris.client.components.scriptadmin.logic.handler.IScriptAdminNodeId#getNodeHandler()
     */
    public INodeHandler getNodeHandler() {
        return m_nodeHandler;
    }

    /**
     * @see com.quadetro.aris.client.components.scriptadmin.logic.handler.IScriptAdminNodeId#setChanged()
     */
    public void setChanged() {
        // The null check makes this a no-op until setNodeHandler has been called.
        if (m_nodeHandler != null) {
            m_nodeHandler.setChanged(true);
        }
    }

    /**
     * @see com.quadetro.aris.client.components.scriptadmin.logic.handler.IScriptAdminNodeId#setParentNodeHandler(com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler)
     */
    public void setParentNodeHandler(INodeHandler nodeHandler) {
        m_parentNodeHandler = nodeHandler;
    }

    /**
     * @see com.quadetro.aris.client.components.scriptadmin.logic.handler.IScriptAdminNodeId#getParentNodeHandler()
     */
    public INodeHandler getParentNodeHandler() {
        return m_parentNodeHandler;
    }

    /**
     * Marks the parent node handler as changed and sends event 6405 for this
     * node
     */
    public void setParentChanged(IResourceProvider resourceProvider) {
        // The parent is marked changed before event 6405 is sent for this node alone; without a
        // parent handler neither step happens.
        if (m_parentNodeHandler != null) {
            m_parentNodeHandler.setChanged(true);
            resourceProvider.sendEvent(6405, new INodeId[] { this });
        }
    }
    
    public IArchiveSequenceInfo getArchiveSequenceInfo() {
        return m_ArchiveSequenceInfo;
    }

}

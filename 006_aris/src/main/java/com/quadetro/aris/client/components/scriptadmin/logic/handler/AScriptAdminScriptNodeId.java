/*
 * Node id for a single script, built from an AMinimalScriptInfo. The script id becomes a string
 * object id, the component id becomes the node type, and the file type is kept so
 * isReportDesignerScript can be answered. The three public constructors all funnel into one
 * private constructor. They differ in where archive sequence info comes from (a parent node, the
 * caller, or only the base class lookup) and in whether the kind is computed by getNodeKind or
 * given by the caller. Handler links and change marking behave as in AScriptAdminNodeId.
 */
package com.quadetro.aris.client.components.scriptadmin.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasASN;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IStringObjectId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AMinimalScriptInfo;
import com.quadetro.aris.client.serverproxy.report.AScriptBaseNodeId;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

/**
 * NodeId for scripts in scriptadmin
 * 
 *  
 */
public class AScriptAdminScriptNodeId extends AScriptBaseNodeId implements IScriptAdminNodeId, IHasASN {
    /**
     * Creates a node id for a script below the given parent node
     */
    public AScriptAdminScriptNodeId(AMinimalScriptInfo minimalScriptInfo, IServerContext context, INodeId parentNodeId) {
    	// The kind comes from getNodeKind with the component id and file type. The parent node id
    	// is used only as a source of archive info.
    	this(new AStringObjectId(minimalScriptInfo.getScriptID()), AScriptAdminScriptNodeId.getNodeKind(minimalScriptInfo.getComponentID(), minimalScriptInfo.getFileType()), minimalScriptInfo.getComponentID(), minimalScriptInfo.getName(), context, minimalScriptInfo.getFileType(), parentNodeId, null);
    }
    /**
     * Creates a node id for a script with the given archive sequence info
     */
    public AScriptAdminScriptNodeId(AMinimalScriptInfo minimalScriptInfo, IServerContext context, IArchiveSequenceInfo aSeqInfo) {
    	// The archive info is given directly and no parent is passed, so nothing is inherited.
    	this(new AStringObjectId(minimalScriptInfo.getScriptID()), AScriptAdminScriptNodeId.getNodeKind(minimalScriptInfo.getComponentID(), minimalScriptInfo.getFileType()), minimalScriptInfo.getComponentID(), minimalScriptInfo.getName(), context, minimalScriptInfo.getFileType(), null, aSeqInfo);
    }
    /**
     * Creates a node id for a script with the given kind and name
     */
    public AScriptAdminScriptNodeId(AMinimalScriptInfo minimalScriptInfo, ANodeKind nodeKind, String nodeName, IServerContext context) {
    	// The caller chooses the kind and display name; with no parent and no archive info, only
    	// the base class lookup sets the archive info.
    	this(new AStringObjectId(minimalScriptInfo.getScriptID()), nodeKind, minimalScriptInfo.getComponentID(), nodeName, context, minimalScriptInfo.getFileType(), null, null);
    }
    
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
    private AScriptAdminScriptNodeId(AStringObjectId nodeId, ANodeKind nodeKind, int nodeType, String nodeName,
            IServerContext context, int fileType, INodeId parentNodeId, IArchiveSequenceInfo aSeqInfo) {
        super(nodeId, nodeKind, nodeType, nodeName, context);
        m_nScriptType = fileType;
        // Explicit info always wins. A parent's info is inherited only when none was given and the
        // parent implements IHasASN; for example, the first public constructor always passes null,
        // so a parent implementing IHasASN supplies it.
        if (aSeqInfo == null && parentNodeId instanceof IHasASN) {
        	aSeqInfo = ((IHasASN) parentNodeId).getArchiveSequenceInfo();
        }
        m_ArchiveSequenceInfo = getArchiveSequenzeInfo(aSeqInfo, nodeId);
    }

    private IArchiveSequenceInfo getArchiveSequenzeInfo(IArchiveSequenceInfo aSeqInfo, IStringObjectId nodeId) {
    	// The id here is always an AStringObjectId, so a string id is always available to the base
    	// lookup, unlike in AScriptAdminNodeId.
    	return super.getArchiveSequenceInfo(aSeqInfo, nodeId.getStringID());
	}
	private INodeHandler m_parentNodeHandler;
    private IArchiveSequenceInfo m_ArchiveSequenceInfo;

	private INodeHandler m_nodeHandler;
    /**
     * The file type from the script info, fixed at construction.
     */
    private int m_nScriptType;

    public boolean isReportDesignerScript() {
        // True only for file type 2. AScriptAdminGuiAccessHandler uses this to add operation 11
        // for report scripts.
        return m_nScriptType == 2;
    }

    /**
     * @see com.quadetro.aris.client.components.scriptadmin.logic.handler.IScriptAdminNodeId#setParentChanged()
     */
    public void setParentChanged(IResourceProvider resourceProvider) {
        // Marks the parent changed and then sends event 6405 with this node; both steps are
        // skipped until a parent handler is set.
        if (m_parentNodeHandler != null) {
            m_parentNodeHandler.setChanged(true);
            resourceProvider.sendEvent(6405, new INodeId[] { this });
        }
    }

    /**
     * @see com.quadetro.aris.client.components.scriptadmin.logic.handler.IScriptAdminNodeId#setChanged()
     */
    public void setChanged() {
        // Does nothing until setNodeHandler has been called with a non-null handler.
        if (m_nodeHandler != null) {
            m_nodeHandler.setChanged(true);
        }
    }

    /**
     * @see com.quadetro.aris.client.components.scriptadmin.logic.handler.IScriptAdminNodeId#setNodeHandler(com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler)
     */
    public void setNodeHandler(INodeHandler nodeHandler) {
        m_nodeHandler = nodeHandler;
    }

    /**
     * @see com.quadetro.aris.client.components.scriptadmin.logic.handler.IScriptAdminNodeId#setParentNodeHandler(com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler)
     */
    public void setParentNodeHandler(INodeHandler nodeHandler) {
        m_parentNodeHandler = nodeHandler;
    }

    /**
     * @see com.quadetro.aris.client.components.scriptadmin.logic.handler.IScriptAdminNodeId#getNodeHandler()
     */
    public INodeHandler getNodeHandler() {
        return m_nodeHandler;
    }

    /**
     * @see com.quadetro.aris.client.components.scriptadmin.logic.handler.IScriptAdminNodeId#getParentNodeHandler()
     */
    public INodeHandler getParentNodeHandler() {
        return m_parentNodeHandler;
    }
    
    public IArchiveSequenceInfo getArchiveSequenceInfo() {
        return m_ArchiveSequenceInfo;
    }
}

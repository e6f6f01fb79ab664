/*
 * A permanent explorer node with a kind and a name but no backing object. It uses the null object
 * id, returns no GUID and always reports the working-area sequence info. Its handler wiring
 * matches ASemCheckNodeId: setNodeHandler and setParentNodeHandler must be called before
 * setChanged and setParentChanged have any effect.
 */
package com.quadetro.aris.client.components.semanticcheck.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.AScriptBaseNodeId;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;

/**
 * Leaf-Implementation
 */
class ASemCheckNodeIdStatic extends AScriptBaseNodeId implements ISemCheckNodeId {
    private INodeHandler    m_parentNodeHandler;
    private INodeHandler    m_nodeHandler;

    /**
     * Constructor
     *
     * @param rkid Node kind
     * @param sname Node name
     * @param pcontext Server context
     */
    public ASemCheckNodeIdStatic(
        ANodeKind                       rkid,

        String                          sname,
        IServerContext                  pcontext
    ) {
        // Uses ANodeIdFactory.NULL_OBJECTID as object id because the node has no GUID to build one
        // from.
        super(
            ANodeIdFactory.NULL_OBJECTID,
            rkid,
            3,
            sname,
            pcontext
        );
    }

    /**
     * Returns {@code null}; static nodes have no associated GUID.
     */
    public IGUID getGUID() {
        return null;
    }

    /**
     * Indicates whether this node is permanent.
     */
    public boolean isPermanent() { return true; }

    public void setNodeHandler(INodeHandler nodeHandler) {
        m_nodeHandler = nodeHandler;
    };

    @Override
    public void setChanged() {
        // Nothing happens before setNodeHandler has been called.
        if (m_nodeHandler != null) {
            m_nodeHandler.setChanged(true);
        }
    };

    public void setParentNodeHandler(INodeHandler parentNodeHandler) {
        m_parentNodeHandler = parentNodeHandler;
    };

    @Override
    public void setParentChanged(AResourceProvider resourceProvider) {
        // As in ASemCheckNodeId, this flags the parent and revalidates only when a parent handler
        // has been set; otherwise resourceProvider is not touched.
        if (m_parentNodeHandler != null) {
            m_parentNodeHandler.setChanged(true);
            AExplorerHelper.validateTree(resourceProvider.getIClientComponent());
        }
    };

    public IArchiveSequenceInfo getArchiveSequenceInfo() {
        // Fixed value; unlike ASemCheckNodeId, there is no GUID here from which to derive an SWCV.
        return AArchiveSequenceInfo.WORKING_AREA;
    }
}

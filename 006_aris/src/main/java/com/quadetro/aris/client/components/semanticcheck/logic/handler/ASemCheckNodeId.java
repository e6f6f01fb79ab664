/*
 * Represents a semantic check rule kind or profile as a permanent explorer node. It takes the
 * name, description and GUID from the given object and keeps that object for later retrieval. Each
 * constructor pair lets callers omit the archive sequence info, in which case
 * getArchiveSequenzeInfo derives it from the GUID. Node handlers are injected after construction
 * with setNodeHandler and setParentNodeHandler, and until then setChanged and setParentChanged do
 * nothing. Once set, these methods flag the node's own or its parent explorer item as changed, and
 * the parent variant also revalidates the explorer tree.
 */
package com.quadetro.aris.client.components.semanticcheck.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.components.basecomponents.reportbase.identification.AScriptBaseNodeId;
import com.quadetro.aris.client.components.semanticcheck.logic.AResourceProvider;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IGlobalObjectId;
import com.quadetro.aris.client.framework.identification.implementation.AGlobalObjectId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AMinimalProfile;
import com.quadetro.aris.client.serverproxy.semanticcheck.logic.AMinimalRuleKind;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.AArchiveSequenceInfo;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.framework.gui.ATooltipHelper;

/**
 * Leaf-Implementation
 */
public class ASemCheckNodeId extends AScriptBaseNodeId implements ISemCheckNodeId {
    /**
     * Handler of the parent item; only setParentChanged uses it, and it stays null until
     * setParentNodeHandler is called.
     */
    private INodeHandler m_parentNodeHandler;
    private INodeHandler m_nodeHandler;

    private String m_sDescription;
    private IGUID m_guid;
    /**
     * Holds either the AMinimalRuleKind or the AMinimalProfile passed in, depending on the
     * constructor used, so callers of getObject must check its type.
     */
    private Object m_object;
    private IArchiveSequenceInfo m_ArchiveSequenceInfo;

    public ASemCheckNodeId(AMinimalRuleKind rulekind, IServerContext serverContext) {
        // Passes null archive info, so the sequence info is derived from the rule kind GUID.
        this(rulekind, serverContext, null);
    }

    public ASemCheckNodeId(
        AMinimalRuleKind rulekind,
        IServerContext serverContext,
        IArchiveSequenceInfo archiveSequenceInfo
    ) {
        // The object id is built from the rule kind GUID, the same value kept in m_guid, and the
        // node name comes from the rule kind.
        super(
            new AGlobalObjectId(rulekind.getGUID()),
            ANodeKind.SEMANTICCHECK,
            3,
            rulekind.getName(),
            serverContext
        );
        m_sDescription = rulekind.getDescription();
        m_guid = rulekind.getGUID();
        m_object = rulekind;
        // With a null archiveSequenceInfo, as from the two-argument constructor, the info is
        // derived from the rule kind GUID.
        m_ArchiveSequenceInfo = getArchiveSequenzeInfo(archiveSequenceInfo, rulekind.getGUID());
    }

    public ASemCheckNodeId(AMinimalProfile profile, IServerContext serverContext) {
        this(profile, serverContext, null);
    }

    public ASemCheckNodeId(
        AMinimalProfile profile,
        IServerContext serverContext,
        IArchiveSequenceInfo archiveSequenceInfo
    ) {
        // Follows the rule kind constructor, but with the profile node kind and the profile's
        // GUID, name and description.
        super(
            new AGlobalObjectId(profile.getGUID()),
            ANodeKind.SEMANTICCHECK_PROFILE,
            3,
            profile.getName(),
            serverContext
        );
        m_sDescription = profile.getDescription();
        m_guid = profile.getGUID();
        m_object = profile;
        m_ArchiveSequenceInfo = getArchiveSequenzeInfo(archiveSequenceInfo, profile.getGUID());
    }

    /**
     * Picks the sequence info in three steps. A non-null argument is used as is. Otherwise a GUID
     * that is also an IGlobalObjectId yields a new AArchiveSequenceInfo, with its SWCV from
     * AXIHelper and a second value of 1. Any other GUID, including null, falls back to
     * WORKING_AREA.
     */
    private IArchiveSequenceInfo getArchiveSequenzeInfo(IArchiveSequenceInfo archiveSequenceInfo, IGUID guid) {
        IArchiveSequenceInfo ret;
        if (archiveSequenceInfo != null) {
            ret = archiveSequenceInfo;
        } else {
            if (guid instanceof IGlobalObjectId) {
                short swcv = AXIHelper.getSWCV(guid);
                ret = new AArchiveSequenceInfo(swcv, 1);
            } else {
                ret = AArchiveSequenceInfo.WORKING_AREA;
            }
        }
        return ret;
    }

    /**
     * Returns the tooltip text built from the description.
     */
    public String getTooltipText() {
        return ATooltipHelper.createTooltip(m_sDescription);
    }

    /**
     * Returns the underlying object that is presented by this node.
     */
    public Object getObject() {
        return m_object;
    }

    /**
     * Returns the global object GUID of the object represented by this node.
     */
    public IGUID getGUID() {
        return m_guid;
    }

    /**
     * Indicates whether this node is permanent.
     */
    public boolean isPermanent() {
        return true;
    }

    public void setNodeHandler(INodeHandler nodeHandler) {
        m_nodeHandler = nodeHandler;
    }

    @Override
    public void setChanged() {
        // Nothing happens before setNodeHandler has been called.
        if (m_nodeHandler != null) {
            m_nodeHandler.setChanged(true);
        }
    }

    public void setParentNodeHandler(INodeHandler parentNodeHandler) {
        m_parentNodeHandler = parentNodeHandler;
    }

    @Override
    public void setParentChanged(AResourceProvider resourceProvider) {
        // resourceProvider is only dereferenced once a parent handler is set, so a null provider
        // causes no error while none is set.
        if (m_parentNodeHandler != null) {
            m_parentNodeHandler.setChanged(true);
            AExplorerHelper.validateTree(resourceProvider.getIClientComponent());
        }
    }

    public IArchiveSequenceInfo getArchiveSequenceInfo() {
        return m_ArchiveSequenceInfo;
    }
}

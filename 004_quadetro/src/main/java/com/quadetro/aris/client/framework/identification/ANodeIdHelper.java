package com.quadetro.aris.client.framework.identification;

import com.quadetro.aris.client.common.logic.IIdentifier;

public class ANodeIdHelper
{
    public static final int NO_TYPE = -1;

    /**
     * @param id
     *            Determine the ARIS type of this node.
     * @return The type, or NO_TYPE if the node has none.
     */
    public static int getNodeType(INodeId id)
    {
        // A null id also fails instanceof, so it yields NO_TYPE.
        if (id instanceof IHasNodeType)
            return ((IHasNodeType) id).getNodeType();

        return NO_TYPE;
    }

    /**
     * @param id
     *            Determine the name of this node if possible.
     * @return The name or the empty string if none is available.
     */
    public static String getNodeName(INodeId id)
    {
        // A null id also yields the empty string.
        if (id instanceof IHasNodeName)
            return ((IHasNodeName) id).getNodeName();

        return "";
    }

    /**
     * @return The shortcut id if this is a SHORTCUT kind node. Null otherwise.
     */
    public static INodeId getShortcutId(INodeId id)
    {
        // A null id also yields null.
        if (id instanceof IHasShortcutId)
            return ((IHasShortcutId) id).getShortcutId();

        return null;
    }

    /**
     * @param identifier
     * @return The node kind for nodes and UNKNOWN for all other objects.
     * 
     * @see IIdentifier
     */
    public static ANodeKind getKind(IIdentifier identifier)
    {
        // A null identifier also maps to UNKNOWN.
        return ((identifier instanceof INodeId) ? ((INodeId) identifier).getKind() : ANodeKind.UNKNOWN);
    }


    /**
     * Get the non-shortcut node kind for given node, e.g. for a model shortcut it returns MODEL and not
     * MODELSHORTCUT
     */
    public static ANodeKind getResolvedKind(INodeId nodeId)
    {
        // This check is needed because getKind is called on the id; unlike the helpers above, null
        // returns null, not a default.
        if (nodeId == null)
            return null;

        // Only the two shortcut kinds are mapped; every other kind is returned unchanged.
        if (nodeId.getKind() == ANodeKind.MODELSHORTCUT)
            return ANodeKind.MODEL;

        if (nodeId.getKind() == ANodeKind.OBJDEFSHORTCUT)
            return ANodeKind.OBJDEF;

        return nodeId.getKind();
    }

}

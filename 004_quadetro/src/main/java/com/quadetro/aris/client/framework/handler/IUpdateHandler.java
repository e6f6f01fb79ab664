/*
 * Declares callbacks that tell a handler about node creation, change, rename and deletion, each
 * tagged with the IOwner that caused it. getOwnerType and getRelevantNodeKinds expose the
 * handler's owner category and the node kinds it reports.
 */
package com.quadetro.aris.client.framework.handler;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public interface IUpdateHandler extends IFrameworkHandler
{
    /**
     * Typesafe enum: the private constructor leaves CACHE and PRESENTATION as the instances
     * defined here.
     */
    public static class AOwnerType implements Comparable
    {
        public static final AOwnerType CACHE = new AOwnerType(0);

        public static final AOwnerType PRESENTATION = new AOwnerType(1);

        private final int m_type;

        private AOwnerType(int type)
        {
            m_type = type;
        }

        private int getType()
        {
            return m_type;
        }

        /**
         * Orders by the int code, so CACHE sorts before PRESENTATION, since 0 - 1 gives -1. An
         * argument that is not an AOwnerType throws ClassCastException.
         */
        public int compareTo(Object obj)
        {
            int t = getType();
            int ot = ((AOwnerType) obj).getType();
            return t - ot;
        }

    }

    /**
     * Identifies who triggered an update by a numeric id and an owner category.
     */
    public interface IOwner
    {
        public int getOwnerId();

        public AOwnerType getOwnerType();
    }

    public AOwnerType getOwnerType();

    public ANodeKind[] getRelevantNodeKinds();

    public void notifyNodesCreated(IOwner updateOwner, INodeId parentId, INodeId[] nodeIds);

    public void notifyNodesChanged(IOwner updateOwner, INodeId[] modelIds);

    public void notifyNodesChanged(IOwner updateOwner, INodeId[] modelIds, INodeId refId);

    public void notifyNodesDeleted(IOwner owner, INodeId[] deletedNodes);

    public void notifyNodeRenamed(IOwner updateOwner, INodeId nodeId, String nodeName, INodeId refId);

    public void notifyParentNodesChanged(IOwner updateOwner, INodeId[] affectedParentIds, INodeId refId);

    /**
     * Unlike the node callbacks, both attribute callbacks take raw int ids and carry no owner.
     */
    public void notifyAttributesChanged(int[] modelIds, int[][] includedTypes, int[] attrTypList);

    public void notifyAttributesDeleted(int[] expandedModelIds, int[][] includedAttrs, int[] inheritedAtts);

    public void refreshNodes(IOwner updateOwner, INodeId[] modelIds);

    public void notifyInstanceDestroyed(IOwner updateOwner, INodeId instanceId, Object instance);

}

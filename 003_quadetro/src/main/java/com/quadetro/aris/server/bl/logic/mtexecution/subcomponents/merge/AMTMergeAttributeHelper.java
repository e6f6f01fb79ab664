/*
 * Provides helpers for the merge step over graph nodes, all driven by the AMTMergeSubComponent
 * given at construction. setNodeMergeState either writes a merge-state attribute or, when merged
 * items are not marked, unlinks a node from its neighbours. mergeAttributes copies follower
 * attributes into a master under the transformation properties. The other methods read transform
 * attributes, the "-777" partner link and external GUIDs, returning -1 or null when a value is
 * absent.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.merge;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class AMTMergeAttributeHelper
{
    /**
     * Shared component whose flags (marking, attribute merging, source-overwrites-target) pick
     * every branch below and whose something-merged flag setNodeMergeState sets.
     */
    AMTMergeSubComponent m_MergeSubComponent;
    
    public AMTMergeAttributeHelper(AMTMergeSubComponent ams)
    {
        this.m_MergeSubComponent = ams;
    }
    
    /**
     * A created-by-transform value of 5 gives 5680 for nodes the component reports as from the
     * parser and 5679 otherwise; a missing or other value gives 5681. Non-numeric text makes
     * Integer.parseInt throw NumberFormatException.
     */
    protected void setNodeMergeState(IGraphNode node)
    {
        if (node.getAttribute("AT_MOD_TRANSFORM_CREATED_BY_TRANSFORM") != null && Integer.parseInt(node.getAttribute("AT_MOD_TRANSFORM_CREATED_BY_TRANSFORM").toString()) == 5) {
            if (m_MergeSubComponent.isNodeFromParser(node)) {
                this.setNodeMergeState(node, 5680);
            }
            else {
                this.setNodeMergeState(node, 5679);
            }
        }
        else {
            this.setNodeMergeState(node, 5681);
        }
    }
    
    /**
     * With marking on, the attribute is written and the something-merged flag is set, even for a
     * state outside the switch's three cases, which writes nothing. With marking off, only 5680
     * acts, by unlinking the node.
     */
    protected void setNodeMergeState(IGraphNode node, int state)
    {
        if (this.m_MergeSubComponent.isMarkMergedItems()) {
            // Unless source overwrites target, 5679 and 5681 are swapped and 5680 is kept: a call
            // with 5679 stores 5681, whereas with source-overwrites-target on, 5679 is stored as
            // is.
            if (!this.m_MergeSubComponent.getTransformationProperties().isSourceOverwritesTarget()) {
                switch (state) {
                    case 5680: {
                        node.setAttribute("AT_MOD_TRANSFORM_MERGE_STATE", Integer.valueOf(5680));
                        break;
                    }
                    case 5679: {
                        node.setAttribute("AT_MOD_TRANSFORM_MERGE_STATE", Integer.valueOf(5681));
                        break;
                    }
                    case 5681: {
                        node.setAttribute("AT_MOD_TRANSFORM_MERGE_STATE", Integer.valueOf(5679));
                        break;
                    }
                }
            }
            else {
                node.setAttribute("AT_MOD_TRANSFORM_MERGE_STATE", Integer.valueOf(state));
            }
            this.m_MergeSubComponent.setIsSomethingMerged(true);
        }
        else if (state == 5680) {
            if (node.getNodeType() == 2) {
                this.removeConnection(node);
            }
            else if (node.getNodeType() == 1) {
                // For a type-1 node, type-2 neighbours are unlinked from all their own neighbours,
                // while any other neighbour only drops this node from its opposite list.
                if (node.getAllPredecessorNodes() != null && node.getAllPredecessorNodes().size() > 0) {
                    // Type-2 predecessors are collected and unlinked after the loop because
                    // removeConnection takes them out of this node's predecessor list, the list
                    // the loop is iterating.
                    final ArrayList<IGraphNode> connections1 = new ArrayList<IGraphNode>();
                    for (final IGraphNode cNode : node.getAllPredecessorNodes()) {
                        if (cNode.getNodeType() == 2) {
                            connections1.add(cNode);
                        }
                        else {
                            cNode.getAllSuccessorNodes().remove(node);
                        }
                    }
                    for (final IGraphNode cNode : connections1) {
                        this.removeConnection(cNode);
                    }
                }
                if (node.getAllSuccessorNodes() == null || node.getAllSuccessorNodes().size() <= 0) {
                    return;
                }
                final ArrayList<IGraphNode> connections2 = new ArrayList<IGraphNode>();
                for (final IGraphNode cNode2 : node.getAllSuccessorNodes()) {
                    if (cNode2.getNodeType() == 2) {
                        connections2.add(cNode2);
                    }
                    else {
                        cNode2.getAllPredecessorNodes().remove(node);
                    }
                }
                for (final IGraphNode cNode2 : connections2) {
                    this.removeConnection(cNode2);
                }
            }
        }
    }
    
    /**
     * The cast throws ClassCastException for a node that is not an IGraphNodeWithItem;
     * consolidation uses this string as a replacement identificator.
     */
    protected String getStringGUID(final IGraphNode node) {
        final IGraphNodeWithItem gni = (IGraphNodeWithItem)node;
        return gni.getItemGUID().toString();
    }
    
    /**
     * Follower entries other than the partner link and merge state are copied; with
     * source-overwrites-target the master keeps existing values, otherwise the follower wins.
     * Master {A=1}, follower {A=2, B=3} gives {A=1, B=3} or {A=2, B=3}.
     */
    protected void mergeAttributes(final IGraphNode master, final IGraphNode followerToInsert) {
        if (this.m_MergeSubComponent.isMergeAttributes()) {
            for (final Object attrName : followerToInsert.getAttributeMap().keySet()) {
                if (attrName != null) {
                    final String name = attrName.toString();
                    // "-777" is the key that links a node to its merge partner
                    if (name.equals("-777") || name.equals("AT_MOD_TRANSFORM_MERGE_STATE")) {
                        continue;
                    }
                    if (this.m_MergeSubComponent.getTransformationProperties().isSourceOverwritesTarget()) {
                        if (master.getAttributeMap().containsKey(name)) {
                            continue;
                        }
                        master.getAttributeMap().put(name, followerToInsert.getAttributeMap().get(name));
                    }
                    else {
                        master.getAttributeMap().put(name, followerToInsert.getAttributeMap().get(name));
                    }
                }
            }
        }
        else if (!this.m_MergeSubComponent.getTransformationProperties().isSourceOverwritesTarget()) {
            // The rebuilt map holds the master's entries minus the merge state, so setAttributeMap
            // drops that attribute; the follower's entries, again minus the merge state, then
            // overwrite equal keys.
            final HashMap attrMap = new HashMap();
            for (final Object attrName : master.getAttributeMap().keySet()) {
                if (attrName != null) {
                    final String name = attrName.toString();
                    if (name.equals("AT_MOD_TRANSFORM_MERGE_STATE")) {
                        continue;
                    }
                    attrMap.put(name, master.getAttributeMap().get(name));
                }
            }
            master.setAttributeMap(attrMap);
            for (final Object attrName : followerToInsert.getAttributeMap().keySet()) {
                if (attrName != null) {
                    final String name = attrName.toString();
                    if (name.equals("AT_MOD_TRANSFORM_MERGE_STATE")) {
                        continue;
                    }
                    master.getAttributeMap().put(name, followerToInsert.getAttributeMap().get(name));
                }
            }
        }
    }
    
    private void removeSameAttributes(final IGraphNode master, final IGraphNode followerToInsert) {
        final ArrayList<String> removeAttrList = new ArrayList<String>();
        for (final Object attrName : master.getAttributeMap().keySet()) {
            if (attrName != null) {
                final String name = attrName.toString();
                if (name.equals("AT_MOD_TRANSFORM_MERGE_STATE")) {
                    continue;
                }
                final Object objMaster = master.getAttribute(name);
                final Object objFollower = followerToInsert.getAttribute(name);
                if (objFollower != null && this.isAttributeEqual(objMaster, objFollower)) {
                    removeAttrList.add(name);
                }
            }
        }
        for (final String attrName2 : removeAttrList) {
            master.getAttributeMap().remove(attrName2);
            followerToInsert.getAttributeMap().remove(attrName2);
        }
    }
    
    private boolean isAttributeEqual(final Object objMaster, final Object objFollower) {
        return objMaster.equals(objFollower);
    }
    
    /**
     * A value that is not a String throws ClassCastException at the cast.
     */
    protected String getGraphSourceObjectGUID(final IGraph graph) {
        if (graph.getAttribute("AT_MOD_TRANSFORM_SRC_OBJ") == null) {
            return null;
        }
        final String guid = (String)graph.getAttribute("AT_MOD_TRANSFORM_SRC_OBJ");
        return guid;
    }
    
    /**
     * A non-numeric attribute throws NumberFormatException; the graph variant below reads the same
     * attribute the same way.
     */
    protected long isNodeCreatedByTransform(final IGraphNode node) {
        if (node.getAttribute("AT_MOD_TRANSFORM_CREATED_BY_TRANSFORM") == null) {
            return -1L;
        }
        return Long.parseLong(node.getAttribute("AT_MOD_TRANSFORM_CREATED_BY_TRANSFORM").toString());
    }
    
    protected long isGraphCreatedByTransform(final IGraph graph) {
        if (graph.getAttribute("AT_MOD_TRANSFORM_CREATED_BY_TRANSFORM") == null) {
            return -1L;
        }
        return Long.parseLong(graph.getAttribute("AT_MOD_TRANSFORM_CREATED_BY_TRANSFORM").toString());
    }
    
    /**
     * The partner is read from the properties map, not the attribute map.
     */
    protected IGraphNode getMergedNode(final IGraphNode node) {
        if (node != null && node.getPropertiesMap().containsKey("-777")) {
            return (IGraphNode)node.getPropertiesMap().get("-777");
        }
        return null;
    }
    
    /**
     * Removes the node from its predecessors' successor lists and its successors' predecessor
     * lists.
     */
    private void removeConnection(final IGraphNode node) {
        if (node.getAllPredecessorNodes() != null && node.getAllPredecessorNodes().size() > 0) {
            for (final IGraphNode cNode : node.getAllPredecessorNodes()) {
                cNode.getAllSuccessorNodes().remove(node);
            }
        }
        if (node.getAllSuccessorNodes() != null && node.getAllSuccessorNodes().size() > 0) {
            for (final IGraphNode cNode : node.getAllSuccessorNodes()) {
                cNode.getAllPredecessorNodes().remove(node);
            }
        }
    }
    
    /**
     * -1 covers both a null node and a node without the attribute.
     */
    protected int getMergeState(final IGraphNode node) {
        if (node == null) {
            return -1;
        }
        if (node.getAttribute("AT_MOD_TRANSFORM_MERGE_STATE") != null) {
            return Integer.parseInt(node.getAttribute("AT_MOD_TRANSFORM_MERGE_STATE").toString());
        }
        return -1;
    }
    
    /**
     * The node's own MC_EXTERNAL_GUID wins; otherwise the first GUID found in SOURCENODE2LIST, in
     * list order, is returned.
     */
    protected IGUID getExternalGUID(final IGraphNode node) {
        final IGraphNodeWithItem model = (IGraphNodeWithItem)node;
        if (model == null) {
            return null;
        }
        IGUID externalGUID = this.getExternalGUIDfromNode(node);
        if (externalGUID != null) {
            return externalGUID;
        }
        if (model.getProperty("SOURCENODE2LIST") == null) {
            return null;
        }
        final ArrayList<IGraphNode> sourceNodes2 = (ArrayList<IGraphNode>)node.getPropertiesMap().get("SOURCENODE2LIST");
        if (!sourceNodes2.isEmpty()) {
            for (final IGraphNode n : sourceNodes2) {
                externalGUID = this.getExternalGUIDfromNode(n);
                if (externalGUID != null) {
                    return externalGUID;
                }
            }
        }
        return null;
    }
    
    /**
     * True only for an Integer equal to 203; the same number stored as a String or Long gives
     * false.
     */
    protected boolean checkDontApplyAttributes(final HashMap mapAtr) {
        return mapAtr.containsKey("MC_DONT_APPLY_ATTRIBUTES") && mapAtr.get("MC_DONT_APPLY_ATTRIBUTES") instanceof Integer && ((Integer)mapAtr.get("MC_DONT_APPLY_ATTRIBUTES")).intValue() == 203;
    }
    
    /**
     * An IGUID is returned as is; a String is converted only if AMethodHelper.isGUID accepts it;
     * other value types give null.
     */
    protected IGUID getExternalGUIDfromNode(final IGraphNode node) {
        IGUID externalGUID = null;
        if (node.getProperty("MC_EXTERNAL_GUID") != null) {
            if (node.getPropertiesMap().get("MC_EXTERNAL_GUID") instanceof IGUID) {
                externalGUID = (IGUID)node.getPropertiesMap().get("MC_EXTERNAL_GUID");
            }
            else if (node.getPropertiesMap().get("MC_EXTERNAL_GUID") instanceof String) {
                final String guidAsString = node.getPropertiesMap().get("MC_EXTERNAL_GUID").toString();
                if (AMethodHelper.isGUID(guidAsString)) {
                    final IGUID externalGUID2 = AMethodHelper.convertStringToGUID(guidAsString);
                    externalGUID = externalGUID2;
                }
            }
            return externalGUID;
        }
        return null;
    }
}

/*
 * Links each activity that is the source of a BPEL link to the activity that is the link's target,
 * by adding an assign edge between their nodes and naming the edge after the link. run first walks
 * the whole graph with a BpelGraphNavigator, whose BpelLinkElementHandler gathers the activities
 * that carry link data. Each gathered node's additional data is then folded into one map from
 * BpelLink to a LinkCxnInfo holding that link's source and target nodes. Finally every link that
 * found both ends gets an edge, unless the target is already assigned to the source.
 */
package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelEdge;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.BpelGraphNavigator;
import com.quadetro.aris.common.xmlsoap.aris.common.EdgeDirection;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelLink;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelSource;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 
 * Creates the "assign node" relationship (and the corresponding assign edges) between all activities
 * that are source and target of a link (BpelLinks).
 * 
 */
public class LinksUpdater {

    /**
     * Passed on to the BpelGraphNavigator; this class does not read it itself.
     */
    private final Locale locale;
    private final IArisBpelGraph arisBpelGraph;

    public LinksUpdater(IArisBpelGraph aBpelGraph, Locale locale) {
        super();
        arisBpelGraph = aBpelGraph;
        this.locale = locale;
    }

    /**
     * Runs the updater.
     */
    public final void run() throws ArisBpelExcpetion, ProcessMalformedException {
        // The handler only holds the activities once navigate has returned, so the navigation has
        // to finish before getActivitiesForLinking is read.
        BpelLinkElementHandler handler = new BpelLinkElementHandler();
        BpelGraphNavigator navigator = new BpelGraphNavigator(arisBpelGraph, handler, locale);
        navigator.navigate();
        updateLinkConnectionsForActivities(handler.getActivitiesForLinking());
    }

    private void updateLinkConnectionsForActivities(Collection activities) throws ArisBpelExcpetion {
        // One map is shared by all activities, keyed by BpelLink, so a source found on one
        // activity and a target found on another end up in the same LinkCxnInfo.
        Map linksToNodeMap = new HashMap();
        Iterator iterator = activities.iterator();
        while (iterator.hasNext()) {
            IArisBpelNode element = (IArisBpelNode) iterator.next();
            fillLinkMapping(element, linksToNodeMap);
        }
        updateLinkConnections(linksToNodeMap.values(), arisBpelGraph);
    }

    /**
     * Fills a map containing a mapping from a BpelLink to a  LinkCxnInfo that contains a source and target node of the link 
     */
    private static void fillLinkMapping(IArisBpelNode element, Map destination) {
        // Every additional-data key is cast to BpelLink; a key of any other type would throw
        // ClassCastException here.
        Iterator aarKeyIt = element.getAdditionalDataKeys().iterator();
        while (aarKeyIt.hasNext()) {
            BpelLink link = (BpelLink) aarKeyIt.next();
            LinkCxnInfo info = (LinkCxnInfo) destination.get(link);
            // The first activity seen for a link creates its entry, whatever its role; later
            // activities fill in the other end.
            if (null == info) {
                info = new LinkCxnInfo(link);
                destination.put(link, info);
            }
            // A BpelSource value makes the node the source; any other value, null included, makes
            // it the target. If two activities share a role for one link, the one iterated last
            // overwrites the earlier one.
            if (element.getAdditionalData(link) instanceof BpelSource)
                info.setSourceNode(element);
            else
                info.setTargetNode(element);
        }
    }

    /**
     * Updates all LinkCxnInfo and creates the "assign node" relationship (and the corresponding assign edge) 
     * between source and target of a  LinkCxnInfo.
     */
    private static void updateLinkConnections(Collection linkCxnInfos, IArisBpelGraph bpelGraph)
        throws ArisBpelExcpetion {
        Iterator iterator = linkCxnInfos.iterator();
        while (iterator.hasNext()) {
            LinkCxnInfo info = (LinkCxnInfo) iterator.next();
            IArisBpelNode sourceNode = info.getSourceNode();
            IArisBpelNode targetNode = info.getTargetNode();
            // Links with only one end found are skipped and get no edge.
            if (null != sourceNode && null != targetNode) {
                // Existing assignments are read with the same edge symbol and direction used to
                // create edges below, filtered to the target's definition type, so the contains
                // check compares like with like.
                List assignedNodes =
                    ArisBpelUtils.getAssignedNodes(
                        sourceNode,
                        602,
                        EdgeDirection.OUTGOING,
                        targetNode.getDefinition().getType());
                // Keeps repeated runs from adding a second edge between the same pair.
                if (!assignedNodes.contains(targetNode)) {
                    IArisBpelEdge edge =
                        ArisBpelUtils.assignNode(
                            sourceNode,
                            targetNode,
                            bpelGraph,
                            602,
                            EdgeDirection.OUTGOING);
                    // assignNode may return null, in which case no name is written; otherwise
                    // attribute 25 of the edge definition receives the link's name.
                    if (null != edge)
                        edge.getDefinition().setAttribute(25, info.getCxnName());
                }
            }
        }
    }

    /**
     * Class for storing additional information for linking a link (BpelLink) 
     * (source and target node and a name for the corresponding assign edge).
     */
    private static class LinkCxnInfo {
        /**
         * Fixed at construction from the link's name; the two node fields start null and are set
         * by fillLinkMapping.
         */
        private final String m_cxnName;
        private IArisBpelNode m_sourceNode;
        private IArisBpelNode m_targetNode;

        public LinkCxnInfo(BpelLink link) {
            this(link.getName());
        }

        public LinkCxnInfo(String aCxnName) {
            m_cxnName = aCxnName;
        }

        public IArisBpelNode getSourceNode() {
            return m_sourceNode;
        }

        public void setSourceNode(IArisBpelNode node) {
            m_sourceNode = node;
        }

        public IArisBpelNode getTargetNode() {
            return m_targetNode;
        }

        public void setTargetNode(IArisBpelNode node) {
            m_targetNode = node;
        }

        public String getCxnName() {
            return m_cxnName;
        }
    }

}

/*
 * Removes ARIS nodes that cannot be reached from the process start. run() first marks every node
 * connected to the start, following connections in both directions, then deletes the graph's nodes
 * that are outside that set. Edges are never passed to deletion here. The set of marked nodes is
 * an instance field that run never clears, so a second run would start from the first run's marks.
 */
package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraphElement;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.EdgeDirection;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class WasteNodeDeleter {
    private final IArisBpelGraph m_arisBpelGraph;
    /**
     * Nodes reached so far. This set also keeps the recursion from visiting a node on a cycle
     * twice.
     */
    private final HashSet m_visitedNodes = new HashSet(); // contents: IArisBpelNode
    private final Locale m_locale;

    public WasteNodeDeleter(final IArisBpelGraph arisBpelGraph, final Locale locale) {
        super();
        this.m_arisBpelGraph = arisBpelGraph;
        this.m_locale = locale;
    }

    public final void run() throws ArisBpelExcpetion, ProcessMalformedException {
        // If the start lookup yields null, collectNodes returns at once, nothing is marked, and
        // every node in the graph is then deleted.
        collectNodes(ArisBpelUtils.getProcessStart(m_arisBpelGraph, m_locale));
        deleteObsoleteNodes();
    }

    private void deleteObsoleteNodes() throws ArisBpelExcpetion {
        // Works on a copy so that removeAll does not change the graph's own collection. Removal
        // relies on the nodes' equals and hashCode.
        final Collection obsoleteElements = new ArrayList(m_arisBpelGraph.getGraphElements());
        obsoleteElements.removeAll(m_visitedNodes); // remove all visited nodes

        // only the remaining nodes are deleted, edges are skipped
        final List obsoleteNodes = new ArrayList();
        for (final Iterator obsoleteElementsIt = obsoleteElements.iterator(); obsoleteElementsIt.hasNext(); ) {
            final IArisBpelGraphElement graphElement = (IArisBpelGraphElement) obsoleteElementsIt.next();
            if (graphElement instanceof IArisBpelNode) {
                obsoleteNodes.add(graphElement);
            }
        }

        ArisBpelUtils.deleteElements(obsoleteNodes, null);
    }

    /**
     * Depth-first marking. Neighbours come from getAssignedNodes, called with the -1 markers for
     * connection and symbol type and with EdgeDirection.BOTH.
     */
    private void collectNodes(final IArisBpelNode node) {
        if (null == node || m_visitedNodes.contains(node)) {
            return; // no node or already visited
        }

        // Each node is marked before its neighbours are visited. For a cycle A-B-A, the walk ends
        // when B leads back to the already marked A.
        m_visitedNodes.add(node);

        // process all connected nodes
        for (final Iterator assignedIt = ArisBpelUtils.getAssignedNodes(node,
                TypeMapping.UNDEFINED_CXN_TYPE, EdgeDirection.BOTH, TypeMapping.UNDEFINED_SYM_TYPE).iterator();
             assignedIt.hasNext(); ) {
            final IArisBpelNode currentNode = (IArisBpelNode) assignedIt.next();
            collectNodes(currentNode);
        }

    }
}

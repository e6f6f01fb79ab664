package com.quadetro.aris.common.xmlsoap.aris.update;

import com.quadetro.aris.common.xmlsoap.aris.bpel.ArisBpelExcpetion;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.EdgeDirection;
import com.quadetro.aris.common.xmlsoap.aris.common.IBpelGraphNavigation;

import java.util.List;

/**
 * Updates an operation node. The updater assigns the given port type to the
 * operation and removes other assigned port types.
 * 
 * 
 */
public class OperationUpdater {

    private final IBpelGraphNavigation navigator;
    private final IArisBpelNode operationNode;
    private final IArisBpelNode portTypeNode;

    /**
     * Creates an OperationUpdater.
     * @param graphNavigation the navigation of the graph to use for updating.
     * @param operation operation to update.
     * @param portType port type to assign to.
     */
    public OperationUpdater(IBpelGraphNavigation graphNavigation, IArisBpelNode operation, IArisBpelNode portType) {
        navigator = graphNavigation;
        operationNode = operation;
        portTypeNode = portType;
    }

    /**
     * Runs the updater.
     */
    public final void run() throws ArisBpelExcpetion {
        // Holds all port types currently assigned to the operation. Every one except portTypeNode
        // is deleted.
        List nodes =
            ArisBpelUtils.getAssignedNodes(
                operationNode,
                420,
                EdgeDirection.INCOMING,
                1049);
        ArisBpelUtils.deleteElements(nodes, portTypeNode);

        // Assigns only when portTypeNode is not already attached, so repeated runs add no second
        // edge. A null portTypeNode leaves the operation without a port type.
        if (portTypeNode != null && !nodes.contains(portTypeNode)) {
            ArisBpelUtils.assignNode(
                operationNode,
                portTypeNode,
                navigator.getArisBpelGraph(),
                420,
                EdgeDirection.INCOMING);
        }
    }

}

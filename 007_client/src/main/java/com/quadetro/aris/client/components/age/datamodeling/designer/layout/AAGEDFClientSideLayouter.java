/*
 * Specializes the client-side flow layout in two ways: where nodes start and how far apart they
 * are spaced. Before the base layout runs, a Y-position visitor walks from the diagram's target
 * control flow node. Its suggested points replace the y coordinate of movable nodes that have no
 * dependant children. Vertical spacing shrinks as the graph gets deeper, with depth measured by an
 * order visitor started at the target control flow node and at each variable.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.layout;

import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.ADFClientSideDataflowDiagram;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFControlFlowNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.utils.ADFCalculateOrderVisitor;
import com.quadetro.aris.common.age.datamodeling.objectmodel.utils.ADFCalculateYPositionVisitor;
import com.quadetro.aris.common.age.datamodeling.objectmodel.utils.LayoutRequest;
import com.quadetro.graphlayout.adapted.globals.Parameters;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class AAGEDFClientSideLayouter extends ADFClientSideLayouter {
    public AAGEDFClientSideLayouter(ADFlowModeler modeler, boolean resizeNodes, boolean animated) {
        super(modeler, resizeNodes, animated);
    }

    @Override
    protected HashMap<ADFNode, LayoutRequest> calculateOptimalNodeStartingPositoin(boolean resize) {
        HashMap<ADFNode, LayoutRequest> layoutRequests = new HashMap<>();
        Iterable<ADFNode> allNodes = this.m_datamodel.getAllNodes();
        ADFCalculateYPositionVisitor positionVisitor = new ADFCalculateYPositionVisitor();
        positionVisitor.visit(getDatamodel().getTargetControlFlowNode());
        HashMap<ADFNode, Point> optimalPositions = positionVisitor.getOptimalPositions();
        for (ADFNode node : allNodes) {
            layoutRequests.put(node, new LayoutRequest(node, calculateNodeStartingPosition(node, resize, optimalPositions)));
        }
        return layoutRequests;
    }

    @Override
    protected ADFClientSideDataflowDiagram getDatamodel() {
        // Narrows the model type so the target control flow node and the variables can be read;
        // the cast assumes the modeler's data model is a client-side dataflow diagram.
        return (ADFClientSideDataflowDiagram) super.getDatamodel();
    }

    @Override
    protected Parameters calculateLayoutParameters() {
        // Starts from the base settings (horizontal layout, grid, routing) and then overrides the
        // vertical distance and both origin offsets.
        Parameters parameters = super.calculateLayoutParameters();
        boolean targetWriteable = false;
        int minVerticalDistance = 100;
        int originOffset = 50;
        ArrayList startNodes = new ArrayList();
        startNodes.add(getDatamodel().getTargetControlFlowNode());
        startNodes.addAll(getDatamodel().getVariables());
        int maxDepth = 0;
        Iterator it = startNodes.iterator();
        while (it.hasNext()) {
            ADFCalculateOrderVisitor orderVisitor = new ADFCalculateOrderVisitor();
            orderVisitor.visit((ADFNode) it.next());
            // Depth is the largest magnitude of the minimum level reported by any start node's
            // visitor, so a visitor reporting -4 gives depth 4.
            maxDepth = Math.max(maxDepth, Math.abs(orderVisitor.getMinLevel()));
        }
        if (maxDepth > 0) {
            // deeper graphs get less vertical spacing, but never below 100
            minVerticalDistance = Math.max(100, 1000 / maxDepth);
        } else {
            // With zero depth, spacing and both offsets jump to 1500 only when a writeable target
            // exists; otherwise they stay at 100 and 50.
            ADFControlFlowNode targetControlFlowNode = getDatamodel().getTargetControlFlowNode();
            if (targetControlFlowNode != null && targetControlFlowNode.isWriteable()) {
                targetWriteable = true;
            }
            if (targetWriteable) {
                minVerticalDistance = 1500;
                originOffset = 1500;
            }
        }
        parameters.setMinVerticalDistance(minVerticalDistance);
        parameters.setHorizontalOriginOffset(originOffset);
        parameters.setVerticalOriginOffset(originOffset);
        return parameters;
    }
}

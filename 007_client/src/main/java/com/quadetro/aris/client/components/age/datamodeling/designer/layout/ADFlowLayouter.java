/*
 * Computes and applies an automatic layout for a data flow model. doLayoutImpl first builds a
 * starting rectangle for each node. PrepareLayoutDataCommand then turns the nodes and visible
 * edges into layout nodes and edges. ADFLayoutConverter runs on these with the parameters from
 * calculateLayoutParameters, and the results go to applyLayoutResult. Subclasses change the
 * outcome by overriding the starting-position, parameter and apply steps; by default the results
 * are written straight into the data model.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.layout;

import com.quadetro.aris.common.age.datamodeling.objectmodel.IDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFConstantNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFControlFlowNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFOperatorNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFVariableNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.utils.ADFLayoutConverter;
import com.quadetro.aris.common.age.datamodeling.objectmodel.utils.ADMLayEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.utils.ADMLayNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.utils.LayoutRequest;
import com.quadetro.aris.common.age.datamodeling.objectmodel.utils.LayoutResults;
import com.quadetro.graphlayout.adapted.globals.Parameters;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ADFlowLayouter {
    protected final IDataFlowModel m_datamodel;
    /**
     * The grid fields are copied into the layout parameters on every run.
     */
    protected int m_gridSize = 0;
    protected boolean m_useGrid = true;
    protected boolean resizeNodes;

    public ADFlowLayouter(IDataFlowModel dataModel, boolean useGrid, int gridSize, boolean resizeNodes) {
        this.m_datamodel = dataModel;
        this.m_gridSize = gridSize;
        this.m_useGrid = useGrid;
        this.resizeNodes = resizeNodes;
    }

    public void doLayout() {
        doLayoutImpl();
    }

    protected void doLayoutImpl() {
        // Starting positions must be computed first, because PrepareLayoutDataCommand looks up
        // every node it lays out in this map.
        HashMap<ADFNode, LayoutRequest> startingPositions = calculateOptimalNodeStartingPositoin(this.resizeNodes);
        try {
            PrepareLayoutDataCommand command = new PrepareLayoutDataCommand(getDatamodel(), startingPositions).invoke();
            // Parameters are recalculated on every run, so subclass overrides that read the model
            // see its current state.
            applyLayoutResult(new ADFLayoutConverter().doLayoutImpl(calculateLayoutParameters(), command.getLayoutNodes(), command.getLayoutEdges()));
        } catch (Exception e) {
            // Any exception from preparation, layout or applying is printed and not rethrown, so
            // the caller carries on normally.
            e.printStackTrace();
        }
    }

    protected void applyLayoutResult(LayoutResults layoutResults) {
        this.m_datamodel.applyLayoutResult(layoutResults);
    }

    protected HashMap<ADFNode, LayoutRequest> calculateOptimalNodeStartingPositoin(boolean resize) {
        HashMap<ADFNode, LayoutRequest> layoutRequests = new HashMap<>();
        Iterable<ADFNode> allNodes = this.m_datamodel.getAllNodes();
        // An empty map gives no node a suggested y, so every node starts at its current location.
        HashMap<ADFNode, Point> noOptimalPositions = new HashMap<>();
        for (ADFNode node : allNodes) {
            layoutRequests.put(node, new LayoutRequest(node, calculateNodeStartingPosition(node, resize, noOptimalPositions)));
        }
        return layoutRequests;
    }

    protected Parameters calculateLayoutParameters() {
        Parameters parameters = new Parameters();
        parameters.setHorizontalLayout(true);
        parameters.setUseGrid(this.m_useGrid);
        parameters.setGridSize(this.m_gridSize);
        parameters.setEdgeRoutingStrategy(1);
        parameters.setMinVerticalDistance(300);
        parameters.setHorizontalOriginOffset(50);
        parameters.setVerticalOriginOffset(50);
        return parameters;
    }

    protected Rectangle calculateNodeStartingPosition(ADFNode node, boolean resize, HashMap<ADFNode, Point> optimalPositions) {
        // Only y can change: x always comes from the node's current bounds, and a suggested
        // point's x is ignored.
        Point location = node.getBoundingRect().getLocation();
        Point point = new Point(location);
        // Nodes that can't be moved, or that have dependant children, keep their current y even
        // when a suggestion exists.
        if (shouldMoveNodeToOptimalYPositon(node)) {
            Point optimalPosition = optimalPositions.get(node);
            if (optimalPosition != null) {
                point.y = optimalPosition.y;
            }
        }
        return new Rectangle(point, calculateStartingSize(resize, node));
    }

    private boolean shouldMoveNodeToOptimalYPositon(ADFNode node) {
        return node.isMoveable() && node.getDependantChildren().size() == 0;
    }

    private Dimension calculateStartingSize(boolean resize, ADFNode node) {
        // The preferred size is cleared on every call, even when resize is false and the current
        // size is used.
        node.setPreferedSize(null);
        // With resize, the size is read from getPreferedSize after that reset; otherwise the node
        // keeps its current size.
        return resize ? node.getPreferedSize() : node.getBoundingRect().getSize();
    }

    protected IDataFlowModel getDatamodel() {
        return this.m_datamodel;
    }

    /**
     * Collects the layout input. invoke must be called before the getters, which return null until
     * then.
     */
    protected static class PrepareLayoutDataCommand {
        private final IDataFlowModel m_datamodel;
        private ArrayList<ADMLayEdge> m_layoutEdges;
        private ArrayList<ADMLayNode> m_layoutNodes;
        private HashMap<ADFNode, LayoutRequest> nodeStartingPositions;

        public PrepareLayoutDataCommand(IDataFlowModel dataModel, HashMap<ADFNode, LayoutRequest> nodeStartingPositions) {
            this.m_datamodel = dataModel;
            this.nodeStartingPositions = nodeStartingPositions;
        }

        public ArrayList<ADMLayNode> getLayoutNodes() {
            return this.m_layoutNodes;
        }

        public ArrayList<ADMLayEdge> getLayoutEdges() {
            return this.m_layoutEdges;
        }

        public ADMLayNode createLayoutNode(ADFNode node) {
            // Every node passed in must have an entry in the starting map, or the field access on
            // the missing request throws a NullPointerException.
            return new ADMLayNode(node, this.nodeStartingPositions.get(node).targetRectangle);
        }

        public PrepareLayoutDataCommand invoke() {
            ArrayList<ADMLayNode> layoutNodes = new ArrayList<>();
            // Nodes are gathered in a fixed order: property carriers, visible operations,
            // constants, then variables. Operations are the only nodes filtered by visibility
            // here.
            Iterator it = ((ArrayList) getModel().getPropertyCarrier()).iterator();
            while (it.hasNext()) {
                layoutNodes.add(createLayoutNode((ADFControlFlowNode) it.next()));
            }
            Iterator it2 = ((ArrayList) getModel().getOperations()).iterator();
            while (it2.hasNext()) {
                ADFOperatorNode operatorNode = (ADFOperatorNode) it2.next();
                if (operatorNode.isVisible()) {
                    layoutNodes.add(createLayoutNode(operatorNode));
                }
            }
            Iterator it3 = ((ArrayList) getModel().getConstants()).iterator();
            while (it3.hasNext()) {
                layoutNodes.add(createLayoutNode((ADFConstantNode) it3.next()));
            }
            Iterator it4 = ((ArrayList) getModel().getVariables()).iterator();
            while (it4.hasNext()) {
                layoutNodes.add(createLayoutNode((ADFVariableNode) it4.next()));
            }
            this.m_layoutNodes = layoutNodes;
            ArrayList dataFlowEdges = getModel().getDataFlowEdges();
            ArrayList<ADMLayEdge> layoutEdges = new ArrayList<>();
            Iterator it5 = dataFlowEdges.iterator();
            while (it5.hasNext()) {
                ADFlowEdge edge = (ADFlowEdge) it5.next();
                // Hidden edges are left out of the layout input.
                if (edge.isVisible()) {
                    layoutEdges.add(createLayoutEdge(edge));
                }
            }
            this.m_layoutEdges = layoutEdges;
            return this;
        }

        private ADMLayEdge createLayoutEdge(ADFlowEdge edge) {
            // Edge ends are lifted to their top-level nodes, so an edge attached to a nested node
            // is laid out against the outer node.
            ADFNode source = ADFLayoutConverter.topLevel(edge.getSource());
            ADFNode target = ADFLayoutConverter.topLevel(edge.getTarget());
            Point[] points = edge.getPoints();
            // New layout nodes are built for the ends instead of being taken from the node list,
            // but they use the same starting rectangles.
            ADMLayNode sourceLayoutNode = createLayoutNode(source);
            ADMLayNode targetLayoutNode = createLayoutNode(target);
            if (!sourceLayoutNode.getBoundingRect().equals(source.getBoundingRect()) || !targetLayoutNode.getBoundingRect().equals(target.getBoundingRect())) {
                // an end node was moved or resized: route straight from the source's right side to the old end point
                Rectangle boundingRect = sourceLayoutNode.getBoundingRect();
                // Example: a source starting at (100,50) and sized 80x40 gives a first point of
                // (180,70), and the old last point is kept unchanged.
                points = new Point[]{new Point((int) boundingRect.getMaxX(), (int) boundingRect.getCenterY()), points[points.length - 1]};
            }
            return new ADMLayEdge(edge, points, sourceLayoutNode, targetLayoutNode);
        }

        private IDataFlowModel getModel() {
            return this.m_datamodel;
        }
    }
}

/*
 * Applies a computed layout to the flow modeler through its command controller, so that a layout
 * can be undone. doLayout groups the whole computation and its application into one multiple
 * command. Results are applied in one of two ways. Usually they go in as a batch of bounds and
 * point commands. When the modeler has an animation controller and animation was requested, they
 * go in as one command that animates nodes and edges from their current geometry to the targets,
 * and the nested animation objects write each intermediate state back into the nodes and edges.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.layout;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.common.age.common.ADFAnimationController;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.designer.operations.AbstractCommand;
import com.quadetro.aris.common.age.datamodeling.drawing.ADFDrawingUtils;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.utils.ADMLayEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.utils.LayoutResults;
import com.quadetro.aris.common.graphics.animation.AAnimatableObjectImpl;

import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ADFClientSideLayouter extends ADFlowLayouter {
    /**
     * When false, results are applied without animation even if the modeler has an animation
     * controller.
     */
    private final boolean animated;
    private final ADFlowModeler m_adFlowModeler;

    public ADFClientSideLayouter(ADFlowModeler flowModeler, boolean resizeNodes, boolean animated) {
        // Grid use and grid size are read from the modeler once, at construction, so later grid
        // changes don't affect this instance.
        super(flowModeler.getDataModel(), flowModeler.isGridActive(), flowModeler.getGridSize(), resizeNodes);
        this.m_adFlowModeler = flowModeler;
        this.animated = animated;
    }

    @Override
    protected void applyLayoutResult(LayoutResults layoutResults) {
        // Sends the base class's apply step down the command-based path instead of writing results
        // straight into the data model.
        applyLayoutResults(layoutResults);
    }

    public void applyLayoutResults(LayoutResults layoutResults) {
        // Batch path: the bounds command runs before the edge commands, and the begin/finish pair
        // makes them one undo step.
        if (this.m_adFlowModeler.getAnimationController() == null || !this.animated) {
            getCommandController().beginMultipleCommand();
            changeNodeForLayout(layoutResults.getNodes(), layoutResults.getBounds());
            changeEdgesForLayout(layoutResults.getEdgeArrayList(), layoutResults.getPointsList());
            getCommandController().finishMultipleCommand();
            return;
        }
        // Animated path: everything goes into a single command, so one undo restores all nodes and
        // edges together.
        getCommandController().executeCommand(new MyExperimentalAnimatedLayoutCommand(layoutResults, this.m_adFlowModeler));
    }

    private ICommandController getCommandController() {
        return this.m_adFlowModeler.getCommandController();
    }

    @Override
    public void doLayout() {
        // The base computation calls applyLayoutResult, so every command it issues lands inside
        // this multiple command.
        getCommandController().beginMultipleCommand();
        doLayoutImpl();
        getCommandController().finishMultipleCommand();
    }

    protected void changeNodeForLayout(ArrayList<ADFNode> nodes, ArrayList<Rectangle> bounds) {
        getCommandController().executeCommand(new SetBoundsCommandForLayout(bounds, nodes));
    }

    protected void changeEdgesForLayout(ArrayList<ADMLayEdge> edges, ArrayList<Point[]> pointsList) {
        // refreshes the edge paths once the point changes below have been undone
        getCommandController().executeCommand(new AbstractCommand() {
            public boolean execute() throws Exception {
                return true;
            }

            public void undo() throws Exception {
                ADFClientSideLayouter.this.m_adFlowModeler.invalidateEdgePaths();
            }
        });
        // Edges and point arrays are parallel lists matched by index, so pointsList needs an entry
        // for every edge.
        for (int i = 0; i < edges.size(); i++) {
            getCommandController().executeCommand(new SetPointsCommandForLayout(edges.get(i), pointsList.get(i)));
        }
        // refreshes the edge paths once the point changes above have been executed
        getCommandController().executeCommand(new AbstractCommand() {
            public boolean execute() throws Exception {
                ADFClientSideLayouter.this.m_adFlowModeler.invalidateEdgePaths();
                return true;
            }

            public void undo() throws Exception {
            }
        });
    }

    public static class MyChangeEdgePointsAnimationObject extends AAnimatableObjectImpl {
        private ADFlowModeler flowModeler;
        private ADFlowEdge m_node;

        /**
         * Edge animation objects supply no change support, unlike the node move objects.
         */
        protected PropertyChangeSupport getChangeSupport() {
            return null;
        }

        public MyChangeEdgePointsAnimationObject(ADFlowEdge edge, ADFlowModeler flowModeler) {
            this.m_node = edge;
            this.flowModeler = flowModeler;
        }

        @Override
        public Rectangle setAnimationState(Object state) {
            // Taken before the new points are set, so the returned area covers where the edge was.
            Rectangle dirtyRectangle = getDirtyRectangle(state);
            // A state that isn't a list is passed only to the superclass and leaves the edge
            // unchanged.
            if (state instanceof ArrayList) {
                ArrayList points = (ArrayList) state;
                this.m_node.setPointsFromLayout((Point[]) points.toArray(new Point[points.size()]));
                this.flowModeler.invalidateEdgePaths();
            }
            super.setAnimationState(state);
            return dirtyRectangle;
        }

        public Rectangle getDirtyRectangle(Object state) {
            return new Rectangle(this.m_node.getBoundingRect());
        }
    }

    /**
     * Extends the bounds command to reuse its node list, its target bounds and the old bounds
     * captured at construction; the inherited redo calls this class's execute, so a redo animates
     * again.
     */
    public static class MyExperimentalAnimatedLayoutCommand extends SetBoundsCommandForLayout {
        private final ADFAnimationController m_aniController;
        private ArrayList<ADMLayEdge> m_edgeList;
        private ArrayList<Point[]> m_edgePointList;
        private HashMap<ADFlowEdge, ArrayList<Point>> m_flowEdgeArrayListHashMap;
        private ADFlowModeler m_flowModeler;

        public MyExperimentalAnimatedLayoutCommand(LayoutResults layoutResults, ADFlowModeler flowModeler) {
            super(layoutResults.getBounds(), layoutResults.getNodes());
            this.m_aniController = flowModeler.getAnimationController();
            this.m_flowModeler = flowModeler;
            this.m_edgeList = layoutResults.getEdgeArrayList();
            this.m_edgePointList = layoutResults.getPointsList();
            ArrayList<ADMLayEdge> edgeArrayList = layoutResults.getEdgeArrayList();
            // Holds copies of each edge's points from before the layout, keyed by edge, so that
            // undo can restore them.
            this.m_flowEdgeArrayListHashMap = new HashMap<>();
            Iterator<ADMLayEdge> it = edgeArrayList.iterator();
            while (it.hasNext()) {
                ADMLayEdge edge = it.next();
                ArrayList<Point> oldPoints = new ArrayList<>();
                oldPoints.addAll(Arrays.asList(edge.getInternal().getPoints()));
                this.m_flowEdgeArrayListHashMap.put(edge.getInternal(), oldPoints);
            }
        }

        @Override
        public boolean execute() throws Exception {
            for (int i = 0; i < this.m_internalNode.size(); i++) {
                MyMoveAnimationObject moveObject = new MyMoveAnimationObject(this.m_internalNode.get(i));
                // Each node moves from its bounds at construction time to its target, with a
                // duration of 500.
                this.m_aniController.addAnimationObject(moveObject, this.m_oldRects.get(i), this.m_targetBounds.get(i), null, 500);
            }
            for (int edgeIndex = 0; edgeIndex < this.m_edgeList.size(); edgeIndex++) {
                MyChangeEdgePointsAnimationObject edgeObject = new MyChangeEdgePointsAnimationObject(this.m_edgeList.get(edgeIndex).getInternal(), this.m_flowModeler);
                List currentPoints = Arrays.asList(this.m_edgeList.get(edgeIndex).getInternal().getPoints());
                ArrayList startPoints = new ArrayList();
                startPoints.addAll(currentPoints);
                // Padding inserts intermediate points from left to right. Current points [A,B]
                // with 4 targets become [A,M1,B] and then [A,M1,M2,B], where M1 lies between A and
                // B and M2 between M1 and B. This step needs at least two current points.
                int insertIndex = 1;
                Point[] targetPoints = this.m_edgePointList.get(edgeIndex);
                // match the number of start points to the number of target points
                while (startPoints.size() > targetPoints.length) {
                    // Trimming always drops the second point: five current points and three
                    // targets leave p0, p3 and p4.
                    startPoints.remove(1);
                }
                while (startPoints.size() < targetPoints.length) {
                    startPoints.add(insertIndex, ADFDrawingUtils.getIntermediatePoint((Point) startPoints.get(insertIndex - 1), (Point) startPoints.get(insertIndex)));
                    insertIndex++;
                }
                this.m_aniController.addAnimationObject(edgeObject, startPoints, Arrays.asList(targetPoints), null, 500);
            }
            // Started once, after every node and edge animation has been registered.
            this.m_aniController.startAnimation();
            return true;
        }

        @Override
        public void undo() throws Exception {
            for (int i = 0; i < this.m_internalNode.size(); i++) {
                // Restores nodes directly, without animation, to the bounds captured when the
                // command was built.
                this.m_internalNode.get(i).layout(this.m_oldRects.get(i));
            }
            for (ADFlowEdge edge : this.m_flowEdgeArrayListHashMap.keySet()) {
                // Edges are reset from the constructor's snapshot, not from the start lists built
                // in execute.
                edge.setPoints(this.m_flowEdgeArrayListHashMap.get(edge).toArray(new Point[this.m_flowEdgeArrayListHashMap.get(edge).size()]));
            }
            // Edge paths are recalculated once, after all nodes and points have been restored.
            this.m_flowModeler.getDesignerComponent().getDesignerDocument().getEdgeManagerController().recalculateEdgePaths();
        }
    }

    public static class MyMoveAnimationObject extends AAnimatableObjectImpl {
        private ADFNode m_node;

        public MyMoveAnimationObject(ADFNode node) {
            this.m_node = node;
        }

        /**
         * Returns the node's own property change support, whereas the edge animation object
         * returns null.
         */
        protected PropertyChangeSupport getChangeSupport() {
            return this.m_node.getPropertyChangeSupport();
        }

        public Rectangle getDirtyRectangle(Object state) {
            // The bounds grow by 10 on each side: a 100x40 node at (0,0) gives a rectangle at
            // (-10,-10) sized 120x60.
            Rectangle rectangle = new Rectangle(this.m_node.getBoundingRect());
            rectangle.grow(10, 10);
            return rectangle;
        }

        @Override
        public Rectangle setAnimationState(Object state) {
            // Copied before layout moves the node, so the returned area is the old position plus
            // its margin.
            Rectangle dirtyRectangle = new Rectangle(getDirtyRectangle(state));
            if (state instanceof Rectangle) {
                this.m_node.layout((Rectangle) state);
            }
            super.setAnimationState(state);
            return dirtyRectangle;
        }
    }
}

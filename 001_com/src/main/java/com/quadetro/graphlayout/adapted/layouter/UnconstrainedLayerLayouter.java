package com.quadetro.graphlayout.adapted.layouter;

import com.quadetro.graphlayout.adapted.IGraphLayouter;
import com.quadetro.graphlayout.adapted.IGraphPlacer;
import com.quadetro.graphlayout.adapted.geometrictools.GridHelper;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.IRectangleManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.RectangleXDimensionManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.RectangleYDimensionManipulator;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.algorithms.ConnectedComponents;
import com.quadetro.graphlayout.adapted.graph.extradata.NodeDataGeometry;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.method.BPMNHelper;
import com.quadetro.graphlayout.adapted.preprocessors.IComponentPreprocessor;

import java.awt.Rectangle;
import java.util.LinkedList;

/**
 * Component that deals with the placement of unconstrained nodes.
 */
public class UnconstrainedLayerLayouter implements IGraphLayouter
{
    /**
     * Set once in the constructor; every component on a layer is placed with this same placer.
     */
    private IGraphPlacer              m_graphPlacer;
    private Parameters                m_parameters;

    private LinkedList<IComponentPreprocessor> m_preprocessors = new LinkedList<IComponentPreprocessor>();

    /**
     * Constructor.
     */
    public UnconstrainedLayerLayouter(
        IGraphPlacer graphPlacer,
        Parameters parameters)
    {
        m_graphPlacer = graphPlacer;
        m_parameters = parameters;
    }

    public void addPreprocessor(
        IComponentPreprocessor preprocessor)
    {
        m_preprocessors.add(preprocessor);
    }

    public LinkedList<IComponentPreprocessor> getPreprocessors()
    {
        return m_preprocessors;
    }

    /**
     * Controls the placement of the passed nodes.
     * 
     * The nodes are split up into connected components, which are layouted
     * separately. These layouts are then placed in a row / column one after
     * another.
     * 
     * @param orig
     *            graph to layout on the layer
     */
    public void layoutLayer(
        Graph orig)
    {
        // A graph flagged as no-layout keeps its node positions, and no connected components are
        // computed or stored for it.
        if (orig.isNoLayout())
        {
            return;
        }

        ConnectedComponents comps = new ConnectedComponents(orig, m_parameters);

        // Stored on the graph before branching, because both layout paths read the components back
        // through getConnectedComponents().
        orig.setConnectedComponents(comps);

        // The sort order fixes the order in which components are stacked along the main direction.
        comps.sortForLayoutDirection(m_parameters.isHorizontalLayout());

        if (BPMNHelper.isBPMNPoolAndLanes(orig))
        {
            layoutBPMNPoolOrLaneComponents(orig);
        }
        else
        {
            layoutRegularComponents(orig);
        }
    }

    private void layoutBPMNPoolOrLaneComponents(
        Graph orig)
    {
        int currPos = 0;
        int poolDimension = 0;
        // For pools and lanes the orientation comes from the parent node, so orig must have a
        // parent here; stacking still follows isHorizontalLayout.
        boolean isHorizontal = orig.getParent().method().isBPMNHorizontalOrientation();

        for (Graph comp : orig.getConnectedComponents().getComponentList())
        {
            for (IComponentPreprocessor preprocessor : m_preprocessors)
            {
                preprocessor.preprocessComponent(comp);
            }
            m_graphPlacer.placeGraph(comp);

            /**
             * determine the single component's geometry after
             * layouting.
             */
            Rectangle geometry = comp.geometry();

            if (isHorizontal)
            {
                // Tracks the longest pool over all components, so that every pool can be stretched
                // to one common length in the second loop.
                poolDimension = Math.max(poolDimension, geometry.width);
            }
            else
            {
                poolDimension = Math.max(poolDimension, geometry.height);
            }

            /**
             * all components are moved to make up one row/column.
             */
            currPos = moveComponent(comp, geometry, currPos, false, m_parameters.isHorizontalLayout());

            // geometry still holds the bounds taken before moveComponent; the nodes are shifted by
            // minus that offset so each pool starts at 0, e.g. x = 40 shifts them by -40.
            if (isHorizontal)
            {
                if (geometry.x != 0)
                {
                    comp.moveByNodesOnly(-geometry.x, 0);
                }
            }
            else
            {
                if (geometry.y != 0)
                {
                    comp.moveByNodesOnly(0, -geometry.y);
                }
            }
        }

        // This runs as a second loop because poolDimension is only final once every component has
        // been measured.
        for (Graph comp : orig.getConnectedComponents().getComponentList())
        {
            // Node 0 of each component is the pool whose bounding box is stretched in place.
            Node topNode = comp.getNode(0);

            if (isHorizontal)
            {
                topNode.geometry().getBoundingBox().width = poolDimension;
            }
            else
            {
                topNode.geometry().getBoundingBox().height = poolDimension;
            }

            if (topNode.hasSubgraph())
            {
                correctSubLaneDim(topNode, isHorizontal);
            }
        }
    }

    /**
     * Lengthens nested lanes so the first lane's right (or bottom) edge meets n's edge. Example: n
     * right at 500, first lane at 420, so every lane gains 80 and its own lanes are then corrected
     * in turn. Lanes are never shrunk, and nothing changes when the subgraph is not pools and
     * lanes.
     */
    private void correctSubLaneDim(
        Node n,
        boolean isHorizontal)
    {
        Graph g = n.getSubgraph();
        ConnectedComponents laneComps = new ConnectedComponents(g, m_parameters);

        if (BPMNHelper.isBPMNPoolAndLanes(g))
        {
            NodeDataGeometry thisGeometry = n.geometry();
            // Only the first lane is measured; the same lengthDiff is then applied to all lanes.
            NodeDataGeometry firstSubLaneGeometry = laneComps.getComponent(0).getNode(0).geometry();
            int lengthDiff = 0;

            if (isHorizontal)
            {
                lengthDiff = (thisGeometry.getRight() - firstSubLaneGeometry.getRight());
            }
            else
            {
                lengthDiff = (thisGeometry.getBottom() - firstSubLaneGeometry.getBottom());
            }

            if (lengthDiff > 0)
            {

                for (Graph comp : laneComps.getComponentList())
                {
                    Node topNode = comp.getNode(0);

                    if (isHorizontal)
                    {
                        topNode.geometry().getBoundingBox().width += lengthDiff;
                    }
                    else
                    {
                        topNode.geometry().getBoundingBox().height += lengthDiff;
                    }

                    if (topNode.hasSubgraph())
                    {
                        correctSubLaneDim(topNode, isHorizontal);
                    }
                }
            }
        }
    }

    private void layoutRegularComponents(
        Graph orig)
    {
        int currPos = 0;

        boolean isHorizontalLayout = m_parameters.isHorizontalLayout();

        for (Graph comp : orig.getConnectedComponents().getComponentList())
        {
            // Needs at least one source per component. A component whose first source lies on the
            // container boundary is skipped: it is not placed or moved, and it takes no space in
            // the row.
            Node startNode = comp.getSource(0);

            if (!startNode.geometry().isLiesOnBoundaryOfContainer())
            {
                for (IComponentPreprocessor preprocessor : m_preprocessors)
                {
                    preprocessor.preprocessComponent(comp);
                }
                m_graphPlacer.placeGraph(comp);

                if (m_parameters.isUseGrid())
                {
                    // requ is where node 0's centre would land, e.g. currPos 100 plus an offset of
                    // 25 gives 125; if the next grid point is 15 away, currPos becomes 115.
                    int requ = currPos;
                    /**
                     * optionally obey a grid.
                     * 
                     * Thus the node in the center of the first weakly
                     * connected component is placed on the center of a
                     * grid rectangle. This impacts on following
                     * components requirements.
                     */
                    Rectangle geo = comp.geometry();

                    if (isHorizontalLayout)
                    {
                        requ += comp.getNode(0).geometry().getMiddleY() - geo.y;
                    }
                    else
                    {
                        requ += comp.getNode(0).geometry().getMiddleX() - geo.x;
                    }

                    currPos += GridHelper.deltaToNextGridPoint(m_parameters, requ);
                }

                /**
                 * determine the single component's geometry after
                 * layouting.
                 */
                Rectangle geometry = comp.geometry();

                /**
                 * all components are moved to make up one row/column.
                 */
                currPos = moveComponent(comp, geometry, currPos, true, isHorizontalLayout);
            }
        }
    }

    /**
     * Moves this component along the layout's main direction to a destination
     * calculated to support line-up on this layer.
     * 
     * @param comp
     *            this component
     * @param geometry
     *            this component's geometry
     * @param currPos
     *            position where the next component needs to be placed
     * @param appendSpace
     *            flag controlling whether to append blank space
     * @param isHorizontalLayout
     *            flag controlling whether the layout is oriented horizontal
     *            (opposed to vertical)
     * @return next position where a component needs to be placed
     */
    public int moveComponent(
        Graph comp,
        Rectangle geometry,
        int currPos,
        boolean appendSpace,
        boolean isHorizontalLayout)
    {
        // A horizontal layout stacks components downwards, keeping x and putting the top edge at
        // currPos; a vertical one stacks them to the right.
        if (isHorizontalLayout)
        {
            comp.moveToNodesOnly(geometry.x, currPos);
        }
        else
        {
            comp.moveToNodesOnly(currPos, geometry.y);
        }

        IRectangleManipulator manipulator = null;

        // The dimension consumed is the height for horizontal layouts and the width for vertical
        // ones.
        if (isHorizontalLayout)
        {
            manipulator = new RectangleYDimensionManipulator();
        }
        else
        {
            manipulator = new RectangleXDimensionManipulator();
        }

        currPos += manipulator.getDimension(geometry);

        // Example: currPos 0, height 80 and a spacing parameter of 30 return 110. Pools pass
        // false, so they touch without a gap.
        if (appendSpace)
        {
            currPos += manipulator.getAppropriateParameter(m_parameters);
        }
        return currPos;
    }
}

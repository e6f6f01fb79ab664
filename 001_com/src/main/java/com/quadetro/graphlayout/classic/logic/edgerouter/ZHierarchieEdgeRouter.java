package com.quadetro.graphlayout.classic.logic.edgerouter;

import com.quadetro.graphlayout.ILayoutNode;
import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;

import java.awt.Point;
import java.util.Iterator;

import y.base.YList;

/**
 * If the source and the target node of the edge is rigt of the level of it
 * change the upper node and do 'normal' sugiyama routing
 */

public class ZHierarchieEdgeRouter extends ZMultiEdgeRouter
{

    // Do vertical routing (and change the upper son arrangment) if both source
    // and target are lower than this layer
    public int m_changeSonArrangeLevel = 0;

    public ZHierarchieEdgeRouter(ILayParams pLayparam, LayGraphInterface pGraph)
    {
        super(pLayparam, pGraph);
        // Read once here; later parameter changes do not affect this router.
        m_changeSonArrangeLevel = m_Layparam.getChangeSonArrangement();
    }

    /**
     * Route the edge between source and target
     */

    @Override
    protected void routeEdge(final LayEdgeInterface pOrientedEdge)
    {
        // get source and target
        LayNodeInterface source = pOrientedEdge.Source();
        LayNodeInterface target = pOrientedEdge.Target();

        // Is the sugiyama routing necessary?
        if (source.getInformation().getPrNodeInfo().getYRank() > m_changeSonArrangeLevel
                && target.getInformation().getPrNodeInfo().getYRank() > m_changeSonArrangeLevel)
        {
            // The nodes are on layers deeper than the boundary.
            // Therefore, route the Edge as a regular SDEdge.
            RouteEdgeVertical(pOrientedEdge);

        } else
        {
            // get Layout Positions of the nodes
            Point SPos = source.getInformation().getPrNodeInfo().getCell();
            Point TPos = target.getInformation().getPrNodeInfo().getCell();

            // Get the two layers it goes between
            // Are these two adjacent layers?
            if (Math.abs(SPos.y - TPos.y) == 1)
            {

                // Are source and target on different columns?
                if (SPos.x - TPos.x != 0)
                {

                    // Use AChannel-Routines to deal with edge routing.
                    ABaseEdgeRouterOverChannel AChannelTool = new ABaseEdgeRouterOverChannel.ASimpleEdgeRouterOverChannelHoriz(
                            this, pOrientedEdge);
                    // The channel is requested with the target first. Bends are built from each
                    // end towards the channel, and the target half is reversed and appended, so
                    // the final list runs from source to target.
                    ZEdgeChannel EdgeChannel = AChannelTool
                            .getChannelBetweenNodes(target, source);
                    // Edges are gathered in the middle of the channel when the source reduces
                    // ports.
                    EdgeChannel.setGatherEdgesInChannel(source
                            .getInformation().isReducePorts());
                    // This is the list the edge has which might be changed
                    YList points = AChannelTool.getBendsFromNodeToChannel(
                            source, target, EdgeChannel);
                    YList rpoints = AChannelTool.getBendsFromNodeToChannel(
                            target, source, EdgeChannel);
                    rpoints.reverse();
                    points.splice(rpoints);
                    pOrientedEdge.getInformation().SetEdgePts(points);

                } else
                {
                    // The nodes are on the same column.
                    // Therefore route directly and make the edge enter the
                    // nodes
                    // vertically.
                    new ABaseEdgeRouter.RouterVertical(pOrientedEdge).RouteEdgeSimple();
                }
            } else
            {
                // The two nodes are not on adjacent layers
                super.routeEdge(pOrientedEdge);
            }
        }
    }

    /**
     * Routes edges below the son arrangement level to allow hierarchical
     * drawing of 'near' edges.
     * 
     * @param pEdge
     */
    private void RouteEdgeVertical(LayEdgeInterface pEdge)
    {

        // get source- and target-node
        LayNodeInterface source = pEdge.Source();
        LayNodeInterface target = pEdge.Target();

        // The source needs a successor with rank above zero. Otherwise getNodeWithMaxRank returns
        // null and the cell lookup below fails.
        Point SPos = source.getInformation().getPrNodeInfo().getCell();
        Point TPos = target.getInformation().getPrNodeInfo().getCell();

        // Handled here only when the target cell lies below and to the right of the source;
        // everything else goes to the base router.
        if (SPos.y < TPos.y && SPos.x < TPos.x)
        {
            // get node with max rank from sourced outgoing edges
            Point source_succ = getNodeWithMaxRank(source.getSucessorNodes())
                    .getInformation().getPrNodeInfo().getCell();

            // check if a vertical route exist from target of current edge
            // to fist layer. if not route current edge vertical to first
            // layer
            if (isColEmpty(SPos.y + 1, source_succ.y, SPos.x)
                    && isRowEmpty(SPos.x, TPos.x - 1, TPos.y))
            {
                // The direct route is used only when two cell ranges are empty: the column below
                // the source down to the deepest successor row, and the target's row from the
                // source column up to the one left of the target.
                new ABaseEdgeRouter.RouterVerticalThenHoriz(pEdge).RouteEdgeForAligns(
                        4, 1);
                return;
            } else
            {
                // use AChannel-Routines to deal with edge routing.
                ABaseEdgeRouterOverChannel AChannelTool = new ABaseEdgeRouterOverChannel.ASimpleEdgeRouterOverChannelVertical(
                        this, pEdge);
                // Same channel construction as in routeEdge, but over a vertical channel.
                ZEdgeChannel EdgeChannel = AChannelTool.getChannelBetweenNodes(
                        target, source);
                EdgeChannel.setGatherEdgesInChannel(source.getInformation()
                        .isReducePorts());
                // This is the list the edge has which might be changed
                YList points = AChannelTool.getBendsFromNodeToChannel(source,
                        target, EdgeChannel);
                YList rpoints = AChannelTool.getBendsFromNodeToChannel(target,
                        source, EdgeChannel);
                rpoints.reverse();
                points.splice(rpoints);
                pEdge.getInformation().SetEdgePts(points);
                return;
            }

        } else
        {
            // Otherwise let the base router handle it.
            super.routeEdge(pEdge);
        }
    }

    /**
     * Iterates over a set of nodes and directly returns the node with the
     * highest rank
     */
    public static LayNodeInterface getNodeWithMaxRank(Iterator<ILayoutNode> pNodes)
    {
        // Ranks of zero or below are never chosen, so an empty iterator or one with no rank above
        // zero returns null. On equal ranks the first node is kept.
        LayNodeInterface maxNode = null;
        LayNodeInterface actNode;
        int actRank;
        int maxRank = 0;
        while (pNodes.hasNext())
        {
            actNode = (LayNodeInterface) pNodes.next();
            actRank = actNode.getInformation().getPrNodeInfo().getYRank();
            if (actRank > maxRank)
            {
                maxRank = Math.max(actRank, maxRank);
                maxNode = actNode;
            }
        }
        return maxNode;
    }

}

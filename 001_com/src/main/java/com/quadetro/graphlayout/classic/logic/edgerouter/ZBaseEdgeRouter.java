package com.quadetro.graphlayout.classic.logic.edgerouter;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.base.LayEdge;
import com.quadetro.graphlayout.classic.logic.base.LayNode;
import com.quadetro.graphlayout.classic.logic.base.PortConstants;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;

import java.awt.Point;
import java.util.Iterator;

import y.base.EdgeCursor;
import y.base.EdgeList;
import y.base.YList;

/**
 * base class for all edge routers
 */
public abstract class ZBaseEdgeRouter implements PortConstants
{
    // parameters to be set from outside.
    protected ILayParams m_Layparam;
    
    protected LayGraphInterface m_Graph;
    
    private boolean m_reducePorts = false;

    public ZBaseEdgeRouter(ILayParams pLayparam, LayGraphInterface pGraph)
    {
        m_Layparam = pLayparam;
        m_Graph = pGraph;

        // The flag is copied once from the parameters here. Later changes to pLayparam do not
        // reach this router; only setReducePorts changes it.
        this.setReducePorts(pLayparam.isReducePorts());
    }

    protected abstract void routeEdge(LayEdgeInterface pLEdge);

    protected EdgeList getEdgesOnSideOfNode(final int pSide,
            final LayNodeInterface pNode)
    {

        // Single edges and implicit edges are never included. A node with no matching edge yields
        // an empty list, not null.
        EdgeList Ret = new EdgeList();

        //iterate over all edges of node
        LayEdgeInterface LEdge;
        for (Iterator It = pNode.getEdges(); It.hasNext();)
        {
            LEdge = (LayEdgeInterface) It.next();
            //skip if this edge is a single edge
            if (LEdge.getInformation().getPrEdgeInfo().IsSingleEdge()
                    || LEdge.getInformation().IsImplicit())
                continue;
            // check if the edges are on the same side of pNode
            if (LEdge.detectAlignOnNode(pNode) == pSide)
                Ret.addLast(LEdge);
        }

        return Ret;
    }

    public boolean isReducePorts()
    {
        return m_reducePorts;
    }

    public void setReducePorts(boolean reducePorts)
    {
        m_reducePorts = reducePorts;
    }

    /** set new start/endpoint, that changes the direction of the edge*/
    protected void moveEdgeToPort(final LayEdgeInterface pLEdge,
            final LayNodeInterface pChangepoint, final Point pNewPort)
    {

        // Only routes with two or more points change; fewer points leave the edge untouched. A
        // two-point route is rebuilt as a simple edge, while longer routes keep their bends and
        // only the bend next to the changed end moves.
        YList edgePts = pLEdge.getInformation().GetEdgePts();
        /*
         * if edgePts.size() is 2 we have a direct vert. or horiz. edge and
         * recalculation is needed
         */
        if (edgePts.size() == 2)
        {
            // get first and last point of edge
            Point FirstPt = (Point) edgePts.first();
            Point LastPt = (Point) edgePts.last();
            Point SourcePt;
            Point TargetPt;

            // For a two-point route, any pChangepoint other than the source is treated as the
            // target.
            if (pChangepoint == pLEdge.Source())
            {
                SourcePt = pNewPort;
                TargetPt = LastPt;
            } else
            {
                SourcePt = FirstPt;
                TargetPt = pNewPort;
            }

            // Equal x means the old segment was vertical, so the rebuilt route keeps that
            // orientation.
            if (FirstPt.x == LastPt.x)
                new ABaseEdgeRouter.RouterVertical(pLEdge).RouteEdgeSimple(SourcePt, TargetPt);
            else
                new ABaseEdgeRouter.RouterHoriz(pLEdge).RouteEdgeSimple(SourcePt, TargetPt);
        } /*
         * route the edge to the new port move first bend point to the new
         * source
         */
        else if (pChangepoint == pLEdge.Source() && edgePts.size() > 2)
        {
            //get two fist coordinates from edge
            movePort(edgePts, pNewPort);
            // set edge pointlist with the new ports
            pLEdge.getInformation().SetEdgePts(edgePts);
        } /*
         * move last bend point of the edge to he new port
         */
        else if (pChangepoint == pLEdge.Target() && edgePts.size() > 2)
        {
            // movePort works on the head of the list. The list is reversed to bring the target end
            // first, then reversed back to restore source-to-target order.
            edgePts.reverse();
            movePort(edgePts, pNewPort);
            edgePts.reverse();
            // set edge pointlist with the new ports
            pLEdge.getInformation().SetEdgePts(edgePts);
        }
    }

    /**
     * Replaces the first point with pNewPort and shifts the next bend along the first segment's
     * axis, so that segment stays axis-parallel. Needs at least two points, and the bend Point is
     * changed in place. Example: (10,0),(10,50),(80,50) with port (20,0) gives
     * (20,0),(20,50),(80,50).
     */
    private void movePort(YList pEdgePts, final Point pNewPort)
    {
        //get two fist coordinates from edge
        Point LastPt = (Point) pEdgePts.pop();
        Point LastButOnePt = (Point) pEdgePts.pop();
        if (LastPt.x == LastButOnePt.x)
            LastButOnePt.x = pNewPort.x;
        else
            LastButOnePt.y = pNewPort.y;
        // Pushed in this order so that pNewPort is first again.
        pEdgePts.push(LastButOnePt);
        pEdgePts.push(pNewPort);
    }

    protected void nicifyPortsOnSideOfNode(final int pSide,
            final LayNodeInterface pNode, final EdgeList pEdges)
    {

        // Not necessary for only one port
        if (pEdges.size() <= 1)
            return;

        // Ports are spread evenly as percentages of the side, in list order. Example: three edges
        // give a step of 25 and ports at 25, 50 and 75; two edges give 33 and 66 after truncation.
        float Step = 100.0F / (pEdges.size() + 1);
        float I = Step;
        LayEdge LEdge;

        //iterate over all edges of node
        EdgeCursor edges = pEdges.edges();
        while (edges.ok())
        {
            // pNode must be a LayNode and each edge a LayEdge, otherwise the casts fail.
            LEdge = (LayEdge) edges.edge();
            moveEdgeToPort(LEdge, pNode, ((LayNode) pNode).GetPercentPort(pSide,
                    LEdge, (int) I));
            I += Step;
            edges.next();
        }
    }

    protected void nicifyPortsForEdge(LayEdgeInterface pLEdge)
    {

        // Only four-point routes are simplified; any other route is left as it is.
        if (pLEdge.getInformation().GetEdgePts().size() != 4)
        {
            return;
        }
        //1. Calculate the aligns and ports on source and target
        int align = pLEdge.detectAlignOnNode(pLEdge.Source());
        Point firstGP = (Point) pLEdge.getInformation().GetEdgePts().first();
        Point secGP = (Point) pLEdge.getInformation().GetEdgePts().last();
        int targetalign = ZHelper.AAlign.oppositeAlign(align);
        Point AP = pLEdge.Source().GetNearestPort(align, pLEdge, secGP);
        Point ZP = pLEdge.Target().GetNearestPort(targetalign, pLEdge, firstGP);
        //do nicification
        int routeA = -1;
        int routeZ = -1;
        // Aligns 1 and 2 compare y, and 3 and 4 compare x. Any other align leaves both distances
        // at -1, so nothing is simplified.
        switch (align)
        {
        case 1:
        case 2:
            routeA = Math.abs(AP.y - secGP.y);
            routeZ = Math.abs(ZP.y - firstGP.y);
            break;
        case 3:
        case 4:
            routeA = Math.abs(AP.x - secGP.x);
            routeZ = Math.abs(ZP.x - firstGP.x);
            break;
        }
        // A distance of zero means the port lines up with the far end, so the route collapses to
        // one straight segment. Self-loops are never collapsed.
        if (routeA == 0 && isEdgeOK(AP, secGP)
                && !pLEdge.getSource().equals(pLEdge.getTarget()))
        {
            // The existing point list object is cleared and refilled, not replaced.
            YList route = pLEdge.getInformation().GetEdgePts();
            route.clear();
            route.addLast(AP);
            route.addLast(secGP);
            pLEdge.getInformation().SetEdgePts(route);
        } else if (routeZ == 0 && isEdgeOK(firstGP, ZP)
                && !pLEdge.getSource().equals(pLEdge.getTarget()))
        {
            YList route = pLEdge.getInformation().GetEdgePts();
            route.clear();
            route.addLast(firstGP);
            route.addLast(ZP);
            pLEdge.getInformation().SetEdgePts(route);
        }
    }

    /**
     * Subclasses decide whether a straight segment between the two points is acceptable.
     */
    protected abstract boolean isEdgeOK(Point p1, Point p2);

}

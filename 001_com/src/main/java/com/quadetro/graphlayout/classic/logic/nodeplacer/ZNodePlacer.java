/*
 * Places every graph node in two independent passes, first vertically and then horizontally, so
 * that nodes sharing a rank share an anchor line snapped to the canvas grid. Each pass groups the
 * nodes into ranks, sums the extent each rank needs on either side of its anchors, and derives one
 * gap between ranks from the free space and the configured spacing. It then lays the ranks out in
 * order, each one starting after the previous one's extent plus the gap. The top or left edge of
 * each rank is appended to the horizontal or vertical channel list, and PlaceNodes appends the end
 * of the last rank after it. The channel lists accumulate across calls and are never cleared here.
 */
package com.quadetro.graphlayout.classic.logic.nodeplacer;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.canvas.Canvas;
import com.quadetro.graphlayout.classic.canvas.CanvasManager;
import com.quadetro.graphlayout.classic.logic.base.LayNode;
import com.quadetro.graphlayout.classic.logic.base.ZBoundingBox;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import y.base.NodeCursor;
import y.base.NodeList;
import y.base.YList;

public class ZNodePlacer {
    /**
     * contains horizontal information about channels (y-positions)
     */
    private YList m_HChannels;
    /**
     * contains vertical information about channels (x-positions)
     */
    private YList m_VChannels;
    /**
     * Supplies the upper bound for the gap between ranks: getLayYSpacing for rows, getLayXSpacing
     * for columns.
     */
    protected ILayParams m_Layparam;
    /**
     * Its nodes() is read once per PlaceNodes call. The nodes are moved in place through their
     * bounding boxes.
     */
    protected LayGraphInterface m_Graph;

    public ZNodePlacer(ILayParams layParam, LayGraphInterface graph) {
        m_Layparam = layParam;
        m_HChannels = new YList();
        m_VChannels = new YList();
        m_Graph = graph;
    }

    public YList GetHChannels() {
        return m_HChannels;
    }

    public YList GetVChannels() {
        return m_VChannels;
    }

    /**
     * A rank's width is its widest part left of the anchor plus its widest part right of it,
     * possibly from different nodes. For example, offsets 5 and 15 in boxes of width 20 and 18
     * give 15+15=30.
     */
    private int GetNeededWidth(NodeCursor NC) {
        return (GetMaxLeftWidth(NC) + GetMaxRightWidth(NC));
    }

    /**
     * Starts at 0, so an empty cursor or only negative offsets yield 0. The cursor is rewound
     * first and left exhausted.
     */
    private int GetMaxLeftWidth(NodeCursor NC) {
        int p_w;
        int p_max;
        for (p_max = 0, NC.toFirst(); NC.ok(); NC.next()) {
            p_w = ((LayNode)NC.node()).getInformation().getBoundingBox().GetAnchorXOff();
            p_max = Math.max(p_w, p_max);
        }
        return (p_max);
    }

    /**
     * Right part of a box is its width minus the anchor x offset, so the anchor splits each box
     * into a left and a right part.
     */
    private int GetMaxRightWidth(NodeCursor NC) {
        int p_w;
        int p_max;
        for (p_max = 0, NC.toFirst(); NC.ok(); NC.next()) {
            ZBoundingBox p_bb = ((LayNode)NC.node()).getInformation().getBoundingBox();

            p_w = p_bb.GetWidth() - p_bb.GetAnchorXOff();

            p_max = Math.max(p_w, p_max);
        }
        return (p_max);
    }

    /**
     * Vertical counterpart of GetNeededWidth: the largest part above any anchor plus the largest
     * part below any anchor.
     */
    private int GetNeededHeight(NodeCursor NC) {
        return (GetMaxTopHeight(NC) + GetMaxBottomHeight(NC));
    }

    private int GetMaxTopHeight(NodeCursor NC) {
        int p_h;
        int p_max;
        for (p_max = 0, NC.toFirst(); NC.ok(); NC.next())
        {
            p_h = ((LayNode)NC.node()).getInformation().getBoundingBox().GetAnchorYOff();
            p_max = Math.max(p_h, p_max);
        }
        return (p_max);
    }

    private int GetMaxBottomHeight(NodeCursor NC) {
        int p_h;
        int p_max;
        for (p_max = 0, NC.toFirst(); NC.ok(); NC.next())
        {
            ZBoundingBox p_bb = ((LayNode)NC.node()).getInformation().getBoundingBox();

            p_h = p_bb.GetHeight() - p_bb.GetAnchorYOff();

            p_max = Math.max(p_h, p_max);
        }
        return (p_max);
    }

    /**
     * Returns Integer.MAX_VALUE for an empty cursor. This is only called on non-empty ranks.
     */
    protected int GetMinXPos(NodeCursor NC) {
        int p_min;
        for (p_min = Integer.MAX_VALUE, NC.toFirst(); NC.ok(); NC.next()) {

            LayNodeInterface p_lni = (LayNodeInterface)NC.node();

            p_min = Math.min(p_min, p_lni.getInformation().getBoundingBox().
                             getLocation().x);
        }
        return (p_min);
    }

    protected int GetMinYPos(NodeCursor NC) {
        int p_min;
        for (p_min = Integer.MAX_VALUE, NC.toFirst(); NC.ok(); NC.next()) {

            LayNodeInterface p_lni = (LayNodeInterface)NC.node();

            p_min = Math.min(p_min, p_lni.getInformation().getBoundingBox().
                             getLocation().y);
        }
        return (p_min);
    }

    /**
     * The anchor point y plus offset is snapped to the grid and the top edge is then set back by
     * the offset, so the anchor, not the box corner, lies on the grid. The location is written
     * back with setLocation, not just changed on the returned Point.
     */
    protected void SetY(LayNodeInterface pB, int y) {
        Point p_pt = pB.getInformation().getBoundingBox().getLocation();
        p_pt.y = Canvas.AlignToGrid(y + pB.getInformation().getBoundingBox().
                                    GetAnchorYOff()) -
                 pB.getInformation().getBoundingBox().GetAnchorYOff();
        pB.getInformation().getBoundingBox().setLocation(p_pt);

        return;
    }

    protected void SetX(LayNodeInterface pB, int x) {
        Point p_pt = pB.getInformation().getBoundingBox().getLocation();
        p_pt.x = Canvas.AlignToGrid(x + pB.getInformation().getBoundingBox().
                                    GetAnchorXOff()) -
                 pB.getInformation().getBoundingBox().GetAnchorXOff();
        pB.getInformation().getBoundingBox().setLocation(p_pt);

        return;
    }

    /**
     * Passing y minus each node's offset makes SetY snap y itself, so all nodes of the rank end up
     * with their anchors on the same grid-aligned row.
     */
    private void AlignYAnchorCentralOn(NodeCursor NC, int y) {
        LayNodeInterface p_lni;
        for (NC.toFirst(); NC.ok(); NC.next())
        {
            p_lni = (LayNodeInterface)NC.node();
            SetY(p_lni,
                 y - p_lni.getInformation().getBoundingBox().GetAnchorYOff());
        }
    }

    private void AlignXAnchorCentralOn(NodeCursor NC, int x) {
        LayNodeInterface p_lni;
        for (NC.toFirst(); NC.ok(); NC.next())
        {
            p_lni = (LayNodeInterface)NC.node();
            SetX(p_lni,
                 x - p_lni.getInformation().getBoundingBox().GetAnchorXOff());
        }
    }

    /**
     * Bounds 0 and Integer.MAX_VALUE leave so much free space that the gap is normally the full
     * configured spacing. Each channel list gets the rank edges and then the overall end, or the
     * max bound if there were no ranks.
     */
    public void PlaceNodes() {

        int p_minY = 0;
        int p_maxY = Integer.MAX_VALUE;
        int p_minX = 0;
        int p_maxX = Integer.MAX_VALUE;

        NodeList p_NL = new NodeList(m_Graph.nodes());

        int p_PlacedY = PlaceY(p_NL, p_minY, p_maxY);

        m_HChannels.addLast(new Integer( p_PlacedY >= 0 ? p_PlacedY : p_maxY));

        int p_PlacedX = PlaceX(p_NL, p_minX, p_maxX);

        m_VChannels.addLast(new Integer(p_PlacedX >= 0 ? p_PlacedX: p_maxX));
    }

    protected int PlaceY(NodeList p_NL, int p_minY, int p_maxY) {

        return PlaceY(ZHelper.GetYRankedNodeLists(p_NL), p_minY, p_maxY);
    }

    /**
     * Returns -1 for no ranks, otherwise the bottom of the last rank plus one. Example: heights 20
     * and 30, spacing 10, bounds 0..100 give 100-50-5=45 free and step min(45/2, 10)=10. Rank tops
     * are 10 and 10+20+10=40, and the result is 40+30+1=71, ignoring grid snapping.
     */
    protected int PlaceY(List<NodeList> p_CRNLs, int p_minY, int p_maxY) {

        int p_rcount, p_rank, p_Height, p_step;
        NodeCursor p_NC;

        if (p_CRNLs.isEmpty()) return -1;

        for (p_Height = 0, p_rcount = p_CRNLs.size(), p_rank = 0;
             p_rank < p_CRNLs.size(); p_rank++) {
            p_Height += GetNeededHeight(p_CRNLs.get(p_rank).nodes());
        }
        // From here p_Height holds the free space, not a height, and it can be negative.
        p_Height = (p_maxY - p_minY) - p_Height - 5;

        p_step = Math.min(p_Height / p_rcount, m_Layparam.getLayYSpacing());

        // A step of 0 or less means the ranks do not fit or the spacing is 0. The first rank then
        // starts at minY+1, and the leftover, which may be negative and is capped at the spacing,
        // is spread over the gaps between ranks.
        if (p_step > 0) {
            p_maxY = p_minY + p_step;
        }
        else {
            // Example: heights 20 and 30 in 0..50 leave -5, so step -2 is rejected. The first rank
            // starts at 1 and step becomes min(-5/1, spacing)=-5, which overlaps the ranks by 5.
            p_maxY = p_minY + 1;
            if (p_rcount > 1) {
                p_step = Math.min(p_Height / (p_rcount - 1), m_Layparam.getLayYSpacing());
            }
        }

        for (p_rank = 0; p_rank < p_CRNLs.size(); p_rank++) {
            p_NC = p_CRNLs.get(p_rank).nodes();
            p_Height = GetNeededHeight(p_NC);
            // The anchor row is placed the rank's largest top part below the rank's start, so the
            // tallest top part begins at the start line.
            AlignYAnchorCentralOn(p_NC, p_maxY + GetMaxTopHeight(p_NC));
            // The real top is re-read after grid snapping, so the next rank follows where this one
            // actually landed, not where it was requested.
            p_minY = GetMinYPos(p_NC);
            GetHChannels().addLast(new Integer(p_minY));
            p_maxY = p_minY + p_Height + p_step;
        }
        // Undoes the last added gap, turning the next start into the end of the last rank, plus
        // one.
        return (p_maxY - p_step + 1);
    }

    protected int PlaceX(NodeList p_NL, int p_minX, int p_maxX) {

        return PlaceX(GetXRankedNodeLists(p_NL.nodes()), p_minX, p_maxX);
    }

    protected int PlaceX(List<NodeList> p_CRNLs, int p_minX, int p_maxX)
    {
        int p_rcount, p_rank, p_Width, p_step;
        NodeCursor p_NC;

        if (p_CRNLs.isEmpty()) return -1;

        for (p_Width = 0, p_rcount = p_CRNLs.size(), p_rank = 0;
             p_rank < p_CRNLs.size(); p_rank++) {
            p_Width += GetNeededWidth(p_CRNLs.get(p_rank).nodes());
        }
        // Same scheme as the vertical pass, but with a margin of 2 instead of 5 and using the x
        // spacing.
        p_Width = (p_maxX - p_minX) - p_Width - 2;

        p_step = Math.min(p_Width / p_rcount, m_Layparam.getLayXSpacing());

        if (p_step > 0) {
            p_maxX = p_minX + p_step;
        }
        else {
            p_maxX = p_minX + 1;
            if (p_rcount > 1) {
                p_step = Math.min(p_Width / (p_rcount - 1), m_Layparam.getLayXSpacing());
            }
        }

        for (p_rank = 0; p_rank < p_CRNLs.size(); p_rank++) {
            p_NC = p_CRNLs.get(p_rank).nodes();
            p_Width = GetNeededWidth(p_NC);
            // Puts the anchor column the rank's largest left part to the right of the rank's
            // start.
            AlignXAnchorCentralOn(p_NC, p_maxX + GetMaxLeftWidth(p_NC));
            p_minX = GetMinXPos(p_NC);
            GetVChannels().addLast(new Integer(p_minX));
            p_maxX = p_minX + p_Width + p_step;
        }

        return (p_maxX - p_step + 1);
    }

    /**
     * Grid size of the current canvas. The snapping itself is done by Canvas.AlignToGrid in SetX
     * and SetY.
     */
    protected int getGrid() {
        return CanvasManager.getCanvas().getGridSize();
    }

    /**
     * Scans the whole cursor once for each rank from 0 to the highest x rank, so the cost is nodes
     * times ranks. Ranks without nodes are dropped, so list indices need not equal rank numbers.
     */
    protected static List<NodeList> GetXRankedNodeLists(NodeCursor p_NC)
    {
        List<NodeList> p_SNL = new ArrayList<NodeList>();
        int p_maxrank = ZHelper.GetMaxXRank(p_NC);

        for (int rank = 0; rank < p_maxrank+1; rank++) {
            NodeList p_NL = new NodeList();

            p_NC.toFirst();
            while (p_NC.ok()) {
                LayNodeInterface p_LNI = (LayNodeInterface)p_NC.node();

                if (p_LNI.getInformation().getPrNodeInfo().getXRank() == rank)
                {
                    p_NL.addLast(p_LNI);
                }

                p_NC.next();
            }

            if (!p_NL.isEmpty())
            {
                p_SNL.add(p_NL);
            }
        }

        return p_SNL;
    }
}

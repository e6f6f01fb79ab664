/*
 * Shared base for lane-aware partial layouts. Before the inherited pipeline runs, it sorts the
 * canvas's horizontal and vertical lane borders by start and assigns each node to the lane cell
 * that contains its bounding-box centre. On full runs with lane optimisation enabled, it also
 * zeroes every border's extent. Components are placed with a lane-aware spacer instead of the
 * plain one.
 */
package com.quadetro.graphlayout.classic.logic.partlayout;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.canvas.CanvasManager;
import com.quadetro.graphlayout.classic.canvas.LaneCanvas;
import com.quadetro.graphlayout.classic.logic.lane.LaneCell;
import com.quadetro.graphlayout.classic.logic.lane.LayLaneBorder;
import com.quadetro.graphlayout.classic.logic.nodeplacer.ALaneSpacer;
import com.quadetro.graphlayout.classic.logic.nodeplacer.ZSpacer;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import y.base.NodeCursor;

/**
 * Abstract layout algorithm for lanes
 */
public abstract class ALanePartLayout extends ZBasePartLayout {



    protected ALanePartLayout(ILayParams lpm) {
        super(lpm);
    }

    /**
     * Called by the base pipeline when it places each laid-out component.
     */
    public ZSpacer createSpacer(LayGraphInterface ldoc) {
        return new ALaneSpacer(ldoc, m_Layparam);
    }

    public void partialLayout() {
        //make canvas aware of lanes
        SetLaneInfo(m_Graph);
        //Don't Collapse lane (set startposition and endposition to 0 to get smallest lanes possible) if not flag is set
        //or we have partial layout
        if (m_Layparam.isOptimizeLanes() && !m_Graph.isPartialLayout()) {
            LaneCanvas lc = ((LaneCanvas) CanvasManager.getCanvas());
            // Collapsing runs after SetLaneInfo, so nodes were assigned to cells using the lanes'
            // original extents.
            collapseLanesSize(lc.getHLanes());
            collapseLanesSize(lc.getVLanes());
        }
        super.partialLayout();
    }


    private static void collapseLanesSize(List<LayLaneBorder> laneBorders) {
        for (LayLaneBorder laneBorder : laneBorders) {
            // Every border ends with start and end both 0, its smallest extent.
            laneBorder.setEnd(0);
            laneBorder.setStart(0);
        }
    }

    /**
     * Sort lanes by their start position and set lanes for nodes
     *
     * @param ldoc
     */
    public static void SetLaneInfo(LayGraphInterface ldoc) {
        // The global canvas must be a LaneCanvas, otherwise this cast throws.
        LaneCanvas lc = ((LaneCanvas) CanvasManager.getCanvas());

        // Sorts the canvas's own lists in place, so their order stays changed after this call.
        Collections.sort(lc.getHLanes(), new PRComparatorLanes());
        Collections.sort(lc.getVLanes(), new PRComparatorLanes());



        // for each shape find the lane its located in
        NodeCursor nc = ldoc.nodes();
        while (nc.ok()) {
            final LayNodeInterface node = (LayNodeInterface) nc.node();
            // Centre is top-left plus half the size, using integer division: a box at (10,20)
            // sized 50x30 gives centre (35,35).
            int yp = node.getInformation().getBoundingBox().getLocation().y +
                    node.getInformation().getBoundingBox().GetHeight() / 2;
            int xp = node.getInformation().getBoundingBox().getLocation().x +
                    node.getInformation().getBoundingBox().GetWidth() / 2;

            LaneCell cell = ((LaneCanvas) CanvasManager.getCanvas()).findLaneCellForPosition(xp, yp);
            // A node whose centre lies in no cell joins no border and keeps its previous cell.
            if (cell != null) {
                cell.getHorizBorder().addNode(node);
                cell.getVertBorder().addNode(node);
                node.getInformation().setCell(cell);
            }
            nc.next();
        }
    }

    private static class PRComparatorLanes implements Comparator<LayLaneBorder> {
        public int compare(LayLaneBorder o1, LayLaneBorder o2) {
            // Negative when o1 starts first, so the lists sort by ascending start;
            // Collections.sort is stable, so borders with equal starts keep their order.
            return o1.getStart() - o2.getStart();
        }
    }

}

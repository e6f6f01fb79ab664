/*
 * Builds a copy of the part of a graph reachable from a node by recursive depth-first descent.
 * Each unmarked node that is reached gets a new node in the target graph. That new node shares the
 * original's information, takes its name plus a "<c>" suffix, and is stored as the original's
 * external node; the original is then marked. An edge that leads to an already marked node goes to
 * ReplicateEdge, unless the edge's own mark is set. findSubGraphs in the base class drives the
 * search through isNodeWanted and Descent.
 */
package com.quadetro.graphlayout.classic.logic.topsort;

import com.quadetro.graphlayout.ILayoutEdge;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import y.base.YList;

public class ZConCompFinder extends SubGraphsFinder {

    public ZConCompFinder() {
    }

    public YList FindComponents(LayGraphInterface graphToSearch) {
        return findSubGraphs(graphToSearch);
    }

    @Override
    protected boolean isNodeWanted(LayNodeInterface node) {
        // The marks set in Descent are what stop the recursion from reaching a node twice; a
        // marked neighbour is handled through its edge instead.
        return !node.getInformation().getPrNodeInfo().isMarked();
    }

    @Override
    protected List<LayNodeInterface> Descent(LayGraphInterface grapf, LayNodeInterface structNode, int depth) {

        LayNodeInterface externNode = grapf.newNode(structNode.getInformation(),
                structNode.getName() + "<c>");
        structNode.getInformation().getPrNodeInfo().setExternal(externNode);
        // The node is marked before its edges are walked, so a cycle leading back to it is treated
        // as an edge rather than a second descent.
        structNode.getInformation().getPrNodeInfo().setIsMarked(true);

        processEdges(structNode.getEdges(), grapf, structNode, depth);

        structNode.getInformation().getPrNodeInfo().setIsMarked(true);

        return new ArrayList<LayNodeInterface>();
    }

    private void processEdges(Iterator<ILayoutEdge> itEdges, LayGraphInterface grapf, LayNodeInterface structNode, int depth) {
        while (itEdges.hasNext()) {
            LayEdgeInterface edge = (LayEdgeInterface) itEdges
                    .next();
            LayNodeInterface endNode = edge.Opposite(structNode);
            processNode(grapf, edge, endNode, depth);
        }
    }

    private void processNode(LayGraphInterface grapf,
                             LayEdgeInterface edge,
                             LayNodeInterface endNode,
                             int depth) {

        // The depth only grows by one per recursion level and is passed along; nothing here reads
        // it.
        if (isNodeWanted(endNode)) {
            Descent(grapf, endNode, depth + 1);
        } else {
            if (!edge.getInformation().getPrEdgeInfo().GetMark()) {
                ReplicateEdge(grapf, edge);
            }
        }
    }
}

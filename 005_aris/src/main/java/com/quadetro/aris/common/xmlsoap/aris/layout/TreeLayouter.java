/*
 * Lays out the nodes assigned to a start node as a tree that grows to the right. The start node is
 * placed at (100,100) in its assigned-node bounds. Each node's children form a column 400 to the
 * right of the parent's right edge and are stacked downward, and each child's whole subtree is
 * placed before the next sibling, which goes 100 below that subtree. Only nodes in the start
 * node's assigned set are moved, and each at most once. The visited sets stop the walk from going
 * back to ancestors or siblings. fitNodesInPane then shrinks the result if it is too large.
 */
package com.quadetro.aris.common.xmlsoap.aris.layout;

import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.EdgeDirection;
import com.quadetro.aris.common.xmlsoap.aris.update.TypeMapping;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

class TreeLayouter
{
    // Orders nodes by descending definition type, then by name.
    private static class NodeComperator
        implements Comparator
    {

        /**
         * Subtracting the first type from the second sorts higher types first: type 3 comes before
         * type 1. Within a type, a null name counts as an empty string and so sorts before any
         * other name.
         */
        public int compare(Object first, Object second)
        {
            IArisBpelNode firstNode = (IArisBpelNode)first;
            IArisBpelNode secondNode = (IArisBpelNode)second;
            int firstType = firstNode.getDefinition().getType();
            int typeDiff = secondNode.getDefinition().getType() - firstType;
            if(typeDiff != 0)
            {
                return typeDiff;
            } else
            {
                String firstName = firstNode.getDefinition().getName();
                String secondName = secondNode.getDefinition().getName();
                if(firstName == null)
                    firstName = "";
                if(secondName == null)
                    secondName = "";
                return firstName.compareTo(secondName);
            }
        }
    }


    private final IArisBpelNode startNode;
    private final IArisBpelGraph arisBpelGraph;
    /**
     * Nodes allowed to be placed: only members of this set are ever moved by layoutChildNode.
     */
    private final HashSet assignedNodes;
    /**
     * Nodes already placed in this run; fitNodesInPane later scales exactly this set.
     */
    private final HashSet handledNodes;
    private final Locale locale;
    
    TreeLayouter(IArisBpelNode start, IArisBpelGraph graph,Locale layoutLocale)
    {
        startNode = start;
        locale = layoutLocale;
        arisBpelGraph = graph;
        assignedNodes = new HashSet();
        handledNodes = new HashSet();
    }

    public void run()
    {
        assignedNodes.clear();
        handledNodes.clear();
        assignedNodes.addAll(startNode.getAssignedNodes());
        // With no assigned nodes the method changes nothing, not even the start node's
        // assigned-node bounds.
        if(assignedNodes.isEmpty())
            return;
        HashSet visited = new HashSet();
        visited.add(startNode);
        Rectangle startBounds = positionStartNode();
        layoutChildNodes(startNode, startBounds, visited);
        LayoutUtils.fitNodesInPane(handledNodes, startNode);
    }

    private Rectangle getBounds(IArisBpelNode node)
    {
        if(startNode.equals(node))
            return getBoundsOfStartNode();
        else
            return node.getBounds();
    }

    private Rectangle positionStartNode()
    {
        Rectangle startBounds = getBoundsOfStartNode();
        // Only the assigned-node bounds are written, so the start node's regular diagram bounds
        // stay where they are.
        startNode.setBoundsOfAssignedNode(startBounds);
        handledNodes.add(startNode);
        return startBounds;
    }

    private Rectangle getBoundsOfStartNode()
    {
        int x = 100;
        int y = 100;
        java.awt.Dimension defaultSize = startNode.getDefaultSize();
        return new Rectangle(x, y, defaultSize.width, defaultSize.height);
    }

    private Rectangle layoutChildNodes(IArisBpelNode node, Rectangle bounds, HashSet visited)
    {
        // The child column begins 400 to the right of the parent's right edge and level with the
        // parent's top.
        int x = bounds.x + bounds.width + 400;
        int y = bounds.y;
        Rectangle union = null;
        // Neighbors are fetched in both edge directions, so the list can contain the parent or
        // other ancestors; the visited check below filters them out.
        List children = ArisBpelUtils.getAssignedNodes(node, TypeMapping.UNDEFINED_CXN_TYPE,EdgeDirection.BOTH , TypeMapping.UNDEFINED_SYM_TYPE);
        HashSet childVisited = new HashSet();
        childVisited.addAll(visited);
        // The siblings are added so that deeper levels do not lay out this level's siblings as
        // their own children.
        childVisited.addAll(children);
        Collections.sort(children, new NodeComperator());
        for(Iterator iterator = children.iterator(); iterator.hasNext();)
        {
            IArisBpelNode child = (IArisBpelNode)iterator.next();
            // Tests the parent's visited set, not childVisited, because childVisited already
            // contains every child in this list.
            if(visited.contains(child))
                continue;
            Rectangle childArea = layoutChildNode(child, bounds, x, y, childVisited);
            if(childArea == null)
                continue;
            // The next sibling starts below everything placed for this child. Example: a child
            // area at y=100 with height 300 moves y to 500.
            y = childArea.y + childArea.height + 100;
            if(union == null)
                union = new Rectangle(childArea);
            else
                union.add(childArea);
        }

        // Null when no child was placed, which tells the caller that the node has no subtree area.
        return union;
    }

    private Rectangle layoutChildNode(IArisBpelNode node, Rectangle parentBounds, int x, int y, HashSet visited)
    {
        // Returns null for a node that was already placed or is outside the assigned set; the
        // caller then skips it without moving y.
        if(handledNodes.contains(node) || !assignedNodes.contains(node))
            return null;
        handledNodes.add(node);
        // A node that has a parent keeps its position, but its own children are still laid out
        // relative to wherever it currently is.
        if(node.getParentNode() == null)
            LayoutUtils.setLocation(node, new Point(x, y));
        Rectangle bounds = node.getBounds();
        Rectangle childrenArea = layoutChildNodes(node, bounds, visited);
        // The returned area covers the node and all its placed descendants, which is what the
        // caller uses to stack the next sibling.
        Rectangle area = new Rectangle(bounds);
        if(childrenArea != null)
            area.add(childrenArea);
        return area;
    }


}

/*
 * Sizes and arranges container nodes from the innermost level outward. run starts from each node
 * that has no parent, and layoutNode first lays out all embedded nodes so that their sizes are
 * final. It then builds a grid in which each start activity's successor chain fills one column,
 * enlarges the container to at least the grid size, and places every embedded node in its cell,
 * centered horizontally. handledNodes makes sure each node is processed once per instance.
 */
package com.quadetro.aris.common.xmlsoap.aris.layout;

import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraphElement;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

class NodeLayouter
{

    private final IArisBpelGraph arisBpelGraph;
    private final Locale locale;
    /**
     * Never cleared, so running the same instance a second time does not lay out nodes that were
     * already handled.
     */
    private final HashSet handledNodes;

    NodeLayouter(IArisBpelGraph graph, Locale layoutLocale)
    {
        arisBpelGraph = graph;
        locale = layoutLocale;
        handledNodes = new HashSet();
    }

    final void run()
        throws ProcessMalformedException
    {
        // Only top-level nodes start a layout here; embedded nodes are reached through the
        // recursion in layoutNode.
        Iterator iterator = arisBpelGraph.getGraphElements().iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            IArisBpelGraphElement element = (IArisBpelGraphElement)iterator.next();
            if(element instanceof IArisBpelNode)
            {
                IArisBpelNode node = (IArisBpelNode)element;
                if(node.getParentNode() == null)
                    layoutNode(node);
            }
        } while(true);
    }

    private void layoutNode(IArisBpelNode node)
        throws ProcessMalformedException
    {
        if(handledNodes.contains(node))
            return;
        handledNodes.add(node);
        IArisBpelNode embeddedNode;
        // Children are laid out first because their final widths are read when they are centered
        // in their grid cells.
        for(Iterator iterator = node.getEmbeddedNodes().iterator(); iterator.hasNext(); layoutNode(embeddedNode))
            embeddedNode = (IArisBpelNode)iterator.next();

        Grid grid = calculateGrid(node);
        java.awt.Dimension size = calculateNodeSize(node, grid);
        Point location = node.getBounds().getLocation();
        // Keeps the node's location and changes only its size; setBounds on the node itself does
        // not move embedded nodes, and the next call places them relative to this same location.
        node.setBounds(new Rectangle(location, size));
        setPositionsOfEmbeddedNodes(location, grid);
    }

    private void setPositionsOfEmbeddedNodes(Point origin, Grid grid)
    {
        int rowCount = grid.getRowCount();
        int colCount = grid.getColCount();
        for(int row = 0; row < rowCount; row++)
        {
            // The argument 100 here and in getColPos must match the value used in
            // calculateNodeSize, or children would be placed outside the computed container size.
            int rowPos = grid.getRowPos(row, 100);
            for(int col = 0; col < colCount; col++)
            {
                IArisBpelNode node = grid.getNode(row, col);
                if(node == null)
                    continue;
                int colPos = grid.getColPos(col, 100);
                int colSize = grid.getColSize(col);
                int width = node.getBounds().width;
                // Centers the node in its column. Example: origin.x 0, colPos 100, colSize 200 and
                // width 80 give x = 0+100+100-40 = 160.
                int x = origin.x + colPos + colSize / 2 - width / 2;
                // setLocation also moves the child's own embedded nodes, which were laid out
                // earlier, by the same amount.
                LayoutUtils.setLocation(node, new Point(x, origin.y + rowPos));
            }

        }

    }

    private java.awt.Dimension calculateNodeSize(IArisBpelNode node, Grid grid)
    {
        java.awt.Dimension defaultSize = node.getDefaultSize();
        java.awt.Dimension gridSize = new java.awt.Dimension(grid.getGridWidth(100), grid.getGridHeight(100));
        // Takes the maximum separately for width and height, so a node never shrinks below its
        // default size in either direction.
        return new java.awt.Dimension(Math.max(defaultSize.width, gridSize.width), Math.max(defaultSize.height, gridSize.height));
    }

    private Grid calculateGrid(IArisBpelNode node)
        throws ProcessMalformedException
    {
        Grid grid = new Grid();
        // Each start activity gets its own column, numbered from 0 in the order of the returned
        // list.
        List startActivities = ArisBpelUtils.getStartActivities(node);
        int col = 0;
        for(Iterator iterator = startActivities.iterator(); iterator.hasNext(); col++)
        {
            IArisBpelNode startActivity = (IArisBpelNode)iterator.next();
            calculateGridInfos(startActivity, grid, col);
        }

        return grid;
    }

    // Places the node and all of its successors in one column, one row each.
    private void calculateGridInfos(IArisBpelNode node, Grid grid, int col)
        throws ProcessMalformedException
    {
        // Rows start at 0 for the start activity; the column ends when getSuccessor returns null.
        int row = 0;
        IArisBpelNode current = node;
        do
        {
            grid.add(row, col, current);
            row++;
            current = ArisBpelUtils.getSuccessor(current, locale);
        } while(current != null);
    }
}

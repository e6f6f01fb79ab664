/*
 * Lays out a process as a single vertical column. run first collects the process start and its
 * chain of successors, then finds the largest node size, then stacks the nodes from y=100 with
 * gaps of 100, each centered on a shared x, and finally shrinks the diagram through fitNodesInPane
 * if it is too large. The steps must run in this order because the size and the arrangement both
 * read the list that setElements fills.
 */
package com.quadetro.aris.common.xmlsoap.aris.layout;

import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.common.xmlsoap.aris.common.ArisBpelUtils;
import com.quadetro.aris.common.xmlsoap.aris.common.ProcessMalformedException;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

class ProcessLayouter
{

    private final IArisBpelGraph arisBpelGraph;
    private final Locale locale;
    private final ArrayList nodes;

    public ProcessLayouter(IArisBpelGraph graph, Locale layoutLocale)
    {
        arisBpelGraph = graph;
        locale = layoutLocale;
        nodes = new ArrayList();
    }

    void run()
        throws ProcessMalformedException
    {
        setElements();
        java.awt.Dimension maxSize = getMaxNodeSize();
        // The widest node's left edge lands at x=100. Example: a widest width of 300 gives centerX
        // 250.
        int centerX = 100 + maxSize.width / 2;
        arrangeNodesVertical(centerX);
        LayoutUtils.fitNodesInPane(nodes, null);
    }

    private void arrangeNodesVertical(int centerX)
    {
        int y = 100;
        IArisBpelNode node;
        Rectangle bounds;
        // The next y is this node's top plus its height plus a gap of 100. Example: heights 50 and
        // 80 give tops at 100, 250 and 430.
        for(Iterator iterator = nodes.iterator(); iterator.hasNext(); y += 100 + bounds.height)
        {
            node = (IArisBpelNode)iterator.next();
            bounds = node.getBounds();
            // setLocation moves embedded nodes together with each node.
            LayoutUtils.setLocation(node, new Point(centerX - bounds.width / 2, y));
        }

    }

    private java.awt.Dimension getMaxNodeSize()
    {
        // Width and height are maximized independently and can come from different nodes; an empty
        // list yields 0x0.
        java.awt.Dimension maxSize = new java.awt.Dimension(0, 0);
        IArisBpelNode node;
        for(Iterator iterator = nodes.iterator(); iterator.hasNext();)
        {
            node = (IArisBpelNode)iterator.next();
            Rectangle bounds = node.getBounds();
            if(bounds.width > maxSize.width)
                maxSize.width = bounds.width;
            if(bounds.height > maxSize.height)
                maxSize.height = bounds.height;
        }

        return maxSize;
    }

    private void setElements()
        throws ProcessMalformedException
    {
        // Clearing first stops a repeated run from appending the chain a second time.
        nodes.clear();
        IArisBpelNode node = ArisBpelUtils.getProcessStart(arisBpelGraph, locale);
        nodes.add(node);
        while(true)
        {
            node = ArisBpelUtils.getSuccessor(node, locale);
            if(node == null)
                return;
            nodes.add(node);
        }
    }
}

/*
 * Picks candidate nodes for a greedy feedback-set search: findPreselectionOfBestNodes returns
 * every node with the largest out-degree minus in-degree, keeping ties in the graph's iteration
 * order.
 */
package com.quadetro.graphlayout.uml.graph.algorithms;

import com.quadetro.graphlayout.ILayoutGraph;
import com.quadetro.graphlayout.ILayoutNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AGreedyFeedbackSetQuery extends ABaseGreedyFeedbackSetQuery {
    public AGreedyFeedbackSetQuery(ILayoutGraph graph) {
        super(graph);
    }

    protected List<ILayoutNode> findPreselectionOfBestNodes(ILayoutGraph graph) {
        List<ILayoutNode> nodes = new ArrayList<ILayoutNode>();
        int maxbalance = Integer.MIN_VALUE;
        for (Iterator iter = graph.nodeIterator(); iter.hasNext();) {
            ILayoutNode node = (ILayoutNode) iter.next();
            int nodeValue = getNodeValue(node);
            // A higher value discards earlier candidates. Example: values 1, 3, 3, 2 leave the two
            // nodes valued 3. An empty graph gives an empty list.
            if (nodeValue > maxbalance) {
                maxbalance = nodeValue;
                nodes.clear();
                nodes.add(node);
            }
            else if (nodeValue == maxbalance) {
                nodes.add(node);
            }
        }
        return nodes;
    }

    private int getNodeValue(ILayoutNode node) {
        return  node.getOutDegree() - node.getInDegree();
    }
}

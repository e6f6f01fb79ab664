/*
 * Breaks cycles of directed edges in a layout graph by reversing a feedback edge set, and can
 * later reverse those edges back. The algorithm constant chosen at construction selects which
 * feedback-set query is built on each call. reverseFeedbackEdgesInCycles reverses and records
 * edges, undoFeedbackEdgesReversion reverses the recorded ones again, and
 * calculateFeedbackEdgesInCycles only counts them without reversing anything.
 */
package com.quadetro.graphlayout.util;

import com.quadetro.graphlayout.ILayoutEdge;
import com.quadetro.graphlayout.ILayoutGraph;
import com.quadetro.graphlayout.uml.graph.algorithms.ADFSBasedFeedbackSetQuery;
import com.quadetro.graphlayout.uml.graph.algorithms.AGreedyFeedbackSetQuery;
import com.quadetro.graphlayout.uml.graph.algorithms.IFeedbackSetQuery;

import java.util.HashSet;
import java.util.Iterator;

public class ACycleHandler {
    private HashSet<ILayoutEdge> m_setFeedbackEdges = new HashSet<>();

    private ILayoutGraph m_graph;

    private int m_nAlgo = 0;

    static final public int ALGO_FLOW_LIKE = 0;

    static final public int ALGO_MINIMIZE_BACKWARD_EDGES = 1;

    public ACycleHandler(ILayoutGraph g) {
        this(g, ALGO_FLOW_LIKE);
    }

    public ACycleHandler(ILayoutGraph g, int nAlgo) {
        m_graph = g;
        m_nAlgo = nAlgo;
    }

    public Iterator<ILayoutEdge> reverseFeedbackEdgesInCycles() {
        // A new query object is built on each call; an unknown algorithm number throws only here,
        // not in the constructor.
        IFeedbackSetQuery algo = getFeedbackAlgorithm();

        Iterator iter = m_graph.edgeIterator();
        while (iter.hasNext()) {
            ILayoutEdge e = (ILayoutEdge) iter.next();
            // Undirected edges are never treated as feedback edges.
            if (!e.isDirected()) {
                continue;
            }
            
            if (algo.isFeedbackEdge(e)) {
                // The member set keeps edges across calls, so an edge already reversed is not
                // reversed again, and the returned iterator covers every edge recorded so far.
                if (!m_setFeedbackEdges.contains(e)) {
                    m_setFeedbackEdges.add(e);
                    m_graph.reverseEdge(e);
                }
            }
        }
        return m_setFeedbackEdges.iterator();
    }
    
    public int calculateFeedbackEdgesInCycles() {
        int nCount = 0;
        // A local set is used so counting leaves the recorded edges untouched and reverses
        // nothing.
        HashSet setFeedbackEdges = new HashSet();
        IFeedbackSetQuery algo = getFeedbackAlgorithm();
        
        for (Iterator i = m_graph.edgeIterator(); i.hasNext(); ) {
            ILayoutEdge e = (ILayoutEdge) i.next();
            if (!e.isDirected()) {
                continue;
            }
            
            if (algo.isFeedbackEdge(e)) {
                if (!setFeedbackEdges.contains(e)) {
                    setFeedbackEdges.add(e);
                    nCount ++;
                }
            }
        }
        return nCount;
    }
    
    public void undoFeedbackEdgesReversion() {
        for (Iterator i = m_setFeedbackEdges.iterator(); i.hasNext(); ) {
            ILayoutEdge e = (ILayoutEdge) i.next();
            m_graph.reverseEdge(e);
        }
    }

    private IFeedbackSetQuery getFeedbackAlgorithm() {
        switch (m_nAlgo) {
        case ALGO_FLOW_LIKE:
            return new ADFSBasedFeedbackSetQuery(m_graph);
        case ALGO_MINIMIZE_BACKWARD_EDGES:
            return new AGreedyFeedbackSetQuery(m_graph);
        }
        
        throw new IllegalArgumentException("invalid algorithm: " + m_nAlgo);
    }
}

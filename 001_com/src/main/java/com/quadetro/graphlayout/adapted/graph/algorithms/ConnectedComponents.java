package com.quadetro.graphlayout.adapted.graph.algorithms;

import com.quadetro.graphlayout.adapted.comparators.GraphSource0XComparator;
import com.quadetro.graphlayout.adapted.comparators.GraphSource0YComparator;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;

/**
 * Splits a graph into parts linked by child, parent or satellite relations, then splits each part
 * again into nodes that have a rank and nodes that do not.
 */
public class ConnectedComponents {

	// calculate all components
	private final ArrayList<Graph> m_graphlist = new ArrayList<Graph>();

	public ConnectedComponents(Graph fullGraph, Parameters parameters) {
		// Visiting marks nodes, and a leftover mark would keep a node out of every component.
		fullGraph.resetGraphMarks(); // make all unmarked

		// for each node check, if associated
		// graph already marked (in a subgraph). if not, create
		// a subgraph and mark all childs. continue - only get new subgraph from unmarked nodes
		for (int i = 0; i < fullGraph.nodeCount(); i++) {
			Node n = fullGraph.getNode(i);
			if (!n.topology().isMarked()) {
				visitSubGraph(n);
			}  
		} 

		// clean up - assign each edge to it's respective graph component
		assignEdges(fullGraph);

		// for all separate graphs: find source and sink
		for (int i=0; i < m_graphlist.size(); i++) {
			Graph component = m_graphlist.get(i);
			component.findSourcesAndSinks(parameters.isHorizontalLayout());
			new BFS(component, true, true, false, false, parameters.isHorizontalLayout());

			Graph rankedComponent = new Graph();
			Graph unrankedComponent = new Graph();
			for (Node n : component.getNodeList()) {
				if (n.topology().getRank() != -1) {
					rankedComponent.addNode(n);
				} else {
					unrankedComponent.addNode(n);
				}    		  
			}

			// A component with unranked nodes is swapped for the components of its ranked and
			// unranked parts. i-- makes the loop process the entry that moved into slot i.
			if (unrankedComponent.nodeCount() > 0) {
				m_graphlist.remove(i--); // repeat iteration!
				// The component graphs must be set before assignEdges, since it groups edges by
				// them.
				for (Node n : rankedComponent.getNodeList()) {
					n.topology().setComponentGraph(rankedComponent);
				}
				for (Node n : unrankedComponent.getNodeList()) {
					n.topology().setComponentGraph(unrankedComponent);
				}

				assignEdges(component);

				ConnectedComponents cc = new ConnectedComponents(rankedComponent, parameters);
				m_graphlist.addAll(cc.getComponentList());

				cc = new ConnectedComponents(unrankedComponent, parameters);
				m_graphlist.addAll(cc.getComponentList());
			} 
		}
	}

	
	/**
	 * Flood fill: the new component is listed first, then filled from a queue.
	 */
	private void visitSubGraph(Node n) {
		// create a new graph
		Graph tmpgraph = new Graph(); // clean graph that build the connected components

		// mark all children and parents and their children recursives
		m_graphlist.add(tmpgraph);
		LinkedList<Node> unchecked = new LinkedList<Node>();
		
		// put n into "unchecked" to start
        checkAddAndMark(n, unchecked);

        // take the unchecked nodes one by one and queue their unmarked neighbours
        while (unchecked.size() > 0) {
        	Node node = unchecked.removeFirst();
        	checkAllConnectedNodes(node, unchecked, tmpgraph);
        }
	}

	
	private void checkAllConnectedNodes(Node node, LinkedList<Node> unchecked, Graph tmpgraph) {
		// add this node to the current graph ...
        tmpgraph.addNode(node);
        node.topology().setComponentGraph(tmpgraph);
        
        // get all children
        for (int k = 0; k < node.childCount(); k++) {
        	Node child = node.getChild(k);
            checkAddAndMark(child, unchecked);
        }
        // get all parents
        for (int k = 0; k < node.parentCount(); k++) {
        	Node parent = node.getParent(k);
            checkAddAndMark(parent, unchecked);
        }
        // and all satelites
        for (int k = 0; k < node.satelliteCount(); k++) {
        	Node sat = node.getSatellite(k);
            checkAddAndMark(sat, unchecked);
        }		
	}

	
	/**
	 * Marking when a node is queued, not when it is taken out, keeps a node reached from several
	 * neighbours from being queued twice.
	 */
	private void checkAddAndMark(Node c, LinkedList<Node> unchecked) {
		if (!c.topology().isMarked()) {
            c.topology().mark();
            unchecked.add(c);
        }
	}
	
		
	/**
	 * An edge is moved into a component graph only when both its ends belong to that component.
	 */
	private void assignEdges(Graph fullGraph) {
		for (Edge edge : fullGraph.getEdgeList()) {
			if (edge.source().topology().getComponentGraph() == edge.target().topology().getComponentGraph()) {
				edge.source().topology().getComponentGraph().addEdgeNoAssign(edge);
			} else {
				fullGraph.removeEdge(edge);
				fullGraph.addEdgeNoAssign(edge);
			}
		}		
	}
	
		
	public int numberOfComponents() {
		return m_graphlist.size();
	}
	
	public ArrayList<Graph> getComponentList() {
    	return m_graphlist;
    }
    
    public Graph getComponent(int i) {
    	return m_graphlist.get(i);
    }

    /**
     * Gives -1 for a graph that is not in the list.
     */
    public int getComponentID(Graph g) {
    	return m_graphlist.indexOf(g);
    }
    
    public void sortComponents(Comparator<Graph> graphComparator) {
    	Collections.sort(m_graphlist, graphComparator);
    }
    
    public void reverseComponents() {
    	Collections.reverse(m_graphlist);
    }

    public void sortForLayoutDirection(boolean m_horizontalLayout) {
    	if (m_horizontalLayout) {
    		sortForHorizontalLayout();
    	} else {
    		sortForVerticalLayout();
    	}
    }
    
    /**
     * Collections.sort is stable, so the result is ordered by the Y comparator, with ties kept in
     * reverse X-comparator order.
     */
    public void sortForHorizontalLayout() {
    	sortComponents(new GraphSource0XComparator());
    	reverseComponents();
    	sortComponents(new GraphSource0YComparator());
    }

    public void sortForVerticalLayout() {
    	sortComponents(new GraphSource0YComparator());
    	reverseComponents();
    	sortComponents(new GraphSource0XComparator());
    }
}

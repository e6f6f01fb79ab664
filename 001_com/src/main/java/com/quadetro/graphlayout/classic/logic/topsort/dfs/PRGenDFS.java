package com.quadetro.graphlayout.classic.logic.topsort.dfs;

import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.base.LayEdge;
import com.quadetro.graphlayout.classic.logic.base.LayNode;
import com.quadetro.graphlayout.classic.logic.topsort.IDFSListener;

import y.base.EdgeCursor;
import y.base.NodeCursor;

/**
 * For better functioning of the DFS.
 * 
 * This class is intented to make the DFS algorithm very easy to use,
 * as much as possible design decisions are moved from the base class
 * to descendants.
 * The default is, that there are no restriction on the attendance
 * of edges and nodes, and the reaction evoked is empty, so descendants
 * override only those reaction, that they want to produce. 
 *
 */

public class PRGenDFS implements IDFSListener {
	
	//
	private int dfsNumber;
	/**
	 * dfsNumber and completionNumber are only set on construction, so numbering runs on across
	 * components and across Start calls.
	 */
	private int completionNumber;
	//
	private LayGraphInterface m_workingGraph;

	// =====================
	// Components
	private int compoNumber; //!< Number of components already processed, or present in the graph
	/**
	 * Component numbers start at 1; the 0 set by ClearAllMarks means a node not yet reached.
	 */
	private int actCompo;	//!< Number of current component
	
	// =====================
	// Methods
	/**
	 * Ctor which needs only the graph.
	 * 
	 * @param lC graph to use
	 */
	public PRGenDFS(LayGraphInterface lC) {
		// init data
		m_workingGraph = lC;
	}

	/**
	 * Delete Marks of any nodes
	 */
	private void ClearAllMarks() {
		for (NodeCursor nC = m_workingGraph.nodes(); nC.ok(); nC.next()) {
			// get the node
			LayNode lN = (LayNode) nC.node();

			// delete marks in it
			lN.getInformation().getPrNodeInfo().setIsMarked(false);
			lN.getInformation().getPrNodeInfo().setCompo(0);
		}
	}

	/**
	 * Sole public call to launch the algorithm.
	 * 
	 * Iterates over all nodes inside 
	 * 
	 * @see dfsAlgo(...)
	 */
	public void Start() {
		// some init...
		compoNumber = 0;
		actCompo = 0;

		// clear all marks first
		ClearAllMarks();

		// iterate all nodes
		for (NodeCursor nC = m_workingGraph.nodes(); nC.ok(); nC.next()) {
			// get the node
			LayNode lN = (LayNode) nC.node();

			// only if unmarked
			if (lN.getInformation().getPrNodeInfo().isMarked() == false) {
				// count component
				actCompo = ++compoNumber;

				// work processed
				this.dfsAlgo(this, lN, 1);
			}
		}
	}
	
	/** 
	 * Actual, recursive algorithm of the DFS.
	 * 
	 * @param lpsl pointer to listener-class
	 * @param lniCur node to be principally worked on
	 * @param secondDepth current recursive depth
	 */
	private void dfsAlgo(IDFSListener lpsl, LayNodeInterface lniCur, int secondDepth) {
		// Both out- and in-edges are followed, so each tree spans a weakly connected component.
		// Recursion depth grows with the longest path in the tree.
		dfsNumber++;

		lpsl.DFSNodeArrival(lniCur, secondDepth, dfsNumber);
		lniCur.getInformation().getPrNodeInfo().setIsMarked(true);
		lniCur.getInformation().getPrNodeInfo().setCompo(actCompo);	// to which component this node belongs

		// first outgoing
		for (EdgeCursor eC = lniCur.outEdges(); eC.ok(); eC.next()) {
			// get the edge
			LayEdge lE =  (LayEdge)eC.edge();

			lpsl.DFSEdgeArrival(lE);

			LayNodeInterface lniOpposite = lE.Target();

			// isDFSNodeWanted is not consulted here; every unmarked neighbour is entered.
			if (lniOpposite.getInformation().getPrNodeInfo().isMarked() == false) {
				dfsAlgo(this, lniOpposite, secondDepth+1);
				// DFSEdgeDeparture fires only for tree edges; an edge to a node already marked
				// gets an arrival only.
				lpsl.DFSEdgeDeparture(lE);
			}
		}

		// then incoming
		for (EdgeCursor eC = lniCur.inEdges(); eC.ok(); eC.next()) {
			// get the edge
			LayEdge lE = (LayEdge) eC.edge();

			lpsl.DFSEdgeArrival(lE);

			LayNodeInterface lniOpposite = lE.Source();

			if (lniOpposite.getInformation().getPrNodeInfo().isMarked() == false) {
				dfsAlgo(this, lniOpposite, secondDepth+1);
				lpsl.DFSEdgeDeparture(lE);
			}
		}

		// Completion numbers follow post order: a node finishes after all nodes reached from it.
		completionNumber++;
		lpsl.DFSNodeDeparture(lniCur, secondDepth, completionNumber);
		lniCur.getInformation().getPrNodeInfo().setIsMarked(true);

	}

	// ----------------------------------------
	// Template Method Design Pattern
	// ----------------------------------------
	public void DFSNodeArrival(LayNodeInterface lni, int secondDepth,
			int dfsNumber) {
	}

	public void DFSNodeDeparture(LayNodeInterface lni, int secondDepth,
			int completionNumber) {
	}

	public void DFSEdgeArrival(LayEdgeInterface lei) {
	}

	public void DFSEdgeDeparture(LayEdgeInterface lei) {
	}

	// -> default is, any neighbour is allowed
	public boolean isDFSNodeWanted(LayNodeInterface lniFrom,
			LayNodeInterface lniTo) {
		return true;
	}
}

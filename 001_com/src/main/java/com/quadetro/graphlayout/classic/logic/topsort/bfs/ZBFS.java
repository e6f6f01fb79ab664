package com.quadetro.graphlayout.classic.logic.topsort.bfs;

import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.ITopSort;
import com.quadetro.graphlayout.classic.logic.base.LayEdge;
import com.quadetro.graphlayout.classic.logic.base.LayNode;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;

import y.base.EdgeCursor;
import y.base.NodeCursor;
import y.base.NodeList;

/**
 * This class implements a flexible BFS algorithm.
 * It starts with a set T that knows the starting nodes of the algorithm,
 * then it uses the newly included nodes as seeds (starting nodes) for later steps of the algorithm.
 * <br>
 * It uses heavily the pattern Template Method, using this pattern it's possible
 * to react on all steps of the algorithm (events).
 *
 */

public class ZBFS implements ITopSort{

	///////////////////
	// data
	protected LayNode	m_startNode;
	private LayGraphInterface m_Graph;
	protected NodeList listBFS; //!< advised to be available
	protected NodeList m_zeroSet;	//!< the set T, with all active roots for the BFS algo

	
	///////////////////
	// methods

	/**
	 * Sole Ctor.
	 * Initializes internal data, but doesn't actual start the algorithm.
	 * 
	 * @param lGI graph instance to work on, also acts as the container for all produced data
	 */
	public ZBFS(LayGraphInterface lGI){
		m_Graph = lGI;
		m_startNode = null;
		listBFS = new NodeList();
		m_zeroSet = new NodeList();
	}
	/**
	 * Deletes all Marks and both ranks
	 */
	private void ClearAllMarksAndBothRanks() {
		for (NodeCursor nC = m_Graph.nodes(); nC.ok(); nC.next())  {
			// get the node
			LayNode lN = (LayNode) nC.node();

			// delete Mark and Rank
			lN.getInformation().getPrNodeInfo().setIsMarked(false);
			lN.getInformation().getPrNodeInfo().setYRank(0);
			lN.getInformation().getPrNodeInfo().setXRank(0);
		}
	}

	/// alternativ zum Konstruktor, muss extra gestartet werden.
	public void Start() {
		// zu Beginn
		m_zeroSet.clear();

		// Marks must be cleared before T is collected, because FindInitialSet marks each start
		// node and processEdges skips every marked node.
		ClearAllMarksAndBothRanks();	// zu Beginn

		FindInitialSet();	// brauche T

		// Runs after T is filled and before any node is popped, so an override may reorder or
		// shrink T.
		NotifyInitialSet();	// mit T möglich

		sort();				// sortieren

		// zum Schluss noch
		NotifyEndBFS();		// rufe zum Ende noch
	}

	/**
	 * Collects the initial set T of start nodes.
	 */
	private void FindInitialSet(){
		for (NodeCursor nC = m_Graph.nodes(); nC.ok(); nC.next())  {

			LayNode lN = (LayNode) nC.node();

			if (IsWantedAsStart(lN)) {
				// put node into the current component
				m_zeroSet.addLast(lN);

				// Mark the node if it was added to the set
				lN.getInformation().getPrNodeInfo().setIsMarked(true);
			}
		}
	}
	/**
	 * Runs the BFS algorithm level by level over the set T.
	 */
	private void sort() {
		// nCDFSCount is the current BFS level, 0 for the nodes of T; nCDFSOrder counts the nodes
		// of that level still to be popped.
		int nCDFSCount = 0;
		int nCDFSOrder = m_zeroSet.size();
		
		while(!m_zeroSet.isEmpty()){
			// pop takes from the front while inclusions go to the end, so the list works as a FIFO
			// queue and levels are processed in order.
			LayNode lN = (LayNode) m_zeroSet.pop();
			nCDFSOrder--;
			
			// Only level-0 nodes, the members of T, are reported as component starts.
			if(nCDFSCount == 0)
				NotifyBFSComponent(lN);

			bfs(lN, nCDFSCount);
			
			listBFS.addLast(lN);

			// When a level is used up, the list holds exactly the nodes included during it, which
			// form the next level. E.g. T of 2 nodes including 3 others gives levels 0,0,1,1,1. If
			// nothing was included, the list is empty and the loop ends.
			if(nCDFSOrder == 0) {
				nCDFSCount++;
				nCDFSOrder = m_zeroSet.size();
			}
    	}
	}
	/**
	 * Incoming edges are scanned before outgoing ones, so neighbours over in-edges are queued
	 * first; edge direction is otherwise ignored.
	 */
	protected void bfs(LayNode lN, int nDFSNum) {
		BFSNodeArrival(lN, nDFSNum);

		// take incoming edges
		EdgeCursor eC = lN.inEdges();
		processEdges(eC, lN);
		
		// take outgoing edges
 		eC = lN.outEdges();
		processEdges(eC, lN);
		
		BFSNodeDeparture(lN, nDFSNum);
	}
	/**
	 * A node is marked as soon as it is queued, so it is included once even if several edges lead
	 * to it. NotifyNodeInclusion runs before that mark is set.
	 */
	private void processEdges(EdgeCursor eC, LayNode lN) {
		// iterate over all edges			
		for (; eC.ok(); eC.next())	{
			// take the edge
			LayEdge lE = (LayEdge) eC.edge();
			BFSEdgeArrival(lE);

			LayNodeInterface lNI = lE.Opposite(lN);

			// such node waited to be found
			if ((!lNI.getInformation().getPrNodeInfo().isMarked()) && IsWanted(lN, lNI) )  {
				m_zeroSet.addLast(lNI);

				// Notify...
				NotifyNodeInclusion(lNI);

				// Mark the node it get included
				lNI.getInformation().getPrNodeInfo().setIsMarked(true);
			}

			
			BFSEdgeDeparture(lE);
		}
	}
	
	// ----------------------------------------
	// Template Method Design Pattern
	// ----------------------------------------
	
	protected void NotifyInitialSet(){}
	protected void NotifyBFSComponent(LayNode lNStart){
		if (IsWantedAsStart(lNStart)){
			m_startNode = lNStart;
		}
	}
	protected void NotifyEndBFS(){}

	protected void BFSNodeArrival(LayNode lN, int nDFSNum){}
	protected void BFSNodeDeparture(LayNode lN, int nDFSNum){}

	protected void NotifyNodeInclusion(LayNodeInterface lNI){ }
	
	protected void BFSEdgeArrival(LayEdge lE){}
	protected void BFSEdgeDeparture(LayEdge lE){}

	///< when this is false, this node is completely left out
	protected boolean IsWanted(LayNodeInterface lNIAct, LayNodeInterface lNICandidate){
		return true;
	}
	/** Checks whether a node can be used as a root for the BFS algorithm.
	 * 
	 * @param lN layout node to be checked
	 * @return <code>true</code> when root, <code>false</code> otherwise
	 */
	protected boolean IsWantedAsStart(LayNode lN){		
		// A root is a central node with no incoming structure-building edge; other incoming edges
		// don't count.
		int iAllEdges = 0;
		for (EdgeCursor eC = lN.inEdges(); eC.ok(); eC.next()) {
			LayEdge lInedge = (LayEdge) eC.edge();
			if (lInedge.isStructureBuildingEdge()) {
				iAllEdges++;
			}
		}

		if (iAllEdges == 0 && lN.isCentralNode()) {
			return true;
		} else {
			return false;
		}
	}

	// ----------------------------------------
	// helping methods
	// ----------------------------------------
	public void HandleSatellites(){
		ZHelper.HandleSatellites(m_Graph);
	}
}

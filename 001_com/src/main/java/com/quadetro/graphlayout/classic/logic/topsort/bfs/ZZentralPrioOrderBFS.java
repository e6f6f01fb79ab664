package com.quadetro.graphlayout.classic.logic.topsort.bfs;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.base.LayEdge;
import com.quadetro.graphlayout.classic.logic.base.LayNode;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;
import com.quadetro.graphlayout.classic.satellite.ZMultiNeighbours;

import y.base.ListCell;
import y.base.NodeCursor;
import y.base.NodeList;

/**
 * \brief implements a BFS, which is looking for zentrals, places them, then it handles them a little bit differently than ZBFS
 * 
 * The start centrals are placed sequentially beside each other.
 * 
 */
public class ZZentralPrioOrderBFS extends ZBFS {
	
	/////////// Data ////////////
	private LayNode actCentral;
	private LayEdge actEdge;
	private int m_satArrangeType;
	private NodeList startNodeList;

	// ----------------------------------------------------------
	// implementation of all the template methods...
	// ----------------------------------------------------------
	public ZZentralPrioOrderBFS(LayGraphInterface lGI, ILayParams lLParams){
		super(lGI);
		m_satArrangeType = lLParams.getArrangeSatellitesType();
		actCentral = null;	// wenn dann wieder auf nullen!!
		actEdge = null;  // wenn dann wieder auf nullen!!
		startNodeList = new NodeList();
	}
	
	// -------------------
	// special handling of prio order components
	protected void NotifyInitialSet() {
		// first of all sort the list, then keep only the nodes of the lowest prio order
		if(m_zeroSet.isEmpty() == true)	{
			return;
		}
		
		// After sorting, the first node has the lowest prio order. Nodes with a higher one are
		// dropped from T and unmarked, so the BFS can still include them later through IsWanted.
		m_zeroSet.sort(new ZHelper.PrioOrderXYComparator());

		int actPrioOrder = ((LayNode)m_zeroSet.first()).getInformation().GetPrioOrder();
		for(ListCell lC = m_zeroSet.firstCell() ; lC != null ; lC = lC.succ()) {
			LayNode temp = (LayNode)lC.getInfo();
			if(temp.getInformation().GetPrioOrder() > actPrioOrder) {
				// first delete mark
				temp.getInformation().getPrNodeInfo().setIsMarked(false);
				
				m_zeroSet.removeCell(lC);
			}
		}
	}
	
	protected void NotifyBFSComponent(LayNode lNStart){
		// Unlike the base class, every level-0 node is taken as start without a recheck and
		// collected for PlacePrioOrderCentrals.
		m_startNode = lNStart;
		startNodeList.addLast(m_startNode);
	}
	protected void NotifyEndBFS() {
		// columnWise is always false here, so PlacePrioOrderCentrals only runs its same-column
		// branch.
		boolean columnWise = false;

		// prepare in reverse BFS order
		NodeCursor nCRev = this.listBFS.nodes();
		// Reverse BFS order: each node is prepared after all nodes that were included after it.
		for(nCRev.toLast(); nCRev.ok() ; nCRev.prev())	{
			LayNode current = (LayNode)nCRev.node();
			PrepareCentral(current);
		}
		PlacePrioOrderCentrals(columnWise);
		
		// Forward BFS order, so the start nodes, whose ranks were just set by
		// PlacePrioOrderCentrals, are placed first.
		for(NodeCursor nC = this.listBFS.nodes(); nC.ok() ; nC.next())	{
			LayNode current = (LayNode)nC.node();
			PlaceCentral(current);
		}
	}
	private void PrepareCentral(LayNode current){
		// first figure out which part of the plan is good for the central
		ZMultiNeighbours mN = current.getInformation().getPrNodeInfo().getNeighs();

		mN.sortSides(); 

		mN.ComputeAllNeighbours();

		mN.ArrangeAllSides();
	}
	
	private void PlacePrioOrderCentrals(boolean columnWise) {
		// if in different Columns
		if(columnWise == true) {
			int rightMax = 0;
			for(NodeCursor nC = startNodeList.nodes(); nC.ok() ; nC.next())	{
				LayNode current = (LayNode)nC.node();
				ZMultiNeighbours mN = current.getInformation().getPrNodeInfo().getNeighs();

				int anchorProjectionRight = mN.GetAnchorY();
				if(anchorProjectionRight > rightMax){
					rightMax = anchorProjectionRight;
				}
			}
			
			// second especially consider the satellites
			int upperYCoord = 0;
			for(NodeCursor nC = startNodeList.nodes(); nC.ok() ; nC.next())	{
				LayNode current = (LayNode)nC.node();
				ZMultiNeighbours mN = current.getInformation().getPrNodeInfo().getNeighs();

				int anchorProjectionUp = mN.GetAnchorX();

				current.getInformation().getPrNodeInfo().setYRank(rightMax);
				current.getInformation().getPrNodeInfo().setXRank(upperYCoord + anchorProjectionUp);

				upperYCoord += mN.GetDimX();
			}
		}
		else {	// if in the same Column
			// All starts share the largest X anchor as XRank and are lined up along Y, each
			// shifted by the Y sizes of those before it. E.g. Y anchors 2 and 1 with Y sizes 5 and
			// 3 give YRanks 2 and 6.
			int upperMax = 0;
			for(NodeCursor nC = startNodeList.nodes(); nC.ok() ; nC.next())	{
				LayNode current = (LayNode)nC.node();
				ZMultiNeighbours mN = current.getInformation().getPrNodeInfo().getNeighs();

				int anchorProjectionUp = mN.GetAnchorX();
				if(anchorProjectionUp > upperMax){
					upperMax = anchorProjectionUp;
				}
			}
			
			// second especially consider the satellites
			int rightXCoord = 0;
			for(NodeCursor nC = startNodeList.nodes(); nC.ok() ; nC.next())	{
				LayNode current = (LayNode)nC.node();
				ZMultiNeighbours mN = current.getInformation().getPrNodeInfo().getNeighs();
				
				int anchorProjectionRight = mN.GetAnchorY();

				current.getInformation().getPrNodeInfo().setYRank(rightXCoord + anchorProjectionRight);
				current.getInformation().getPrNodeInfo().setXRank(upperMax);

				rightXCoord += mN.GetDimY();
			}

		}
	}
	
	private void PlaceCentral(LayNode current) {

		int yRank = current.getInformation().getPrNodeInfo().getYRank();
		int xRank = current.getInformation().getPrNodeInfo().getXRank();
		
		ZMultiNeighbours mN = current.getInformation().getPrNodeInfo().getNeighs();

		mN.PlaceAllSides(yRank, xRank);
	}

	
	protected boolean IsWantedAsStart(LayNode lN){
		return ((LayNodeInterface)lN).isCentralNode(); 
	}
	protected boolean IsWanted(LayNodeInterface lNIAct, LayNodeInterface lNICandidate){
		
		  // m_startNode is the level-0 node being expanded, or for deeper levels the last one
		  // expanded. A central node is taken only if its prio order is above that node's, which
		  // is how the centrals dropped from T come back.
		  return (lNICandidate.isNOTCentralNode()) 
		      || (lNICandidate.getInformation().GetPrioOrder() > m_startNode.getInformation().GetPrioOrder());

	}

	protected void BFSNodeArrival(LayNode lN, int nDFSNum){
		// for the notification
		actCentral = lN;

		// zusätzlich
		// jeder Knoten kriegt eine MultiNeighbours
		lN.getInformation().getPrNodeInfo().setDFSNum(nDFSNum);
		// Each arrival gets a fresh ZMultiNeighbours; NotifyNodeInclusion fills it while this
		// node's edges are scanned.
		lN.getInformation().getPrNodeInfo().setNeighs(new ZMultiNeighbours(m_satArrangeType));
	}
	protected void BFSNodeDeparture(LayNode lN, int nDFSNum){
		actCentral = null;
	}

	protected void NotifyNodeInclusion(LayNodeInterface lNI) {
		// notify the edge, that it is a special case
		int centralIndicator = 0;
		// actCentral and actEdge are set by the arrival hooks and cleared by the departure hooks;
		// inclusions are always notified in between. Indicator 1 means the current node is the
		// edge's source, 2 its target.
		if (actCentral == actEdge.source()){
			centralIndicator = 1;
		} 
		if (actCentral == actEdge.target()){
			centralIndicator = 2;
		} 
		actEdge.getInformation().getPrEdgeInfo().SetCentralIndicator(centralIndicator);

		int layoutRule = actEdge.getInformation().GetLayoutRule();
		actCentral.getInformation().getPrNodeInfo().getNeighs().addNeighbour(layoutRule, lNI );
	}
	
	protected void BFSEdgeArrival(LayEdge lE) {
		actEdge = lE;
	}
	protected void BFSEdgeDeparture(LayEdge lE) {
		actEdge = null;
	}
}

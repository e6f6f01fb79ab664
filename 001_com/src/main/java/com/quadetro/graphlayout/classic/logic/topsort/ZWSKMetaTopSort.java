/*
 * Runs a meta top sort whose DFS hooks record visit and completion numbers for the edge
 * classification in ZTopSort.DFSEdgeDeparture. Start nodes are taken in plain graph order.
 * NotifyEndTS walks the DFS result and sets each X rank to one more than the highest X rank among
 * marked predecessors, raising m_maxRank as it goes.
 */
package com.quadetro.graphlayout.classic.logic.topsort;

import com.quadetro.graphlayout.classic.ILayNodeInfo;
import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.base.LayNode;

import java.util.Iterator;

import y.base.NodeCursor;
import y.base.NodeList;

// Meta top sort that assigns X ranks from the marked predecessors.
public class ZWSKMetaTopSort extends ZMetaTopSort
{

	public ZWSKMetaTopSort(LayGraphInterface g, ILayParams l)
	{
		super(g, l);
	}

	/**
	 * Unlike the base, start nodes are not bucketed by root order; they keep graph node order.
	 */
	protected NodeList findInitialSet()
	{
		NodeList Initialis=new NodeList();
		NodeCursor ncNode = m_Graph.nodes();
		while(ncNode.ok())
		{
			LayNode currentNode = (LayNode)ncNode.node();
			if (isWantedAsStart(currentNode))
				Initialis.add(currentNode);
			ncNode.next();
		}
		return Initialis;
	}

	public void DFSNodeArrival(LayNodeInterface lni, int dfsnum, int count)
	{
		super.DFSNodeArrival(lni,dfsnum,count);
		// The third argument becomes the DFS number, and CompNum 0 marks the node as still open
		// for DFSEdgeDeparture.
		lni.getInformation().getPrNodeInfo().setDFSNum(count);
		lni.getInformation().getPrNodeInfo().setCompNum(0);
	}
	public void DFSNodeDeparture(LayNodeInterface lni, int dsfnum, int count)
	{
		lni.getInformation().getPrNodeInfo().setCompNum(count);
	}

	public void DFSEdgeArrival(LayEdgeInterface lei)
	{
		LayNodeInterface target = lei.Target();
		// An edge to an unmarked target gets type 8 and its mark set, so DFSEdgeDeparture returns
		// early and keeps that type. An edge to a marked target has its mark cleared, so
		// DFSEdgeDeparture classifies it.
		if (!target.getInformation().getPrNodeInfo().isMarked())
		{
			lei.getInformation().getPrEdgeInfo().SetDFSType(8);
			lei.getInformation().getPrEdgeInfo().SetMark(true);
		}
		else
		{
			lei.getInformation().getPrEdgeInfo().SetMark(false);
		}
	}

	protected void NotifyEndTS(NodeList stack)
	{
		NodeCursor n=stack.nodes(); // der stack sollte reine node liste sein.
		while(n.ok())
		{
			LayNode n_=(LayNode)n.node();
			// Example: marked predecessors with X ranks 2 and 3 give 4, and a node with no marked
			// predecessor gets 1.
			int t = maxXRankAmongPred(n_);
			t++;
			n_.getInformation().getPrNodeInfo().setXRank(t);
			m_maxRank = Math.max(m_maxRank, t);
			n.next();
		}
	}

	private int maxXRankAmongPred(LayNode node)
	{
		// Unmarked predecessors are skipped; the result is 0 when none is marked.
		int mx = 0;
		Iterator pred = node.getPredecessorNodes();
		while ( pred.hasNext() )
		{
			LayNode predeccessor = (LayNode)pred.next();
			ILayNodeInfo info = predeccessor.getInformation();
			if(info.getPrNodeInfo().isMarked())
				mx = Math.max(mx, info.getPrNodeInfo().getXRank());
		}
		return mx;
	}
}

package com.quadetro.graphlayout.classic.logic.topsort.dfs;

import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.base.LayEdge;
import com.quadetro.graphlayout.classic.logic.topsort.IDFSListener;
import com.quadetro.graphlayout.util.LayouterDebug;

import java.util.Iterator;

import y.base.NodeList;

/**
 * Implementation of a generic DFS algorithm. 
 * 
 *
 */

public class ZDFS {
	
	// the two numbers to give to each node
	private int dfsNumber = 0;
	private int completionNumber = 0;
	
	private NodeList m_stackTS;
	
	// ----------------------------
	// methods
	
	///< Ctor
	public ZDFS(){
		m_stackTS = new NodeList();
	}
	
	/**
	 * Main DFS algorithm, used by all others, should not be touched but carefully.
	 * This implementation works only with a NodeList as reaction to the
	 * work done.
	 * 
	 * Returns a NodeList of the nodes reached from the given node,
	 * in topological order.
	 * E.g. for the topological sort algorithm this is used to produce
	 * the NodeList, which than represents the top sort ...
	 *  
	 * @return NodeList
	 */
	public NodeList dfsAlgo(IDFSListener lpsl, LayNodeInterface lniCur, int secondDepth) {
		NodeList nlMine = new NodeList();

		LayouterDebug.println("DFS Current node: \t" + lniCur.getInformation().getOccNum());

		dfsNumber++;

		lpsl.DFSNodeArrival(lniCur, secondDepth, dfsNumber);
		lniCur.getInformation().getPrNodeInfo().setIsMarked(true);

		// first outgoing
		for (Iterator it=lniCur.getOutEdges(); it.hasNext();) {
			// get the edge
			LayEdge lE =  (LayEdge)it.next();

			lpsl.DFSEdgeArrival(lE);

			LayNodeInterface lniOpposite = lE.Target();

			// Only out-edges are followed. Marked nodes are skipped and marks are never cleared
			// here, so the caller resets them before a fresh run.
			if (lniOpposite.getInformation().getPrNodeInfo().isMarked() == false && lpsl.isDFSNodeWanted(lniCur, lniOpposite) == true) {
				NodeList nlActStack = dfsAlgo(lpsl, lniOpposite, secondDepth+1);
				// splice moves nlMine's nodes behind the child's list, so later children come
				// first. E.g. A with edges to leaves B then C gives [C,B], and pushing A gives
				// [A,C,B].
				nlActStack.splice(nlMine);
				nlMine = nlActStack;
			}

			lpsl.DFSEdgeDeparture(lE);
		}

		completionNumber++;
		nlMine.push(lniCur);	// for TopSort push it on the stack

		// m_stackTS collects the nodes of all calls on this instance, in reverse completion order.
		m_stackTS.push(lniCur);	// push on the TS stack

		lpsl.DFSNodeDeparture(lniCur, secondDepth, completionNumber);
		lniCur.getInformation().getPrNodeInfo().setIsMarked(true);

		return nlMine;
	}
	
	/**
	 * Used for special purposes.
	 * Returns the maximum recursive depth of
	 * a following tree.
	 * 
	 * @param lpsl
	 * @param lniCur
	 * @param secondDepth
	 * @return the maximum depth reached
	 */
	public static int maxDepth(IDFSListener lpsl, LayNodeInterface lniCur, int secondDepth) {
		int iDepth = secondDepth;
		
		// Marks stay set, so a node reachable by two paths counts only on the first path found. A
		// chain A to B to C started at depth 1 returns 3.
		lniCur.getInformation().getPrNodeInfo().setIsMarked(true);

		for (Iterator it = lniCur.getOutEdges(); it.hasNext();) {
			// take the edge
			LayEdge lE = (LayEdge) it.next();
			
			LayNodeInterface lniMax = lE.Target();

			if(lniMax.getInformation().getPrNodeInfo().isMarked() == false && lpsl.isDFSNodeWanted(lniCur, lniMax) == true) {
				int actDepth = maxDepth(lpsl, lniMax, secondDepth + 1);
				
				iDepth = Math.max(actDepth, iDepth);
			}
		}
		
		return iDepth;
	}
	public NodeList getFoundNodesAsList(){
		// A new list, so changing it leaves m_stackTS untouched.
		NodeList result = new NodeList();
		result.addAll(m_stackTS.cursor());
		return result;
	}
	

}

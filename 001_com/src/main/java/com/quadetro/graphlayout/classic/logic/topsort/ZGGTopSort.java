/*
 * Runs a topological sort as a DFS client. runDFSAlgoForAllRootNodes starts one ZDFS pass per
 * start vertex, and the callbacks record each node's DFS number and component and mark edges to
 * unmarked wanted targets. NotifyEndTS then raises m_maxRank to the deepest node of each component
 * and shifts roots by the root-down setting. Finally it lays out the nodes by the getEPKAlgo
 * value: 0 centered by x position, 1 longest paths, 2 weighted paths. Several steps clear node
 * marks first, because the DFS, the depth searches and the path layouts all read them.
 */
package com.quadetro.graphlayout.classic.logic.topsort;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.base.GraphComponent;
import com.quadetro.graphlayout.classic.logic.base.LayNode;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;
import com.quadetro.graphlayout.classic.logic.topsort.dfs.ZDFS;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import y.base.NodeCursor;
import y.base.NodeList;

public class ZGGTopSort extends ZTopSort {

	public ZGGTopSort(LayGraphInterface lgi, ILayParams param) {
		super(lgi, param);
	}
	
	@Override
	public void DFSNodeArrival(LayNodeInterface structNode, int component, int num) {
        super.DFSNodeArrival(structNode, component, num);
        
        structNode.getInformation().getPrNodeInfo().setDFSNum(num);
        // The component number is reset to 0 on arrival and only gets its real value when the DFS
        // leaves the node in DFSNodeDeparture.
        structNode.getInformation().getPrNodeInfo().setCompNum(0);
	}
	
	@Override
	public void DFSNodeDeparture(LayNodeInterface structNode, int num, int component) {
		structNode.getInformation().getPrNodeInfo().setCompNum(component);
	}

	@Override
	public void DFSEdgeArrival(LayEdgeInterface edge) {
		LayNodeInterface source = edge.Source();
		LayNodeInterface target = edge.Target();

    	// Without the mark the edges could get a wrong DFS type in a second run.
        if ( ((!target.getInformation().getPrNodeInfo().isMarked() 
        		&& (isDFSNodeWanted(source, target))))){
            // The type 8 and the edge mark are always set together, so the mark identifies the
            // edges typed in this run.
            edge.getInformation().getPrEdgeInfo().SetDFSType(8);
            edge.getInformation().getPrEdgeInfo().SetMark(true);
        }
        else {
        	// Every other edge has its mark cleared, so no mark survives from an earlier run.
        	edge.getInformation().getPrEdgeInfo().SetMark(false);
        }
	}
	
    @Override
    protected NodeList findInitialSet() {
    	NodeList initList = super.findInitialSet();
    	if(m_Layparam.getEPKAlgo() == 1){ // longest path
    		LongestPathComparator nc = new LongestPathComparator();
    		// Sorting by maximum DFS depth and then reversing puts the deepest start vertex first;
    		// for depths 2, 5 and 3 the order becomes 5, 3, 2.
    		initList.sort(nc);
    		initList.reverse();
    	}
     	return initList;
    }
    
    @Override
	protected void NotifyEndTS(NodeList startVerticesOfEveryDFS) {
    	NodeList remainingStructNodes = getPriorityNodes(startVerticesOfEveryDFS);

    	BestPathBuilder pathBuilder = new BestPathBuilder(m_Layparam);

    	LayNodeInterface[] rootsAmongComponents = pathBuilder.getDeepestNodePerComponent(
    	                                                         remainingStructNodes, 
    	                                                         getTotalDFSComponents());
        // Raise the maximum rank to the deepest node of every component
        for (int i = 0; i < rootsAmongComponents.length; i++) {
        	// m_maxRank becomes the largest YRank among the deepest nodes; for example, with those
        	// nodes on ranks 4 and 7 it is raised to at least 7.
        	m_maxRank = Math.max(m_maxRank, rootsAmongComponents[i].getInformation().getPrNodeInfo().getYRank());
        }
        // Roots are moved only after m_maxRank is final, because the root-down rule uses it as a
        // cap on new ranks.
        processMultipleRoots(remainingStructNodes);
        
    	/* Build the standalone components, one per DFS component.
    	 */

    	List<GraphComponent> listOfCompos = ZHelper.getComponents(remainingStructNodes, getTotalDFSComponents());

    	arrangeStandaloneComponents(listOfCompos);

    	// Any getEPKAlgo value other than 0, 1 or 2 skips this last layout step.
    	if (m_Layparam.getEPKAlgo() == 0) { // centered
			// Order vertices by their x position.
    		remainingStructNodes.sort(new ZHelper.NodeXPositionComparator());
    		// The list is ordered by x position first, and marks are cleared so the centered
    		// layout starts from unmarked nodes.
    		clearAllMarks();
			new LayouterCentered().layout(remainingStructNodes.nodes());
		}
    	else if (m_Layparam.getEPKAlgo() == 1) { // longest path
    		//compute all longest path and layout them
        	NodeList[] pathsPerComponent = pathBuilder.buildLongestPathsForComponents(rootsAmongComponents);
    		layoutPaths(pathsPerComponent);
    	}
    	else if (m_Layparam.getEPKAlgo() == 2) { // weighted paths
    		//compute all weighted paths and layout them
        	NodeList[] pathsPerComponent = pathBuilder.buildWeightedPathsForComponents(listOfCompos);
    		layoutPaths(pathsPerComponent);
    	}
	}

	@Override
	protected void processMultipleRoots(NodeList remainingStructNodes) {
		if (m_Layparam.getRootDown() == 2) {
	        NodeCursor nCurs = remainingStructNodes.nodes();
			while (nCurs.ok()) {
				LayNode structNode = (LayNode) nCurs.node();

				// place the node on the rank after its deepest predecessor
				// of the same component, if that does not exceed m_maxRank
				int newYRank = ZHelper.maxRankAmongPredSameCompo(structNode) + 1;
				// For example, a node whose deepest same-component predecessor is on rank 5 asks
				// for rank 6, and it keeps its old rank if m_maxRank is 5.
				if(newYRank <= m_maxRank) {
					structNode.getInformation().getPrNodeInfo().setYRank(newYRank);
				}
				nCurs.next();
			}
			// The base class adjusts the roots again only in this branch; the rank-1 branch below
			// does not call it.
			super.AdjustMultipleRoots();
			
		}
		else if (m_Layparam.getRootDown() == 1) {
			NodeCursor nCurs = remainingStructNodes.nodes();
			while (nCurs.ok()) {
				LayNode structNode = (LayNode) nCurs.node();


				// Only nodes on rank 1 are moved down, to just above their nearest successor. A
				// smallest successor rank of 4 gives rank 3, while a smallest of 1 gives 0, which
				// is rejected, so the node stays on rank 1.
				if (structNode.getInformation().getPrNodeInfo().getYRank() == 1) {
					int smallendSuccRank = ZHelper.minRankAmongSucc(structNode, m_maxRank);
					// smallest successor-rank - 1
					int theRankWeWouldLikeToHave = smallendSuccRank - 1;
					if (theRankWeWouldLikeToHave >= 1) {
						structNode.getInformation().getPrNodeInfo().setYRank(theRankWeWouldLikeToHave);
					}
				}
				
				nCurs.next();
			} // while: there are structure nodes to align
		}

	}//processMultipleRoots()
	
	/**
	 * 
	 * @param listOfCompos list of all graph components 
	 */
	protected void arrangeStandaloneComponents(List<GraphComponent> listOfCompos) {
		// does nothing here
	}

	private void layoutPaths(NodeList[] pathsPerComponent) {
		// Marks are cleared first, because a path is laid out only while its first node is
		// unmarked.
		clearAllMarks();
		
		//layout now
		for (int i = 0; i < getTotalDFSComponents(); i++) {
			if(pathsPerComponent[i] != null && pathsPerComponent[i].size() > 0){
				LayNode vertexY = (LayNode)pathsPerComponent[i].firstNode();
				// The x rank passed to each ZThread is one past the largest x rank of the
				// priority-0 nodes, recomputed for every path rather than once before the loop.
				if(!vertexY.getInformation().getPrNodeInfo().isMarked())
					new ZThread(m_Graph, pathsPerComponent[i],	m_Layparam.getLongestPathPosition())
					.setXRanks(getMaxXRankForAllStrucNodes()+1); //assign with next rank after the very strucnodes
			}
		}
	}
	
    private int getMaxXRankForAllStrucNodes(){
       	// The maximum starts at 0, so with no priority-0 node the first path gets x rank 1.
       	int maxXRank = 0;
        Iterator it = m_Graph.nodeIterator();
        while(it.hasNext()){
        	LayNodeInterface node = (LayNodeInterface) it.next();
        	if(node.isPriority0()) // a "structure" node
        		maxXRank = Math.max(maxXRank, node.getInformation().getPrNodeInfo().getXRank());
        }
        return maxXRank;
    }
	
	@Override
	protected NodeList runDFSAlgoForAllRootNodes(NodeList startVertices) {
        // Both ranks and all marks are reset before any pass, so values from an earlier sort do
        // not carry into this one.
        clearAllMarksAndBothRanks();

        ZDFS dfs = new ZDFS();                                                 

        for (NodeCursor nCurs = startVertices.nodes(); nCurs.ok(); nCurs.next()) {
        	
            LayNodeInterface structNode = (LayNodeInterface) nCurs.node();            
            // The component count grows by one per start vertex, and NotifyEndTS later sizes its
            // per-component work by it.
            m_totalDFSComponents++;
			dfs.dfsAlgo(this,				//DFS client
						structNode, 		//startVertex
	                    1 //startComponent
	                    );
        }
	
		return dfs.getFoundNodesAsList();
	}
	
	private class LongestPathComparator implements Comparator<LayNodeInterface> {
		public int compare(LayNodeInterface node1, LayNodeInterface node2) {
			// Marks are cleared before each depth search, so both nodes are measured from the same
			// unmarked state; as a result, sorting also changes marks.
			clearAllMarks();
            int node1Distance = ZDFS.maxDepth(ZGGTopSort.this, node1, 1);
			clearAllMarks();
            int node2Distance = ZDFS.maxDepth(ZGGTopSort.this, node2, 1);
			return node1Distance - node2Distance;
		}
	}//class LongestPathComparator

}

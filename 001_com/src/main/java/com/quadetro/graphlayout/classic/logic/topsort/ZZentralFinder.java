package com.quadetro.graphlayout.classic.logic.topsort;

import com.quadetro.graphlayout.ILayoutEdge;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import y.base.EdgeList;
import y.base.YList;

public class ZZentralFinder extends SubGraphsFinder {

	private EdgeList interEdges = new EdgeList();
	
	public YList FindCentrals(LayGraphInterface _graph) {
		// The list is cleared so that each call reports only the inter edges of its own search.
		interEdges.clear();
		return findSubGraphs(_graph);
	}


	protected boolean isNodeWanted(LayNodeInterface _node) {
		// Only central nodes are accepted by the subgraph search.
		return _node.isCentralNode();
	}

	public EdgeList GetInterEdges() {
		return interEdges;
	}


	
	
	
	
	
	
    // ======= Module Layout stuff for the initial grouping of the nodes =========
	
	 /**
     * main work method:
     * starts a depth-first-search at the specified <code>_start</code> node,
     * creates a copy of every visited node in <code>_graph</code> and links it
     * with its original node.
     * 
     * oh, so we passed the node, which initiated this traversion...
     */
    @Override
    protected List<LayNodeInterface> Descent(LayGraphInterface _graph, LayNodeInterface _start, int _depth) {
    	LayNodeInterface neu = _graph.newNode(_start.getInformation().createCopy(), _start.getName() + "<c>");
		_start.getInformation().getPrNodeInfo().setExternal(neu);
    	// The node is marked before its edges are processed, so an edge leading back to it takes
    	// the marked branch and is replicated rather than descended again.
    	_start.getInformation().getPrNodeInfo().setIsMarked(true);
    	neu.getInformation().getPrNodeInfo().setOrigNode(_start);
    	processEdges(_start.getEdges(), _graph, _start, _depth);
    	_start.getInformation().getPrNodeInfo().setIsMarked(true);
        
    	
    	// the return list is empty, because this is a subgraph search;
        // the essential work is done by the processEdges() method
        return new ArrayList<LayNodeInterface>();
    }
    
    
    /**
	 * continues the DFS...
	 */
    private void processEdges(Iterator<ILayoutEdge> _incidentEdges, LayGraphInterface _graph, LayNodeInterface _start, int _depth) {
        // ok, time to work again
        // traverse all incident edges
        for (Iterator<ILayoutEdge> it1 = _incidentEdges; it1.hasNext();) {
        	// where is currently depicted
            LayEdgeInterface currEdge = (LayEdgeInterface) it1.next();
            LayNodeInterface currNode = currEdge.Opposite(_start);

            if (!currNode.getInformation().getPrNodeInfo().isMarked()) {
	            // Unmarked non-central neighbours join the same subgraph through recursion.
	            if (currNode.isNOTCentralNode())
	            	Descent(_graph, currNode, _depth + 1);
	            else {
	            	// we have found an inter edge
	                if (_start.isNOTCentralNode())
	                	// we cannot say which is the correct direction of the interedge, just assume this one
	                	interEdges.addLast(currEdge);
	                currEdge.getInformation().getPrEdgeInfo().SetMark(true);
	            }
        	} else if (!currEdge.getInformation().getPrEdgeInfo().GetMark())
                ReplicateEdge(_graph, currEdge).getInformation().getPrEdgeInfo().SetOriginal(currEdge);
        }
    }
}

package com.quadetro.graphlayout.adapted.graph.algorithms;

import com.quadetro.graphlayout.adapted.comparators.NodeBFSPriorityComparator;
import com.quadetro.graphlayout.adapted.comparators.NodeRankComparator;
import com.quadetro.graphlayout.adapted.comparators.NodeXComparator;
import com.quadetro.graphlayout.adapted.comparators.NodeYComparator;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;

/**
 * Performs breadth first search on a graph structure.
 * e.g. determines nodes at very same ranks.
 */
public class BFS {
    /**
     * Every visited node is appended once, because a node that is already marked is skipped before
     * it is added.
     */
    private final LinkedList<Node> m_bfsorder = new LinkedList<>();
    /**
     * Holds only the nodes of the rank visited last. The list is cleared each time a node with a
     * different rank is added.
     */
    private final LinkedList<Node> m_leaves = new LinkedList<>();

    private int m_maxrank = 0;
    private boolean m_respectDirection;
    private boolean m_markSatellites;
    private boolean m_rankLastVisit;
    /**
     * Nodes to rank in the current pass. Satellites found during the pass are appended here, so
     * they get the same rank.
     */
    private LinkedList<Node> m_thisLevel;

    /**
     * Collects nodes for the following rank. It is swapped with m_thisLevel after each pass.
     */
    private LinkedList<Node> m_nextLevel;

    /**
     * Holds nodes reached through an edge while some of their parent edges were still unmarked
     * (rankLastVisit). They are reconsidered only once no regular level is left.
     */
    private HashSet<Node> m_postponed;

    /**
     * BFS CTOR.
     * 
     * The algorithm performs a breadth first search: it starts with the source
     * nodes of the graph at rank 0 and assigns every following level the next rank.
     * Nodes which cannot be ranked yet are postponed and picked up again
     * once no other level is left.
     * 
     * @param graph graph to explore
     * @param respectDirection should be true if BFS should only explore children
     * @param markSatellites algorithm also traverses satellite edges within the current level
     * @param rankLastVisit nodes are only added if all their parent edges are marked
     * @param bfsPriority continue with the first postponed node according to its BFS priority
     * @param useXToPickFirst fall-back picks the first postponed node by X instead of Y
     */
    public BFS(Graph graph, boolean respectDirection, boolean markSatellites, boolean rankLastVisit, boolean bfsPriority, boolean useXToPickFirst) {
        m_respectDirection = respectDirection;
        m_markSatellites = markSatellites;
        m_rankLastVisit = rankLastVisit;

        // delete old results
        graph.resetGraphMarks();
        // Marks and ranks decide which nodes and edges are skipped, so old values would hide parts
        // of the graph.
        graph.resetGraphRanks();
        
        m_thisLevel = new LinkedList<Node>();
        m_nextLevel = new LinkedList<Node>();
        
        //nodes which have to be postponed
        m_postponed = new HashSet<>();

        // set source nodes of graph (at rank 0)
        for (int i = 0; i < graph.sourceCount(); i++) {
            m_thisLevel.add(graph.getSource(i));
        }

        int rank = 0;
        
        // The outer loop continues as long as postponed nodes are fed back into m_thisLevel.
        while (!m_thisLevel.isEmpty()) {
            while (!m_thisLevel.isEmpty()) {

            	// A node can be queued several times through different edges. Only its first
            	// removal assigns a rank.
            	Node v = m_thisLevel.remove();
            	
            	// skip node, it was already marked
                if (v.topology().isMarked()) continue;
                
                // mark node
                v.topology().mark();
                v.topology().setRank(rank);
                m_maxrank = Math.max(m_maxrank, rank);
                m_bfsorder.add(v);
                

                // leaves = last nodes visited in bfs traversal
                // e.g. last rank is the rank of nodes of m_leaves
                if (m_leaves.size() != 0 && m_leaves.getFirst().topology().getRank() != rank) {
                    m_leaves.clear();
                }
                m_leaves.add(v);

                // mark edges, move to next nodes
                for (int i = 0, im = v.childCount(); i < im; i++) {
                    exploreEdge(v, v.getChildEdge(i), m_nextLevel);
                }

                // unless we respect edge directions, everything must be explored
                if (!m_respectDirection) {
                    for (int i = 0, im = v.parentCount(); i < im; i++) {
                        exploreEdge(v, v.getParentEdge(i), m_nextLevel);
                    }
                }

                // while satellites are transparent to rank, they must be
                // visited before this exploration is terminated
                // we follow edges where v is at source or target
                if (m_markSatellites) {
                    for (int i = 0, im = v.satelliteCount(); i < im; i++) {
                        // Satellite neighbours go into the current level, so they take this rank
                        // instead of the next one.
                        exploreEdge(v, v.getSatelliteEdge(i), m_thisLevel);
                    }
                }
            }

            // swap level array
            LinkedList<Node> swap = m_thisLevel;
            m_thisLevel = m_nextLevel;
            m_nextLevel = swap;

            // Postponed nodes are only resumed when no regular next level exists.
            if (m_thisLevel.isEmpty() && !m_postponed.isEmpty()) {
            	
            	// Some postponed nodes may have been reached and ranked later through another
            	// path. When all of them have, the search ends.
            	removeMarkedNodes();
            	if (m_postponed.isEmpty()) break;

            	if (bfsPriority) {
            		
            		// add the postponed node with the highest priority
                	LinkedList<Node> temp = new LinkedList<>(Arrays.asList(m_postponed.toArray(new Node[0])));
                	Collections.sort(temp, new NodeBFSPriorityComparator());
                	Node n = temp.removeFirst();
                	m_postponed.remove(n);
                	m_thisLevel.add(n);
                	
            	}
            	
            	else {
            		
            		// reset the ranks of the postponed nodes
                	m_postponed.forEach(n -> n.topology().setRank(-1));
                	
                	//determines rank of postponed nodes using the ranks of their parents
                	determineRanksBasedOnParents(m_postponed);
                	
                	//keep only postponed nodes without postponed predecessors,
                	//needed to avoid unintentional cycles
                	LinkedList<Node> temp = new LinkedList<>(Arrays.asList(m_postponed.toArray(new Node[0])));
                	
                	// An empty result means every candidate has a postponed predecessor.
                	LinkedList<Node> firstCandidate = refineList(graph,temp);

                	//fall-back: if everybody has predecessors, take the first postponed node
                	if (firstCandidate.isEmpty()) {
                		if (useXToPickFirst) {
                        	Collections.sort(temp, new NodeXComparator());
                        } else {
                        	Collections.sort(temp, new NodeYComparator());
                        }
                		// temp is never empty here, since m_postponed was non-empty, so
                		// firstCandidate always ends up with at least one node.
                		firstCandidate.add(temp.getFirst());
                	}
            		
            		// take all candidates which have the lowest rank
                	Collections.sort(firstCandidate, new NodeRankComparator());
                	// All candidates sharing the lowest computed rank are restarted together in
                	// one level.
                	int firstRank = firstCandidate.getFirst().topology().getRank();
                	while (!firstCandidate.isEmpty() && firstRank == firstCandidate.getFirst().topology().getRank()) {
                		// add first node
                    	Node n = firstCandidate.removeFirst();
                    	m_postponed.remove(n);
                    	m_thisLevel.add(n);
                	}
                	// decrement rank,since it will be increased at the end
                	rank = firstRank - 1;   
            	}
            	
            }
         // we've finished this layer, increase rank
            rank++;
        }

    }

	/**
	 * Returns the postponed nodes from which no other postponed node can be reached by walking up
	 * parents through unmarked nodes.
	 */
	private LinkedList<Node> refineList(Graph graph, LinkedList<Node> temp) {
		LinkedList<Node> firstCandidate = new LinkedList<>();
		
		for (Node n : temp) {
			// Hit counters are reset per candidate, so each upward search starts with every node
			// unvisited.
			graph.resetGraphHitCounters();
			
			if (!hasPostponedPredecessors(n,n,true,temp)) {
				// only add, if it has no predecessors which are postponed
				firstCandidate.add(n);
			}
		}
		return firstCandidate;
	}

	/**
	 * Walks up the parent links from current. Marked (already ranked) nodes end a branch with
	 * false. Reaching a postponed node other than start ends it with true.
	 */
	private boolean hasPostponedPredecessors(Node current, Node start, boolean initialCall, LinkedList<Node> postponedNodes) {
		
		//return, if node was marked
		if (current.topology().isMarked()) return false;
		
		//the start of the recursion does not have to be postponed
		//then we iterate over its predecessors and check,
		//whether they are postponed
		if (initialCall == false) {
			if (postponedNodes.contains(current)) {
				
				//reaching the start node again only closes a cycle
				return current != start;
			}
		}
		
		boolean nodeHasPostponedPredecessors = false;
		
		//iterate over all predecessors
		for (int i = 0; i < current.parentCount(); i++) {
			Node parent = current.getParent(i);
			
			//only visit every parent once
			if (parent.topology().getHitCounter() <= 0) {
				parent.topology().incHitCounter();
				if (hasPostponedPredecessors(parent,start,false,postponedNodes)) {
					nodeHasPostponedPredecessors = true;
					break;
				}
			}
			
		}
		return nodeHasPostponedPredecessors;
	}

	/**
	 * Removes marked nodes from m_postponed.
	 */
    private void removeMarkedNodes() {
    	HashSet<Node> tmp = new HashSet<>();
		for (Node n : m_postponed) {
			if (!n.topology().isMarked()) tmp.add(n);
		}
		// A new set is built instead of removing during iteration, which would throw
		// ConcurrentModificationException.
		m_postponed = tmp;
	}
    
    /**
     * Ranks the postponed nodes using the parents.
     */
    private void determineRanksBasedOnParents(HashSet<Node> postponed) {
    	for (Node n : postponed) {
			// Only parents outside the postponed set are read, so the iteration order of the set
			// does not change the results.
			n.topology().setRank(calcRanksBasedOnParents(n,postponed));
		}
	}
    
    /**
     * Ranks the current node.
     * As we sort them later anyway, the result can be used as rank.
     */
    private int calcRanksBasedOnParents(Node n, HashSet<Node> postponed) {
    	int rank = -1;
    	for (int i = 0; i < n.parentCount(); i++) {
    		Node parent = n.getParent(i);
    		
    		//only parents which are not postponed contribute
    		if (!postponed.contains(parent)) {
    			rank = Math.max(rank, parent.topology().getRank());
    		}
    	}
    	// A node with no non-postponed parents gets 0. Parents at ranks 2 and 5 give 6.
    	return rank + 1;
	}

	private void exploreEdge(Node current, Edge e, LinkedList<Node> nextlevel) {
    	
        // Each edge is followed once. Its mark is also what isLastVisit checks.
        if (e.topology().isMarked()) return;
        e.topology().mark();
        
        //add the opposite endpoint of the edge
        if (current != e.source()) {
            addNode(e.source(), nextlevel);
        } else {
            addNode(e.target(), nextlevel);
        }
    }

    /**
     * Adds a node to nextLevel, if all its parent edges are marked
     * or if rankLastVisit is set to false.
     * Otherwise the node will be added to m_postponed,
     * i.e. it will be visited in another layer.
     */
    private void addNode(Node v, LinkedList<Node> nextlevel) {
        if (!v.topology().isMarked()) {
        	// When rankLastVisit is set, a node enters a level only on the visit that marks its
        	// last parent edge.
        	if (!m_rankLastVisit || isLastVisit(v)) {
        		nextlevel.add(v);
        	} else {
        		m_postponed.add(v);
        	}
        }
    }

    /**
     * Determines whether all parent edges of a node are marked.
     */
    private boolean isLastVisit(Node v) {
        // A node without parents always counts as last visit.
        for (int i = 0, im = v.parentCount(); i < im; i++) {
            if (!v.getParentEdge(i).topology().isMarked()) return false;
        }
        return true;
    }

    /**
     * Returns a copy so that callers cannot change the stored order.
     */
    public LinkedList<Node> getBFSorder() {
        return new LinkedList<>(m_bfsorder);
    }

    /**
     * Returns a copy of the nodes of the last visited rank.
     */
    public LinkedList<Node> getLeaves() {
        return new LinkedList<>(m_leaves);
    }

    public int getMaxRank() {
        return m_maxrank;
    }

}

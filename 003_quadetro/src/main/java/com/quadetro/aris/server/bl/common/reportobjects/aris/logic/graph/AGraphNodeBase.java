package com.quadetro.aris.server.bl.common.reportobjects.aris.logic.graph;

/**
 * Base node holding incoming and outgoing edges plus traversal flags. Equality is by instance.
 */
public abstract class AGraphNodeBase implements Comparable {
	public long GetIndegree() {
		return in_edges.size();
	}
	
	public long GetOutdegree() {
		return out_edges.size();
	}
	
	/**
	 * liefert eine Liste der eingehenden Kanten des Knoten
	 *
	 * @return AEdgeList Liste der eingehenden Kanten
	 */
	public AEdgeList GetIncomingEdges() {
		// Returns the node's own list, so changes made by the caller change this node.
		return in_edges;
	}
	
	/**
	 * liefert eine Liste der ausgehenden Kanten des Knoten
	 *
	 * @return AEdgeList Liste der ausgehenden Kanten
	 */
	public AEdgeList GetOutgoingEdges() {
		return out_edges;
	}
	
	/**
	 * liefert eine Liste der Nachfolgerknoten des Knoten (ausgehende Kanten)
	 *
	 * @return ANodeList Liste mit benachbarten Knoten
	 */
	public ANodeList GetSuccNodes() {
		// Successors come out in reverse edge order because each is put at the front. Pseudo nodes
		// are skipped.
		AGraphNodeBase node;
		ANodeList nodes = new ANodeList();
		
		// alle Succ-Nodes in der Liste
		final AEdgeList.Iterator edgeIter = GetOutgoingEdges().iterator();
		while (edgeIter.hasNext()) {
			final AGraphEdgeBase iter = edgeIter.next();
			// Rücksicht auf Pseudo-Knoten/Kanten nehmen
			if (!iter.GetDestination().GetPseudo()) {
				node = iter.GetDestination();
			
				if (!nodes.contains(node)) {
					// The contains check relies on identity equality, so a node reached by two
					// edges appears once.
					nodes.addFirst(node);
				}
			}
		}
			
		return nodes;
	}
	
	/**
	 * liefert eine Liste der Vorgängerknoten des Knoten
	 *
	 * @return ANodeList Liste der Vorgänger-Knoten
	 */
	public ANodeList GetPredNodes() {
		AGraphNodeBase node;
		final ANodeList nodes = new ANodeList();
		
		// alle Pred-Nodes in der Liste
		final AEdgeList.Iterator edgeIter = GetIncomingEdges().iterator();
		while (edgeIter.hasNext()) {
			final AGraphEdgeBase iter = edgeIter.next();
			// Rücksicht auf Pseudo-Knoten/Kanten nehmen
			if (!iter.GetSource().GetPseudo()) {
				node = iter.GetSource();
				if (!nodes.contains(node)) {
					// Unlike the successor list, this keeps the order of the incoming edges.
					nodes.add(node);
				}
			}
		}
		
		return nodes;
	}
	
	/**
	 * Antwortet darauf, ob ein Knoten schon einen Algorithmus uebergeben wurde
	 *
	 * @return boolean hat bearbeitete Knoten
	 */
	public boolean GetVisited() {
		// Flags may be shared with a copied node, so marking one marks both.
		return Flags.Visited;
	}
	
	/**
	 * Markiert einen Knoten als bearbeitet
	 */
	public void MarkVisited() {
		Flags.Visited = true;
	}
	
	/**
	 * Setzt die Markierung der Knoten zurück
	 */
	public void ResetVisited() {
		Flags.Visited = false;
	}
	
	public AGraphBase GetGraph() {
		return pGraph;
	}
	
	/**
	 * Counts steps back through the first incoming edge until a node has none. This ends only if
	 * that path reaches such a node. For a chain a->b->c, c gives 2.
	 */
	public int Depth() {
		AGraphNodeBase current = this;
		int count = 0;
		
		while (current.in_edges.size() > 0) {
			count++;
			// folgt jeweils der ersten eingehenden Kante
			current = current.in_edges.iterator().next().GetSource();
		}
		
		return count;
	}
	
	public abstract int hashCode();
	
	/*
	 * public-Funktionen (von Comparable)
	 */
	public int compareTo(Object o) {
		if (o == null) {
			return -1;
		}
		if (!(o instanceof AGraphNodeBase)) {
			return -1;
		}
		if (this == o) {
			return 0;
		}
		// Different instances are ordered by hashCode alone. Equal hashes give 1 in both
		// directions.
		if (this.hashCode() < o.hashCode()) {
			return -1;
		}
		return 1;
	}
	
	/**
	 * True only for the same instance, which is what contains and remove on the lists depend on.
	 */
	public boolean equals(Object o) {
		return (compareTo(o) == 0);
	}
	
	/*
	 * Befreundete Funktionen
	 */
	/**
	 * Fuegt eine edge hinzu, die am Knoten in diesen hinein geht
	 *
	 * @param e die Kante, die am Knoten in diesen hinein geht
	 */
	protected void AddIncomingEdge(AGraphEdgeBase e) {
		in_edges.add(e);
	}
	
	/**
	 * Fuegt eine edge hinzu, die am Knoten aus diesen hinaus geht
	 *
	 * @param e die Kante, die am Knoten aus diesen hinaus geht
	 */
	protected void AddOutgoingEdge(AGraphEdgeBase e) {
		out_edges.add(e);
	}
	
	/**
	 * Fuegt eine Pseudo-edge hinzu, die am Knoten in diesen hinein geht
	 *
	 * @param e die Pseudo-Kante, die am Knoten in diesen hinein geht
	 */
	protected void AddIncomingPseudoEdge(AGraphEdgeBase e) {
		pseudo_in_edges.add(e);
	}
	
	/**
	 * Fuegt eine Pseudo-edge hinzu, die am Knoten aus diesen hinaus geht
	 *
	 * @param e die Pseudo-Kante, die am Knoten aus diesen hinaus geht
	 */
	protected void AddOutgoingPseudoEdge(AGraphEdgeBase e) {
		pseudo_out_edges.add(e);
	}
	
	/**
	 * liefert eine Liste der eingehenden Pseudo-Kanten des Knoten
	 *
	 * @return AEdgeList Liste der eingehenden Kanten
	 */
	protected AEdgeList GetIncomingPseudoEdges() {
		return pseudo_in_edges;
	}
	
	/**
	 * liefert eine Liste der ausgehenden Pseudo-Kanten des Knoten
	 *
	 * @return AEdgeList Liste der ausgehenden Kanten
	 */
	protected AEdgeList GetOutgoingPseudoEdges() {
		return pseudo_out_edges;
	}
	
	/*
	 * Hilfs-Funktionen
	 */
	protected boolean GetVisitedDFS() {
		return Flags.DFS;
	}
	
	protected void MarkVisitedDFS() {
		Flags.DFS = true;
	}
	
	protected void ResetVisitedDFS() {
		Flags.DFS = false;
	}
	
	protected boolean GetVisitedBFS() {
		return Flags.BFS;
	}
	
	protected void MarkVisitedBFS() {
		Flags.BFS = true;
	}
	
	protected void ResetVisitedBFS() {
		Flags.BFS = false;
	}
	
	protected boolean GetVisitedConnected() {
		return Flags.Connected;
	}
	
	protected void MarkVisitedConnected() {
		Flags.Connected = true;
	}
	
	protected void ResetVisitedConnected() {
		Flags.Connected = false;
	}
	
	protected boolean GetVisitedComponents() {
		return Flags.Components;
	}
	
	protected void MarkVisitedComponents() {
		Flags.Components = true;
	}
	
	protected void ResetVisitedComponents() {
		Flags.Components = false;
	}
	
	/**
	 * Function which checks whether this node is a pseudo-node.
	 * 
	 * @return	boolean indicating the pseudo-state of this node
	 */
	protected boolean GetPseudo() {
		return is_pseudo;
	}
	
	/**
	 * Function marks this node as pseudo-node.
	 */
	protected void MarkPseudo() {
		is_pseudo = true;
	}
	
	/**
	 * Function removes pseudo-state from this node.
	 */
	protected void ResetPseudo() {
		is_pseudo = false;
	}
	
	/*
	 * protected-Variablen
	 */
	protected AVisitedFlags Flags;
	protected AGraphBase pGraph;
	protected boolean is_pseudo;
	protected AEdgeList in_edges; // eingehende Kanten
	protected AEdgeList out_edges; // ausgehende Kanten
	protected AEdgeList pseudo_in_edges; // eingehende Pseudo-Kanten
	protected AEdgeList pseudo_out_edges; // ausgehende Pseudo-Kanten
	
	/*
	 * Konstruktoren
	 */
	protected AGraphNodeBase(AGraphBase g) {
		pGraph = g;
		is_pseudo = false;
		Flags = new AVisitedFlags();
		in_edges = new AEdgeList();
		out_edges = new AEdgeList();
		pseudo_in_edges = new AEdgeList();
		pseudo_out_edges = new AEdgeList();
	}
	
	/**
	 * Shares the flags object and all edge lists with the given node instead of copying them.
	 */
	protected AGraphNodeBase(AGraphNodeBase n) {
		pGraph = n.pGraph;
		is_pseudo = n.is_pseudo;
		Flags = n.Flags;
		in_edges = n.in_edges;
		out_edges = n.out_edges;
		pseudo_in_edges = n.pseudo_in_edges;
		pseudo_out_edges = n.pseudo_out_edges;
	}
	
	protected AGraphNodeBase(boolean pseudo, AGraphBase g) {
		is_pseudo = pseudo;
		pGraph = g;
		Flags = new AVisitedFlags();
		in_edges = new AEdgeList();
		out_edges = new AEdgeList();
		pseudo_in_edges = new AEdgeList();
		pseudo_out_edges = new AEdgeList();
	}
}

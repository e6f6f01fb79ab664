package com.quadetro.aris.server.bl.common.reportobjects.aris.logic.graph;

/**
 * Node carrying an arbitrary Information object, which also supplies its hash code.
 */
public class AGraphNode extends AGraphNodeBase {
	/*
	 * public-Variablen
	 */
	public Object Information; // beliebiges Objekt als Knoteninformation
	
	/**
	 * liefert den Grad des Knotens
	 *
	 * @return long Grad des Knotens
	 */
	public long GetDegree() {
		// A self-loop sits in both lists, so it counts twice here.
		return (GetIndegree() + GetOutdegree());
	}
	
	/**
	 * erzeugt eine Objekt mit allen Kanten des Knoten
	 *
	 * @return AEdgeList Liste der Kanten
	 */
	public AEdgeList GetEdges() {
		final AEdgeList list = new AEdgeList();
		
		// alle eingehenden Kanten in der Liste
		final AEdgeList.Iterator inIter = in_edges.iterator();
		while (inIter.hasNext()) {
			list.add(inIter.next());
		}
		
		// alle ausgehenden Kanten in der Liste
		final AEdgeList.Iterator outIter = out_edges.iterator();
		while (outIter.hasNext()) {
			list.add(outIter.next());
		}
		// A self-loop was added once from each list before this call.
		list.unique();
		
		return list;
	}
	
	/**
	 * Neighbours in both directions, each listed once, skipping pseudo nodes. Successors come
	 * first, then predecessors.
	 */
	public ANodeList GetConNodes() {
		final ANodeList nodeList = new ANodeList();
		
		// Rücksicht auf Pseudo-Knoten/ Kanten nehmen
		// Speicherung jedes Knotens nur einmal!!!
		final AEdgeList.Iterator outIter = GetOutgoingEdges().iterator();
		while (outIter.hasNext()) {
			// Every outgoing edge must be an AGraphEdge, or the cast throws ClassCastException.
			final AGraphEdge iter = (AGraphEdge) outIter.next();
			if (!iter.GetDestination().GetPseudo()) {
				if (!nodeList.contains(iter.GetDestination())) {
					nodeList.add(iter.GetDestination());
				}
			}
		}
		
		final AEdgeList.Iterator inIter = GetIncomingEdges().iterator();
		while (inIter.hasNext()) {
			final AGraphEdge iter = (AGraphEdge) inIter.next();
			if (!iter.GetSource().GetPseudo()) {
				if (!nodeList.contains(iter.GetSource())) {
					nodeList.add(iter.GetSource());
				}
			}
		}
		return nodeList;
	}
	
	/**
	 * erzeugt den Hash-Code fuer den Knoten, der auch fuer den Vergleich verwendet wird
	 *
	 * @return int HashCode des Knoten
	 */
	@Override
	public int hashCode() {
		// The constructors that take no object leave Information null; such a node hashes by identity.
		return (Information != null ? Information.hashCode() : System.identityHashCode(this));
	}
	
	/*
	 * protected-Funktionen
	 */
	/**
	 * protected-Konstruktor, der das Information- Objekt direkt als Parameter erhaelt
	 */
	protected AGraphNode(AGraphBase g, Object o) {
		super(g);
		Information = o;
	}
	
	/**
	 * Shares Information, flags and edge lists with the given node.
	 */
	protected AGraphNode(AGraphNode n) {
		super(n);
		Information = n.Information;
	}
	
	/**
	 * Konstruktor ohne Information- Objekt
	 */
	protected AGraphNode(AGraphBase g) {
		super(g);
	}
	
	protected AGraphNode(boolean pseudo, AGraphBase g) {
		super(pseudo, g);
	}
}

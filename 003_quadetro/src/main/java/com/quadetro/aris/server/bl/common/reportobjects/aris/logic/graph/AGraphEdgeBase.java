package com.quadetro.aris.server.bl.common.reportobjects.aris.logic.graph;

/**
 * Directed edge with a processing mark and a pseudo flag. Ordering and equality depend on the
 * instance, not on the endpoints.
 */
class AGraphEdgeBase implements Comparable {
	/*
	 * protected-Variablen
	 */
	protected AGraphNodeBase src_node; // Quellknoten
	protected AGraphNodeBase dest_node; // Zielknoten
	protected boolean turned; // mark	
	protected boolean is_pseudo; // indicates whether this edge is a pseudo-edge
	/*
	 * Constructors
	 */
	protected AGraphEdgeBase(AGraphNodeBase source, AGraphNodeBase destination) {
		src_node = source;
		dest_node = destination;
		turned = false;
		is_pseudo = false;
	}
	
	/**
	 * The copy refers to the same node objects. Because equality is by instance, it never equals
	 * the original.
	 */
	protected AGraphEdgeBase(AGraphEdgeBase r) {
		src_node = r.src_node;
		dest_node = r.dest_node;
		turned = r.turned;
		is_pseudo = r.is_pseudo;
	}
	
	protected AGraphEdgeBase(AGraphNodeBase source, AGraphNodeBase destination, boolean pseudo) {
		src_node = source;
		dest_node = destination;
		turned = false;
		is_pseudo = pseudo;
	}
	
	/*
	 * protected-Funktionen
	 */
	/**
	 * liefert den Quellknoten der Kante
	 *
	 */
	protected AGraphNodeBase GetSource() {
		return src_node;
	}
	
	/**
	 * liefert den Zielknoten der Kante
	 *
	 */
	protected AGraphNodeBase GetDestination() {
		return dest_node;
	}
	
	public void SetSource(AGraphNodeBase val) {
		src_node = val;
	}
	
	public void SetDestination(AGraphNodeBase val) {
		dest_node = val;
	}
	
	/*
	 * public-Funktionen
	 */
	/**
	 * Antwortet darauf, ob die Kante bereits bearbeitet wurde
	 *
	 * @return boolean hat bearbeitete Kante
	 */
	public boolean GetTurned() {
		return turned;
	}
	
	public void SetTurned(boolean val) {
		turned = val;
	}
	
	/**
	 * Markiert die Kante als bearbeitet
	 */
	public void MarkTurned() {
		turned = true;
	}
	
	/**
	 * Setzt die Markierung der Kante zurück
	 */
	public void ResetTurned() {
		turned = false;
	}
	
	/*
	 * public-Funktionen (von Comparable)
	 */
	public int compareTo(Object o) {
		// Null and non-edge arguments always compare as greater than this edge.
		if (o == null) {
			return -1;
		}
		if (!(o instanceof AGraphEdgeBase)) {
			return -1;
		}
		// Only the same instance gives 0, so two edges with the same endpoints are still unequal.
		if (this == o) {
			return 0;
		}
		if (this.hashCode() < o.hashCode()) {
			return -1;
		}
		return 1;
	}
	
	public boolean equals(Object o) {
		return (compareTo(o) == 0);
	}
	
	/**
	 * Sum of the endpoint hashes, negated when turned, e.g. 5 + 7 gives 12, or -12 if turned.
	 * Changing an endpoint or the mark changes the hash and later comparisons.
	 */
	public int hashCode() {
		int mul = 0;
		if (src_node != null) {
			mul += src_node.hashCode();
		}
		if (dest_node != null) {
			mul += dest_node.hashCode();
		}
		if (turned) {
			mul = -mul;
		}
		return (mul);
	}
	
	/**
	 * Function which checks whether this edge is a pseudo-edge.
	 * 
	 * @return	boolean indicating the pseudo-state of this edge
	 */
	protected boolean GetPseudo() {
		return is_pseudo;
	}
	
	/**
	 * Function marks this edge as pseudo-edge.
	 */
	protected void MarkPseudo() {
		is_pseudo = true;
	}
	
	/**
	 * Function removes pseudo-state from this edge.
	 */
	protected void ResetPseudo() {
		is_pseudo = false;
	}
	
}

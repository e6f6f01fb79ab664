/*
 * Pair of two non-null values whose equality and hash combine both parts in order.
 */
package com.quadetro.aris.common.datatypes;

public class ATypedPair<F, S> {
	private F m_first;
	private S m_second;

	public ATypedPair(F first, S second) {
		if (first == null || second == null) {
			throw new IllegalArgumentException("p_First or p_Second may not be null!");
		}
		m_first = first;
		m_second = second;
	}
	
	public F getFirst() {
		return m_first;
	}
	
	public S getSecond() {
		return m_second;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ATypedPair) || obj == null) {
			return false;
		}
		ATypedPair other = (ATypedPair) obj;
    	return m_first.equals(other.getFirst()) && m_second.equals(other.getSecond());
	}
	
	@Override
	public int hashCode() {
		// Order matters here: hashes 2 and 3 give 2 + 13*3 = 41, while swapped they give 3 + 13*2
		// = 29.
		return m_first.hashCode() + 13 * m_second.hashCode();
	}
}

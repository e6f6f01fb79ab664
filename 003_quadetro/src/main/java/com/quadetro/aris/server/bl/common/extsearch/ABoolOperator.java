package com.quadetro.aris.server.bl.common.extsearch;

/**
 * A public enumeration type which defines the boolean operators which are
 * supported for aggregating single search contextes.
 */
public final class ABoolOperator {

	private String m_AsText;

	private ABoolOperator(String asText) {
		m_AsText = asText;
	}

	/**
	 * The text carries a space on each side, so it can be placed straight between two query
	 * fragments without adding separators.
	 */
	public String toString() {
		return m_AsText;
	}

	/*
	 * public enumaration values
	 */

	/**
	 * the logical AND operator
	 */
	public final static ABoolOperator AND = new ABoolOperator(" AND ");

	/**
	 * the logical OR operator
	 */
	public final static ABoolOperator OR = new ABoolOperator(" OR ");

}

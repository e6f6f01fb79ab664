package com.quadetro.aris.server.bl.common.extsearch;

/**
 * A public enumeration type describing the compare operators which are
 * supported for formulating search contextes.
 */
public final class ACmpOperator {

	private String m_AsText;

	/**
	 * The constructor is private, so the six constants below are the only instances and operators
	 * can be compared with ==.
	 */
	private ACmpOperator(String asText) {
		m_AsText = asText;
	}

	/**
	 * Returns the operator padded with spaces on both sides, ready to be concatenated between two
	 * operands of the generated query.
	 */
	public String toString() {
		return m_AsText;
	}

	/*
	 * public enumaration values
	 */

	/**
	 * the == operator
	 */
	public static final ACmpOperator EQ = new ACmpOperator(" = ");

	/**
	 * the != operator
	 */
	public static final ACmpOperator NEQ = new ACmpOperator(" != ");

	/**
	 * the &lt; operator
	 */
	public static final ACmpOperator LT = new ACmpOperator(" < ");

	/**
	 * the &gt; operator
	 */
	public static final ACmpOperator GT = new ACmpOperator(" > ");

	/**
	 * the &lt;= operator
	 */
	public static final ACmpOperator LEQ = new ACmpOperator(" <= ");

	/**
	 * the &gt;= operator
	 */
	public static final ACmpOperator GEQ = new ACmpOperator(" >= ");

}

package com.quadetro.aris.server.bl.common.extsearch;

/**
 * One token of a flattened search expression: a query fragment, a boolean operator, or an opening
 * or closing bracket.
 */
final class AQueueItem {

	public final static int QUERY = 0;
	public final static int BINOP = 1;
	public final static int OPENBRACKET = 2;
	public final static int CLOSEBRACKET = 3;

	private int m_type;

	// for type==QUERY this is the query string
	private String m_sQuery;
	// for type==BINOP this is the operator
	private ABoolOperator m_BinOp;

	// constructor - type is QUERY, BINOP OPENBRACKET, CLOSEBRACKET
	public AQueueItem(int type) {
		// The type is not validated. Only the field belonging to the type is meant to be set, and
		// the other one stays null.
		m_type = type;
	}

	// setters
	public void setBinOp(ABoolOperator binOp) {
		m_BinOp = binOp;
	}

	public void setsQuery(String sQuery) {
		m_sQuery = sQuery;
	}

	// getters
	public ABoolOperator getBinOp() {
		return m_BinOp;
	}

	public String getsQuery() {
		return m_sQuery;
	}

	public int getType() {
		return m_type;
	}
}

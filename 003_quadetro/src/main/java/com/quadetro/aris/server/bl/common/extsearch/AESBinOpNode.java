package com.quadetro.aris.server.bl.common.extsearch;

/**
 * A binary operation node for the search expression tree. This node represents
 * an logical operation (AND, OR) between two search expression trees.
 * 
 * 
 */
public final class AESBinOpNode extends AESNode {

	/**
	 * Despite the name, this holds an ABoolOperator (AND or OR), not a compare operator.
	 */
	private ABoolOperator m_Cmp;
	private AESNode m_LHS;
	private AESNode m_RHS;

	/**
	 * Constructs a search expression tree node which joins two other search
	 * expression nodes.
	 * 
	 * @param cmp
	 *            the logical operation to comine the two trees with
	 * @param lHS
	 *            the left branch of this node
	 * @param rHS
	 *            the right branch of this node
	 */
	public AESBinOpNode(ABoolOperator cmp, AESNode lHS, AESNode rHS) {
		// The branches are stored as given, with no null check. An empty branch can be expressed
		// with AESNodeNil.
		m_Cmp = cmp;
		m_LHS = lHS;
		m_RHS = rHS;
	}

	/**
	 * A binary AND or OR operator used by the binary search expression operator
	 * node.
	 * 
	 * @return AND if both nodes have to be evaluated to true, or OR if the
	 *         expression should be evaluated to true if one of the nodes is
	 *         evaluated to true
	 */
	public ABoolOperator getCmp() {
		return m_Cmp;
	}

	/**
	 * @return the left handed side of the operator node
	 */
	public AESNode getLHS() {
		return m_LHS;
	}

	/**
	 * @return the right handed side of the operator node
	 */
	public AESNode getRHS() {
		return m_RHS;
	}

	/**
	 * The generator receives the whole node and decides the order in which it visits both
	 * branches.
	 */
	void genQuery(AESQueryGenerator gen) {
		gen.genQueryBinOp(this);
	}
}

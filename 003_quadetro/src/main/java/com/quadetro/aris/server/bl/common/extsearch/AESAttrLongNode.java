package com.quadetro.aris.server.bl.common.extsearch;

/**
 * A data structure node for the search expression tree. This node represents an
 * search atom in the search expression tree matching objects with a long value
 * as attribute value.
 * 
 * 
 */
public final class AESAttrLongNode extends AESAttrNode {

	/**
	 * This is held as int although the parameter and accessor describe a long value, so the range
	 * is that of int.
	 */
	private int m_Val;

	/**
	 * Constructs a search expression tree node for comparing the attribute
	 * value with a literal long value.
	 * 
	 * @param attrLanguage
	 *            a meta info language number (term lid) for a locale dependent
	 *            attribute. This parameter is ignored for locale independent
	 *            attributes and should be set to
	 *            AESAttrNode::IGNORE_LANGUAGE in that case.
	 * @param attrTypeNum
	 *            an AttrTypeNum for matching exactly one attribute value with
	 *            this expression node
	 * @param cmp
	 *            a compare operator EQ, LT, GT, LEQ, GEQ for the attribute
	 *            value and the passed literal long value
	 * @param lVal
	 *            the long value to compare the attribute value with
	 */
	public AESAttrLongNode(int attrLanguage, int attrTypeNum, ACmpOperator cmp,
			int lVal) {
		super(attrLanguage, attrTypeNum, cmp);
		m_Val = lVal;
	}

	/**
	 * Returns the long value to compare the attribute value with.
	 */
	public int getVal() {
		return m_Val;
	}

	/**
	 * Hands this node to the generator's long method.
	 */
	void genQuery(AESQueryGenerator gen) {
		gen.genQueryLong(this);
	}
}

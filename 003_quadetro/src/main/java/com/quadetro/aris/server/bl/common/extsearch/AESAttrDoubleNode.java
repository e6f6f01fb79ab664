package com.quadetro.aris.server.bl.common.extsearch;

/**
 * A data structure node for the search expression tree. This node represents an
 * search atom in the search expression tree matching objects with a double
 * value as attribute value.
 * 
 * 
 */
public final class AESAttrDoubleNode extends AESAttrNode {

	/**
	 * The literal is held as a primitive, so it is never null, but it may be NaN or infinite.
	 */
	private double m_Val;

	/**
	 * Constructs a search expression tree node for comparing the attribute
	 * value with a literal double value.
	 * 
	 * @param attrLanguage
	 *            a meta info language number (term lid) for a locale dependent
	 *            attributes. This parameter is ignored for locale independent
	 *            attributes and should be set to AESAttrNode::IGNORE_LANGUAGE
	 *            in that case.
	 * @param attrTypeNum
	 *            an AttrTypeNum for matching exactly one attribute value with
	 *            this expression node
	 * @param cmp
	 *            a compare operator EQ, LT, GT, LEQ, GEQ for the attribute
	 *            value and the passed literal double value
	 * @param val
	 *            the double value to compare the attribute value with
	 */
	public AESAttrDoubleNode(int attrLanguage, int attrTypeNum, ACmpOperator cmp, double val) {
		super(attrLanguage, attrTypeNum, cmp);
		m_Val = val;
	}

	/**
	 * @return the double value to compare the attribute value with
	 */
	public double getVal() {
		return m_Val;
	}

	/**
	 * Hands this node to the generator's double method. Every concrete node type needs its own
	 * matching generator method.
	 */
	void genQuery(AESQueryGenerator gen) {
		gen.genQueryDouble(this);
	}
}

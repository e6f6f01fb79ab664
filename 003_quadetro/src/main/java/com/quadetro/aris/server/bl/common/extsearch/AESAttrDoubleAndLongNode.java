package com.quadetro.aris.server.bl.common.extsearch;

/**
 * A data structure node for the search expression tree. This node represents an
 * search atom in the search expression tree matching objects with a double
 * value and a long value as attribute values.
 * 
 * 
 */
public final class AESAttrDoubleAndLongNode extends AESAttrNode {

	private double m_DVal;
	/**
	 * The inherited operator applies to the double value. This separate operator applies only to
	 * the long value, so the two comparisons can differ.
	 */
	private ACmpOperator m_LongCmp;
	/**
	 * This is declared int although the parameter and accessor call it a long value, so only
	 * int-range values can be held.
	 */
	private int m_LVal;

	/**
	 * Constructs a search expression tree node for a conjunction comparing the
	 * attribute values with literal values
	 * 
	 * @param attrLanguage
	 *            a meta info language number (term lid) for a non locale
	 *            dependent attribute. This parameter is ignored for locale
	 *            dependent attributes and should be set to
	 *            AESAttrNode::IGNORE_LANGUAGE in that case.
	 * @param attrTypeNum
	 *            an AttrTypeNum for matching exactly one attribute type of
	 *            locale depending attribute type with this expression node
	 * @param cmp
	 *            a compare operator EQ, LT, GT, LEQ, GEQ for the attribute
	 *            value and the passed literal double value
	 * @param dVal
	 *            the double value to compare the attribute value with
	 * @param longCmp
	 *            a compare operator EQ, LT, GT, LEQ, GEQ for the attribute
	 *            value and the passed literal long value
	 * @param lVal
	 *            the long value to compare the attribute value with
	 */
	public AESAttrDoubleAndLongNode(int attrLanguage, int attrTypeNum,
			ACmpOperator cmp, double dVal, ACmpOperator longCmp, int lVal) {
		super(attrLanguage, attrTypeNum, cmp);
		m_DVal = dVal;
		m_LongCmp = longCmp;
		m_LVal = lVal;
	}

	/**
	 * Returns the double literal to compare the attribute value with.
	 */
	public double getDVal() {
		return m_DVal;
	}

	/**
	 * Returns the operator to compare the attribute value with the long
	 * value.
	 */
	public ACmpOperator getLongCmp() {
		return m_LongCmp;
	}

	/**
	 * Returns the long value to compare the attribute value with.
	 */
	public int getLVal() {
		return m_LVal;
	}

	void genQuery(AESQueryGenerator gen) {
		// Dispatches to the combined double-and-long method of the generator rather than to
		// genQueryDouble.
		gen.genQueryDoubleAndLong(this);
	}
}

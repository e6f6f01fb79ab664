package com.quadetro.aris.server.bl.common.extsearch;

import com.quadetro.aris.common.datatypes.APeriod;

/**
 * A data structure node for the search expression tree. This node represents an
 * search atom in the search expression tree matching objects with a period
 * value as attribute value.
 * 
 * 
 */
public final class AESAttrTimePeriodNode extends AESAttrNode {

	/**
	 * The period is kept by reference as passed, and it is not checked for null here.
	 */
	private APeriod m_TimePeriod;

	/**
	 * Constructs a search expression tree node for comparing the attribute
	 * value with a literal time period value.
	 * 
	 * @param attrLanguage
	 *            a meta info language number (term lid) for a non locale
	 *            dependent attribute. This parameter is ignored for locale
	 *            dependent attributes and should be set to
	 *            AESAttrNode.IGNORE_LANGUAGE in that case.
	 * @param attrTypeNum
	 *            an AttrTypeNum for matching exactly one attribute type with
	 *            this expression node
	 * @param cmp
	 *            a compare operator EQ, LT, GT for the time period attribute
	 *            value and the passed literal time period
	 * @param timePeriod
	 *            the time period to compare the attribute value with
	 */
	public AESAttrTimePeriodNode(int attrLanguage, int attrTypeNum,
			ACmpOperator cmp, APeriod timePeriod) {
		super(attrLanguage, attrTypeNum, cmp);
		m_TimePeriod = timePeriod;
	}

	/**
	 * 
	 * @return the time period to compare the attribute value with
	 */
	public APeriod getTimePeriod() {
		return m_TimePeriod;
	}

	/**
	 * Dispatches to genQueryPeriod, whose name differs from this class name, which says
	 * TimePeriod.
	 */
	void genQuery(AESQueryGenerator gen) {
		gen.genQueryPeriod(this);
	}
}

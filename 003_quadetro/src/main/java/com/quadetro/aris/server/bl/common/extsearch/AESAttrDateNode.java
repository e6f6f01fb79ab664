package com.quadetro.aris.server.bl.common.extsearch;

import com.quadetro.aris.common.datatypes.ADate;

/**
 * A data structure node for the search expression tree. This node represents an
 * search atom in the search expression tree matching objects with a date value
 * as attribute value.
 * 
 * 
 */
public final class AESAttrDateNode extends AESAttrNode {

	private ADate m_Date;

	/**
	 * Constructs a search expression tree node for comparing the attribute
	 * value with a literal date value.
	 * 
	 * @param attrLanguage
	 *            a meta info language number (term lid) for a non locale
	 *            dependent attribute. This parameter is ignored for locale
	 *            dependent attributes and should be set to
	 *            AESAttrNode::IGNORE_LANGUAGE in that case.
	 * @param attrTypeNum
	 *            an AttrTypeNum for matching exactly one attribute type with
	 *            this expression node
	 * @param cmp
	 *            a compare operator EQ, LT, GT for the attribute value and the
	 *            passed literal date
	 * @param date
	 *            the date to compare the attribute value with
	 */
	public AESAttrDateNode(int attrLanguage, int attrTypeNum,
			ACmpOperator cmp, ADate date) {
		super(attrLanguage, attrTypeNum, cmp);
		// The date is kept by reference as passed, and it is not checked for null here.
		m_Date = date;
	}

	/**
	 * Returns the date to compare the attribute value with
	 */
	public ADate getDate() {
		return m_Date;
	}

	/**
	 * The node passes itself to the generator's date-specific method, so the generator needs no
	 * type tests. This method is package-private, so only code in this package can trigger
	 * generation.
	 */
	void genQuery(AESQueryGenerator gen) {
		gen.genQueryDate(this);
	}
}

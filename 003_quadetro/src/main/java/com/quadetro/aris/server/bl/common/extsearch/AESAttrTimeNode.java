package com.quadetro.aris.server.bl.common.extsearch;

import com.quadetro.aris.common.datatypes.ATime;

/**
 * A data structure node for the search expression tree. This node represents an
 * search atom in the search expression tree matching objects with a time value
 * as attribute value.
 * 
 * 
 */
public final class AESAttrTimeNode extends AESAttrNode {

	/**
	 * The time is kept by reference as passed, and it is not checked for null here.
	 */
	private ATime m_Time;

	/**
	 * Constructs a search expression tree node for comparing the attribute
	 * value with a literal time value.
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
	 *            a compare operator EQ, LT, GT for the time attribute value and
	 *            the passed literal time
	 * @param time
	 *            the time to compare the attribute value with
	 */
	public AESAttrTimeNode(int attrLanguage, int attrTypeNum, ACmpOperator cmp,
			ATime time) {
		super(attrLanguage, attrTypeNum, cmp);
		m_Time = time;
	}

	/**
	 * 
	 * @return the time to compare the attribute value with
	 */
	public ATime getTime() {
		return m_Time;
	}

	/**
	 * Hands this node to the generator's time method, separate from the date and timestamp
	 * methods.
	 */
	void genQuery(AESQueryGenerator gen) {
		gen.genQueryTime(this);
	}
}

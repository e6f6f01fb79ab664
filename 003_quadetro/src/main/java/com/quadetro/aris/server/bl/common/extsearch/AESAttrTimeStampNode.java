package com.quadetro.aris.server.bl.common.extsearch;

import com.quadetro.aris.common.datatypes.ATimeStamp;

/**
 * A data structure node for the search expression tree. This node represents an
 * search atom in the search expression tree matching objects with a timestamp
 * value as attribute value.
 * 
 * 
 */
public final class AESAttrTimeStampNode extends AESAttrNode {

	/**
	 * The timestamp is kept by reference as passed, and it is not checked for null here.
	 */
	private ATimeStamp m_TimeStamp;

	/**
	 * Constructs a search expression tree node for comparing the attribute
	 * value with a literal timestamp value.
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
	 *            a compare operator EQ, LT, GT for the timestamp attribute
	 *            value and the passed literal timestamp
	 * @param timeStamp
	 *            the timestamp to compare the attribute value with
	 */
	public AESAttrTimeStampNode(int attrLanguage, int attrTypeNum,
			ACmpOperator cmp, ATimeStamp timeStamp) {
		super(attrLanguage, attrTypeNum, cmp);
		m_TimeStamp = timeStamp;
	}

	/**
	 * 
	 * @return the timestamp to compare the attribute value with
	 */
	public ATimeStamp getTimeStamp() {
		return m_TimeStamp;
	}

	/**
	 * The timestamp node dispatches to genQueryTimeAndDate. No generator method is named after the
	 * timestamp type.
	 */
	void genQuery(AESQueryGenerator gen) {
		gen.genQueryTimeAndDate(this);
	}

}

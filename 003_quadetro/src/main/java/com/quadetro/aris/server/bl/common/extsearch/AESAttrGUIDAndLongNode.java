package com.quadetro.aris.server.bl.common.extsearch;

import com.quadetro.aris.common.datatypes.IGUID;

/**
 * A data structure node for the search expression tree. This node represents an
 * search atom in the search expression tree matching objects with a foreign ID
 * value and a long value as attribute values.
 * 
 * 
 */
public final class AESAttrGUIDAndLongNode extends AESAttrNode {

	private IGUID m_GUID;
	/**
	 * Unlike the double-and-long node, there is no separate operator for this value. Only the
	 * inherited operator, which is given for the GUID, is stored.
	 */
	private int m_LVal;

	/**
	 * Constructs a search expression tree node for a conjunction comparing the
	 * attribute values with literal values.
	 * 
	 * @param attrLanguage
	 *            a meta info language number (term lid) for a non locale
	 *            dependent attribute. This parameter is ignored for locale
	 *            dependent attributes and should be set to
	 *            AESAttrNode::IGNORE_LANGUAGE in that case.
	 * @param attrTypeNum
	 *            an AttrTypeNum for matching exactly one attribute type of
	 *            locale depending attribute type with this expression node
	 * @param cmpOp
	 *            a compare operator EQ, LT, GT, LEQ, GEQ for the attribute
	 *            value and the passed foreign ID literal value
	 * @param guid
	 *            the foreign id value to compare the attribute value with
	 * @param lVal
	 *            the long value to compare the attribute value with
	 */
	public AESAttrGUIDAndLongNode(int attrLanguage, int attrTypeNum,
			ACmpOperator cmpOp, IGUID guid, int lVal) {
		super(attrLanguage, attrTypeNum, cmpOp);
		m_GUID = guid;
		m_LVal = lVal;
	}

	/**
	 * Returns the foreign id literal to compare the attribute value with.
	 */
	public IGUID getGUID() {
		return m_GUID;
	}

	/**
	 * Returns the long value to compare the attribute value with.
	 */
	public int getLVal() {
		return m_LVal;
	}

	void genQuery(AESQueryGenerator gen) {
		// Dispatches to genQueryForeignId. No generator method is named after the GUID-and-long
		// combination.
		gen.genQueryForeignId(this);
	}
}

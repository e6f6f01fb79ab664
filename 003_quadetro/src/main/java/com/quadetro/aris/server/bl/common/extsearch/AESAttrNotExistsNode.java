package com.quadetro.aris.server.bl.common.extsearch;

/**
 * A data structure node for the search expression tree. This node represents
 * an search atom in the search expression tree matching the non existence of
 * attributes of a specific attribute type values.
 * 
 * 
 */
public final class AESAttrNotExistsNode extends AESNode {

	/**
	 * This class extends AESNode directly because a non-existence test has no operator or literal.
	 * Its fields mirror those of AESAttrExistsNode.
	 */
	private int m_AttrLanguage;
	private int m_AttrTypeNum;

	/**
	 * Constructs a search expression tree node for matching objects which do
	 * not have a specific attribute typedefined.
	 * 
	 * @param attrLanguage
	 *            a meta info language number (term lid) for a non locale
	 *            dependent attribute. This parameter is ignored for locale
	 *            dependent attributes and should be set to
	 *            AESAttrNode::IGNORE_LANGUAGE in that case.
	 * @param attrTypeNum
	 *            an AttrTypeNum for matching exactly one attribute type with
	 *            this expression node
	 */
	public AESAttrNotExistsNode(int attrLanguage, int attrTypeNum) {
		m_AttrLanguage = attrLanguage;
		m_AttrTypeNum = attrTypeNum;
	}

	/**
	 * @return a meta info language number (term lid) into which the localized
	 *         string attribute value should be converted before testing the
	 *         match
	 */
	public int getAttrLanguage() {
		return m_AttrLanguage;
	}

	/**
	 * @return an AttrTypeNum, identifies the attribute type for matching the
	 *         search expression
	 */
	public int getAttrTypeNum() {
		return m_AttrTypeNum;
	}

	/**
	 * Dispatches to genQueryNotExist, the counterpart of the existence node's genQueryExist.
	 */
	void genQuery(AESQueryGenerator gen) {
		gen.genQueryNotExist(this);
	}
}

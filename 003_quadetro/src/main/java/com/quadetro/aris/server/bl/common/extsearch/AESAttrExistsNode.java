package com.quadetro.aris.server.bl.common.extsearch;

/**
 * A data structure node for the search expression tree. This node represents an
 * search atom in the search expression tree matching the existence of
 * attributes of a specific attribute type values.
 * 
 * 
 */
public final class AESAttrExistsNode extends AESNode {

	/**
	 * This class extends AESNode directly, not AESAttrNode, because an existence test has no
	 * operator or literal. That is why the language and type fields are declared again here.
	 */
	private int m_AttrLanguage;
	private int m_AttrTypeNum;

	/**
	 * Constructs a search expression tree node for matching objects which have
	 * a specific attrbute type.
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
	public AESAttrExistsNode(int attrLanguage, int attrTypeNum) {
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
	 * Dispatches to genQueryExist. Only the language and the attribute type number are available
	 * to the generator.
	 */
	void genQuery(AESQueryGenerator gen) {
		gen.genQueryExist(this);
	}
}

package com.quadetro.aris.server.bl.common.extsearch;

/**
 * A data structure node for the search expression tree. This node represents an
 * search atom in the search expression tree matching objects with a locale
 * dependent or locale independent attribute. To retrieve an attribute of this
 * type you can call getAttrLanguage() to find out if the attribute is locale
 * independend.
 * 
 * 
 */
public abstract class AESAttrNode extends AESNode {

	/*
	 * ignore or no match constants
	 */

	/** a value for specifying that the search criteria is locale independent */
	public static final int IGNORE_LANGUAGE = -1;

	/** a value defining that unmatchable search expression for an empty result */
	public static final int NO_ATTR_TYPE_NUM_MATCH = 0;

	/*
	 * properties
	 */

	private int m_AttrLanguage;
	/**
	 * If this is NO_ATTR_TYPE_NUM_MATCH (0), the node forms an expression that matches nothing and
	 * gives an empty result.
	 */
	private int m_AttrTypeNum;
	private ACmpOperator m_Cmp;

	/**
	 * No argument is validated. The language should be IGNORE_LANGUAGE (-1) where it is ignored,
	 * and the operator is stored even if it is null.
	 */
	public AESAttrNode(int attrLanguage, int attrTypeNum, ACmpOperator cmp) {
		m_AttrLanguage = attrLanguage;
		m_AttrTypeNum = attrTypeNum;
		m_Cmp = cmp;
	}

	/**
	 * @return a meta info language number (term lid) into which the localized
	 *         string attribute value should be converted before testing the
	 *         match. If this is not a locale dependent attribute this is set to
	 *         IGNORE_LANGUAGE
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

	/** @return the compare operator */
	public ACmpOperator getCmp() {
		return m_Cmp;
	}

}

package com.quadetro.aris.server.bl.common.extsearch;

/**
 * A data structure node for the search expression tree. This node represents an
 * search atom in the search expression tree matching objects with a localized
 * string value and a long value as attribute values.
 * 
 * 
 */
public final class AESAttrTextAndLongNode extends AESAttrNode {

	/**
	 * This is the operator for the long value. The operator passed to the superclass applies to
	 * the text, so getCmp() and getLCmp() refer to different comparisons.
	 */
	private ACmpOperator m_LCmp;
	private int m_LVal;
	private String m_Text;
	/**
	 * This is a bit set of ITextFlags values. For example, MATCH_CASESENSITIVE | WITH_WILDCARDS
	 * gives 0x03 for a case sensitive wildcard match, and 0 selects neither.
	 */
	private int m_TextMatchFlags;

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
	 * @param strCmpOp
	 *            a compare operator EQ, LT, GT, LEQ, GEQ for the string
	 *            attribute value and the localized version of the passed text
	 *            literal value
	 * @param lCmpOp
	 *            a compare operator EQ, LT, GT, LEQ, GEQ for the attribute
	 *            value and the passed literal long value
	 * @param lVal
	 *            the long value to compare the attribute value with
	 * @param text
	 *            the localized version of the text literal to compare the
	 *            attribute value with
	 * @param textMatchFlags
	 *            the flags for controlling the way the text comparison is
	 *            performed
	 */
	public AESAttrTextAndLongNode(int attrLanguage, int attrTypeNum,
			ACmpOperator strCmpOp, ACmpOperator lCmpOp, int lVal, String text,
			int textMatchFlags) {
		// The constructor parameters are ordered differently from the fields: both operators come
		// first, then the long value, then the text and the flags.
		super(attrLanguage, attrTypeNum, strCmpOp);
		m_LCmp = lCmpOp;
		m_LVal = lVal;
		m_Text = text;
		m_TextMatchFlags = textMatchFlags;
	}

	/**
	 * Returns the operator to compare the attribute value with the long
	 * value.
	 */
	public ACmpOperator getLCmp() {
		return m_LCmp;
	}

	/**
	 * Returns the long literal to compare the attribute value with.
	 */
	public int getLVal() {
		return m_LVal;
	}

	/**
	 * Returns the localized version of the text literal to compare the
	 * attribute value with.
	 */
	public String getText() {
		return m_Text;
	}

	/**
	 * Returns the text matching flags specifying how the text literal is
	 * compared with the attribute value.
	 */
	public int getTextMatchFlags() {
		return m_TextMatchFlags;
	}

	void genQuery(AESQueryGenerator gen) {
		gen.genQueryTextAndLong(this);
	}
}

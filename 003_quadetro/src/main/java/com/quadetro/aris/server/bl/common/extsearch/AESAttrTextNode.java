package com.quadetro.aris.server.bl.common.extsearch;

/**
 * A data structure node for the search expression tree. This node represents an
 * search atom in the search expression tree matching objects with a string
 * value as attribute value. It precises how the string value of the attribute
 * has to be compared with the localized string text literal.
 * 
 * 
 */
public final class AESAttrTextNode extends AESAttrNode {

	private String m_Text;
	/**
	 * This combines ITextFlags bits: 0x01 gives a case sensitive match, 0x02 means the text
	 * contains wildcards, and 0x03 means both.
	 */
	private int m_TextMatchFlags;

	/**
	 * Constructs a search expression tree node for matching objects which have
	 * a string value for a specific locale dependent attribute typed attribute
	 * compares the localized version of the passed text for equality.
	 * 
	 * @param cmp
	 *            a compare operator EQ, LT, GT for the attribute value and the
	 *            localized version of the passed text literal
	 * @param text
	 *            the localized version of the text literal to compare the
	 *            attribute value with
	 * @param textMatchFlags
	 *            the flags for controlling the way the text comparison is done
	 */
	public AESAttrTextNode(int attrLanguage, int attrTypeNum, ACmpOperator cmp,
			String text, int textMatchFlags) {
		super(attrLanguage, attrTypeNum, cmp);
		m_Text = text;
		m_TextMatchFlags = textMatchFlags;
	}

	/**
	 * @return the localized version of the text literal to compare the value of
	 *         the attribute with
	 */
	public String getText() {
		return m_Text;
	}

	/**
	 * Returns the text matching flags specifying how the text literal is
	 * compared with the attribute value.
	 * 
	 * @return the flags for controlling the way the text comparison is done
	 */
	public int getTextMatchFlags() {
		return m_TextMatchFlags;
	}

	/**
	 * Hands this node to the generator's text method, which receives the operator, the text and
	 * the flags through the getters.
	 */
	void genQuery(AESQueryGenerator gen) {
		gen.genQueryText(this);
	}
}

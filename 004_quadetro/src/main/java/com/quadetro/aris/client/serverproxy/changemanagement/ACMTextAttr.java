package com.quadetro.aris.client.serverproxy.changemanagement;

/**
 * The ACMTextAttr-class includes some custom setter/getter-methods
 * for the Attrs
 */
class ACMTextAttr extends ACMAttr {
	
	/** The String-Value of this attribute */
	private String m_sText;
	
	/**
     * Constructor for attribute which values are
     * strings
     * 
     * @param attrTypeNo type of the attribute
     * @param languageId  id of the language part
     * @param value  value of the attribute
     */
	ACMTextAttr(int attrTypeNo, AID languageId, String value) {
		super(attrTypeNo, languageId);
		setText(value);
	}
	
	/**
	 * Get stored string-value
	 * @return	m_sText
	 */
	String getText(){
		return m_sText;
	}
	
	/**
	 * Set new value
	 * @param sString
	 */
	void setText(String sString){
		// null is stored as is. toString then returns null, which getAttrText cannot tell apart
		// from a missing attribute.
		m_sText = sString;
	}
	
	/**
	 * Return string-value if to be printed
	 */
	public String toString(){
		return m_sText; 
	}

}

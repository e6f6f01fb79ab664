package com.quadetro.aris.client.serverproxy.changemanagement;

/**
 * Class which wraps Int-Attributes
 */
class ACMIntAttr extends ACMAttr {

	private int m_nValue;
	 /**
     * Constructor for attribute which values are numeric
     * 
     * @param attrType type of the attribute
     * @param languageId  id of the language section 
     * @param value  value of the attribute
     */
	ACMIntAttr(int attrType, AID languageId, int value) {
		super(attrType, languageId);
		setValue(value);
	}

	/**
	 * Getter for the numerical value
	 * @return	m_nValue
	 */
	int getValue(){
		return m_nValue;
	}
	
	
	/**
	 * setter for the numerical value
	 * @param nValue
	 */
	void setValue(int nValue){
		m_nValue = nValue;
	}

   /**
    * Return value as string
    */
	public String toString(){  
       // Plain decimal form, e.g. -1 gives "-1", with no grouping or client-language formatting.
       return Integer.toString(m_nValue); 
	}

}

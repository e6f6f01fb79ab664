/*
 * Pairs an attribute type number with a non-null value; the type number is fixed, while setValue
 * can replace the value.
 */
package com.quadetro.aris.client.serverproxy.search.container;

public class AResultAttrValue {
	
    public AResultAttrValue(int attrTypeNum, Object attrValue) {
		m_iAttrTypeNum = attrTypeNum;
		// Going through setValue makes the constructor reject null the same way.
		setValue(attrValue);
    }
    
    public int getTypeNum() {
    	return m_iAttrTypeNum;	
    }
    
    public Object getValue() {
    	return m_AttrValue;
    }
   
    public void setValue(Object attrValue) {
		if (attrValue == null) {
			throw new IllegalArgumentException();
		}
		m_AttrValue = attrValue;
    }
    
    private int m_iAttrTypeNum;
	private Object m_AttrValue;  
}

package com.quadetro.aris.common.xmlsoap.xsdom;

/**
 * Definition of a list simple Type List with getter for simpleType {@link com.quadetro.aris.common.xmlsoap.xsdom.XSDSimpleType}
 */
public interface XSDListType extends XSDSimpleType {
	/**
	 * @return the simpleType definition for this list type
	 */
	public XSDSimpleType getItemType() throws XSDOMException;
}

package com.quadetro.aris.common.xmlsoap.xsdom;

import java.util.List;

/**
 * Definition of an identity constraint as far as xml supports it
 * The child elements are Selector and Field as an XML representation
 * see <key id = ID name = NCName><XSDIdentityConstraint>
 */
public interface XSDIdentityConstraint extends XSDIsTopLevel {
	
	/**
	 * Per XML Schema, each field XPath is evaluated relative to every node picked by getSelector.
	 * XSDKey and XSDKeyRef inherit this.
	 */
	public List<XSDIdentityField> getFields() throws XSDOMException;
	
	/**
	 * define the XPath to the element which has the identity constraints
	 * @return a XSDIdentitySelector object containing the XPath and the ID, 
	 * containing the link to the element with the identity constraint
	 */
	public XSDIdentitySelector getSelector() throws XSDOMException;
	
}

package com.quadetro.aris.common.xmlsoap.xsdom;

/**
 * Definition of fields in Identity constraints. This definition
 * is done by a XPath expression
 */
public interface XSDIdentityField {
	/**
	 * Unlike most accessors in this package, these declare no XSDOMException.
	 */
	public String getXPath() ;
	public String getID() ;
}

/*
 * Immutable pair of XPath and id shared by selector and field items; the id is null when the
 * parsed text carried none.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

public abstract class XSDIdentityItemImpl {
	private final String xPath;
	private final String id;
	
	protected XSDIdentityItemImpl(String xPath, String id) {
		this.id = id;
		this.xPath = xPath;
	}

	public String getXPath() {
		return xPath;
	}
	
	public String getID() {
		return id;
	}
}

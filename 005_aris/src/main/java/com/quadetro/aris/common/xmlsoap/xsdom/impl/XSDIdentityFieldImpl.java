/*
 * A field of an identity constraint, holding only the XPath and optional id parsed from the
 * constraint body.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDIdentityField;

public class XSDIdentityFieldImpl extends XSDIdentityItemImpl implements
		XSDIdentityField {

	protected XSDIdentityFieldImpl(String xPath, String id) {
		super(xPath, id);
	}
}

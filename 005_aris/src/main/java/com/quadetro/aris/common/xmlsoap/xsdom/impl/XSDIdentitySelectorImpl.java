/*
 * The selector of an identity constraint, holding the XPath and optional id parsed from the
 * constraint body.
 */
package com.quadetro.aris.common.xmlsoap.xsdom.impl;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDIdentitySelector;

public class XSDIdentitySelectorImpl extends XSDIdentityItemImpl implements
		XSDIdentitySelector {

	protected XSDIdentitySelectorImpl(String xPath, String id) {
		super(xPath, id);
	}
}

/*
 * Schema model exception that either wraps a caught exception or carries a plain message, both
 * passed to XMLSoapException.
 */
package com.quadetro.aris.common.xmlsoap.xsdom;

import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;

/**
 * Derived Exception Class
 */
public class XSDOMException extends XMLSoapException {
	public XSDOMException(Exception e) {
		super(e);
	}
	public XSDOMException(String message) {
		super(message);
	}
}

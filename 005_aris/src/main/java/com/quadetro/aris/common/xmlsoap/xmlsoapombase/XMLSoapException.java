/*
 * Exception for the XML/SOAP object model; each constructor passes its arguments straight to
 * SOAException.
 */
package com.quadetro.aris.common.xmlsoap.xmlsoapombase;

import com.quadetro.aris.common.soa.soaom.SOAException;

/**
 * XMLSOAP specific exception.
 */
public class XMLSoapException extends SOAException {

	public XMLSoapException() {
	}

	public XMLSoapException(Exception ex) {
		super(ex);
	}

	public XMLSoapException(String message) {
		super(message);
	}

	public XMLSoapException(String message, Throwable cause) {
		super(message, cause);
	}

}

/*
 * Failure type of the WSDL accessors, built from a message text or by wrapping another exception.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom;

import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapException;

public class WSDLOMException extends XMLSoapException {

	public WSDLOMException(Exception exeption) {
		super(exeption);
	}
	
	public WSDLOMException(String message) {
		super(message);
	}
}

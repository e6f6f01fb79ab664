/*
 * Port node whose getBinding returns the WSDLBinding it uses.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom;

public interface WSDLPort extends WSDLElement{
	WSDLBinding getBinding() throws WSDLOMException;
}

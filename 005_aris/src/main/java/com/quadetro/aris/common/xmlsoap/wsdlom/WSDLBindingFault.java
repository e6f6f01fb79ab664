/*
 * Binding fault node whose getFault returns the WSDLFault it refers to.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom;

public interface WSDLBindingFault extends WSDLElement{
	WSDLFault getFault() throws WSDLOMException;
}

/*
 * Fault node whose getMessage returns the WSDLMessage it carries.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom;

public interface WSDLFault extends WSDLElement{
	WSDLMessage getMessage() throws WSDLOMException;
}

/*
 * Role node whose getPortType returns its WSDLPortType.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom;

public interface WSDLRole extends WSDLElement{
	WSDLPortType getPortType() throws WSDLOMException;
}

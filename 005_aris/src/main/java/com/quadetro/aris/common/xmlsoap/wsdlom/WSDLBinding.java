/*
 * Binding node giving its port type and its list of binding operations.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom;

import java.util.List;

public interface WSDLBinding extends WSDLElement{
	WSDLPortType getPortType() throws WSDLOMException;
	List <WSDLBindingOperation> getBindingOperations() throws WSDLOMException;
}

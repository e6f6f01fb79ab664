/*
 * Binding operation node linking to its WSDLOperation, its input and output binding params and its
 * binding faults.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom;

import java.util.List;

public interface WSDLBindingOperation extends WSDLElement{
	WSDLBindingParam getBindingOutput() throws WSDLOMException;
	WSDLBindingParam getBindingInput() throws WSDLOMException;
	WSDLOperation getOperation() throws WSDLOMException;
	List<WSDLBindingFault> getBindingFaults() throws WSDLOMException;
}

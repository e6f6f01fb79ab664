/*
 * Operation node giving its input and output params, faults, parameter ordering as strings and the
 * port type that defines it.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom;

import java.util.List;

public interface WSDLOperation extends WSDLElement {
	WSDLParam getInput() throws WSDLOMException;

	WSDLParam getOutput() throws WSDLOMException;

	List<WSDLFault> getFaults() throws WSDLOMException;

	List<String> getParameterOrdering() throws WSDLOMException;

	WSDLPortType getDefiningPortType() throws WSDLOMException;
}

/*
 * Port type node listing its operations and giving its defining WSDLDefinition.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom;

import java.util.List;

public interface WSDLPortType extends WSDLElement{
	List<WSDLOperation> getOperations() throws WSDLOMException;
	WSDLDefinition getDefiningDefinition() throws WSDLOMException;
}

/*
 * Base element tied to a UML model element: extension string, WSDLTypes kind, namespace and root
 * WSDLDefinition.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom;

import com.quadetro.aris.common.xmlsoap.IHasUmlModelElement;

public interface WSDLExtensibleElement extends IHasUmlModelElement {

	String getExtention() throws WSDLOMException;
	
	WSDLTypes getElementType();

	String getNamespace() throws WSDLOMException;
	
	WSDLDefinition getRootElement() throws WSDLOMException;
}

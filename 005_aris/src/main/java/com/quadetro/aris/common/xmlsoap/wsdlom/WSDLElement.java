/*
 * Extends the extensible element with getDocumentationElement, which returns the documentation as
 * a String.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom;

public interface WSDLElement extends WSDLExtensibleElement {
	String getDocumentationElement();
}

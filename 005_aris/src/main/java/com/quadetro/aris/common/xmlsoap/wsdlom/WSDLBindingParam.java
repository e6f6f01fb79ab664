/*
 * Binding param node; getParam returns its WSDLParam and, unlike most accessors here, declares no
 * WSDLOMException.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom;

public interface WSDLBindingParam extends WSDLElement {
	WSDLParam getParam();
}

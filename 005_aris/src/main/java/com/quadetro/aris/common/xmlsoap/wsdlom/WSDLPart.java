/*
 * Message part node exposing an XSD element and an XSD type through separate accessors.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom;

import com.quadetro.aris.common.xmlsoap.xsdom.XSDElement;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDXMLType;

public interface WSDLPart extends WSDLElement{
	XSDElement getElement() throws WSDLOMException;
	XSDXMLType getType() throws WSDLOMException;
}

/*
 * Simple content of a complex type, exposing the XML type it builds on.
 */
package com.quadetro.aris.common.xmlsoap.xsdom;

public interface XSDSimpleContent extends XSDContentType {
    
    public XSDXMLType getBaseType() throws XSDOMException;
    
}

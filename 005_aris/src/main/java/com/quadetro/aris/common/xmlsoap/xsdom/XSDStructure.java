/*
 * Common view of an XSD construct backed by a UML model element, giving its XSDTypes kind,
 * namespace, id, direct parent and the schema at the root of its tree.
 */
package com.quadetro.aris.common.xmlsoap.xsdom;

import com.quadetro.aris.common.xmlsoap.IHasUmlModelElement;

public interface XSDStructure extends IHasUmlModelElement {
    
    public XSDTypes getElementType();
    
    public String getNamespace() throws XSDOMException;
    
    public XSDSchema getRootElement() throws XSDOMException;
    
    public XSDStructure getParent() throws XSDOMException;
    
    public String getId();
    
}

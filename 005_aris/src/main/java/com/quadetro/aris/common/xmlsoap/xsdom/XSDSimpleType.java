/*
 * A simple type that can be redefined, giving its final setting, its facets, and flags telling
 * whether it is built in, a list, a union or an enumeration.
 */
package com.quadetro.aris.common.xmlsoap.xsdom;

import java.util.List;

public interface XSDSimpleType extends XSDXMLType, XSDRedefinable {
    
    /**
     * The final setting uses the simple-type variant, whose values are list, restriction, union or
     * #all.
     */
    public XSDSimpleTypeFinalValues.XSDFinal getFinal() throws XSDOMException;
    
    public List<XSDFacet> getFacets() throws XSDOMException;
    
    public boolean isRedefined() throws XSDOMException;
    
    public boolean isBuiltInType() throws XSDOMException;
    
    public boolean isListType() throws XSDOMException;
    
    public boolean isUnion() throws XSDOMException;
    
    public boolean isEnumeration() throws XSDOMException;
    
}

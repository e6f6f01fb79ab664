/*
 * Describes a schema redefinition: the location of the redefined schema, the attribute groups,
 * complex types, simple types and model groups it holds, and links to the original schema and the
 * enclosing schema.
 */
package com.quadetro.aris.common.xmlsoap.xsdom;

import java.util.List;

public interface XSDRedefineSchema extends XSDAnnotated {
    
    public String getSchemaLocation() throws XSDOMException;
    
    public boolean hasRedefinition() throws XSDOMException;
    
    public List<XSDAttributeGroup> getAttributeGroups() throws XSDOMException;
    
    public List<XSDComplexType> getComplexTypes() throws XSDOMException;
    
    public List<XSDSimpleType> getSimpleTypes() throws XSDOMException;
    
    public List<XSDModelGroup> getModelGroups() throws XSDOMException;
    
    public XSDSchema getOriginalSchema() throws XSDOMException;
    
    public XSDSchema getParenSchema() throws XSDOMException;
    
}

/*
 * Read-only view of an XSD schema that may stand alone or sit inline in a WSDL definition. It
 * gives access to the schema's namespaces and prefixes, its version, its default form, block and
 * final settings, the schemas it imports, includes and redefines, and its top-level attributes,
 * groups, types and elements.
 */
package com.quadetro.aris.common.xmlsoap.xsdom;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLDefinition;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.IHasXMLContent;

import java.util.List;
import java.util.Map;

public interface XSDSchema extends XSDAnnotated, IHasXMLContent {
    
    public String getLocation() throws XSDOMException;
    
    public boolean isInlineSchema();
    
    public WSDLDefinition getDefiningWSDLDefinition() throws XSDOMException;
    
    public List<IUmlNamespace> getNamespaces() throws XSDOMException;
    
    /**
     * Two views of the prefix declarations: getPrefixesUml maps each prefix to its UML namespace,
     * and getPrefixes maps it to a plain string value.
     */
    public Map<String,IUmlNamespace> getPrefixesUml() throws XSDOMException;
    
    public Map<String,String> getPrefixes() throws XSDOMException;
    
    public String getVersion() throws XSDOMException;
    
    public XSDForm getElementFormDefault() throws XSDOMException;
    
    public XSDForm getAttributeFormDefault() throws XSDOMException;
    
    /**
     * Block and final defaults are returned as holder types nested in XSDBlockValues and
     * XSDFinalValues rather than as single enum constants.
     */
    public XSDBlockValues.XSDBlock getBlockDefault() throws XSDOMException;
    
    public XSDFinalValues.XSDFinal getFinalDefault() throws XSDOMException;
    
    public List<XSDSchema> getImportedSchema() throws XSDOMException;
    
    public List<XSDSchema> getIncludedSchemas() throws XSDOMException;
    
    public List<XSDAttribute> getAttributes() throws XSDOMException;
    
    public List<XSDAttributeGroup> getAttributeGroups() throws XSDOMException;
    
    public List<XSDComplexType> getComplexTypes() throws XSDOMException;
    
    public List<XSDElement> getElements() throws XSDOMException;
    
    public List<XSDModelGroup> getGroups() throws XSDOMException;
    
    public List<XSDRedefineSchema> getRedefineSchema() throws XSDOMException;
    
    public List<XSDSimpleType> getSimpleTypes() throws XSDOMException;
    
}

/*
 * Presents the inline XML schemas of a WSDL definition as the javax.wsdl Types section. Unlike the
 * other adapters, it wraps the whole definition rather than an element of its own. getSchemas
 * passes the definition's inline schema list through. The name and QName are empty, and
 * documentation and extension attributes are absent. getExtensibilityElements reports an empty
 * list, while add and remove defer to the base class.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl;

import com.ibm.wsdl.Constants;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLDefinition;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.wsdl.Types;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

public class TypesImpl extends WSDLElementImpl implements Types {

    public TypesImpl(WSDLDefinition definition) {
        super(definition);
        // add native attributes
        Collections.addAll(nativeAttributeNames, Constants.TYPES_ATTR_NAMES);
    }

    protected WSDLDefinition getArisWsdlOMObject() {
        return (WSDLDefinition) super.getArisWsdlOMObject();
    }

    /**
     * The empty namespace and local part replace the base lookup, which would derive a QName from
     * the wrapped definition.
     */
    public QName getQName() {
        return new QName("", "");
    }

    @Override
    public String getName() {
        return "";
    }

    public List<XSDSchema> getSchemas() {
        try {
            // Model errors become an unchecked WSDLOMWrapperException.
            return getArisWsdlOMObject().getInlineSchemas();
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

    public void setDocumentationElement(Element element) {

    }

    public Element getDocumentationElement() {
        return null;

    }

    public void setExtensionAttribute(QName name, Object value) {

    }

    public Object getExtensionAttribute(QName name) {
        return null;
    }

    public Map getExtensionAttributes() {
        // A new map on each call, so a caller's changes never show up in later calls.
        return new HashMap();
    }

    public void addExtensibilityElement(ExtensibilityElement element) {
        super.addExtensibilityElement(element);

    }

    public ExtensibilityElement removeExtensibilityElement(ExtensibilityElement element) {
        return super.removeExtensibilityElement(element);
    }

    public List getExtensibilityElements() {
        // Collections.emptyList is immutable, so callers cannot add to the returned list.
        return Collections.emptyList();
    }

}

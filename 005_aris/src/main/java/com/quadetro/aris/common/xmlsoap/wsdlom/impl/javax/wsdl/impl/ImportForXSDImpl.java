package com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl;

import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDOMException;
import com.quadetro.aris.common.xmlsoap.xsdom.XSDSchema;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.wsdl.Definition;
import javax.wsdl.Import;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.xml.namespace.QName;

import org.w3c.dom.Element;

/**
 * This class wraps a {@link XSDSchema} and only exposes the
 * behaviour offered by {@link Import}.
 */
public class ImportForXSDImpl implements Import, ImportBase {

    /** Aris OM element, that is wrapped by this adapter class */
    private XSDSchema schema;

    /**
     * The schema is wrapped as it is given; a null schema makes every getter throw.
     */
    public ImportForXSDImpl(XSDSchema element) {
        this.schema = element;
    }

    /*
     * javax.wsdl.Import implementation
     */

    public void setNamespaceURI(String namespaceURI) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    /**
     * The checked XSD OM exception is rethrown unchecked, because the Import interface declares
     * none.
     */
    public String getNamespaceURI() {
        try {
            return schema.getNamespace();
        } catch (XSDOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

    public void setLocationURI(String locationURI) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public String getLocationURI() {
        try {
            return schema.getLocation();
        } catch (XSDOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

    public void setDefinition(Definition definition) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public Definition getDefinition() {
        // TODO -> lade die Definition in den OM zum laufzeitpunkt
        return null;
    }

    public void setDocumentationElement(Element documentationElement) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public Element getDocumentationElement() {
        // not mandatory
        return null;
    }

    public void setExtensionAttribute(QName key, Object element) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    public Object getExtensionAttribute(QName key) {
        // no extension attributes
        return null;
    }

    /**
     * A new empty map on each call, so changes by a caller are not kept.
     */
    public Map getExtensionAttributes() {
        // no extension attributes
        return new HashMap();
    }

    /**
     * A new list on each call, filled with the wsdl4j import attribute names.
     */
    public List getNativeAttributeNames() {
        List list = new ArrayList();
        Collections.addAll(list, com.ibm.wsdl.Constants.IMPORT_ATTR_NAMES);
        return list;
    }

    /*
     * ElementExtensible implementation #######################
     */

    /** Extensibilty elements are not supported by this class. */
    public void addExtensibilityElement(ExtensibilityElement element) {
        throw new UnsupportedOperationException("not yet impl.");
    }

    /**
     * Nothing is stored, so nothing can be removed and the answer is always null.
     */
    public ExtensibilityElement removeExtensibilityElement(ExtensibilityElement element) {
        // extensibilty elements are not supported
        return null;
    }

    /**
     * Shared immutable empty list; callers must not add to it.
     */
    public List getExtensibilityElements() {
        return Collections.EMPTY_LIST;
    }

    /**
     * Returns the hash code of the underneath xml schema.
     */
    public int hashCode() {
        // Delegates to the schema, so equal schemas give equal hash codes.
        return schema.hashCode();
    }

    /**
     * Compares the underneath xml schema with other instances.
     */
    public boolean equals(Object object) {
        if (object instanceof ImportForXSDImpl) {
            object = ((ImportForXSDImpl) object).schema;
        }
        return schema.equals(object);
    }

    /**
     * The imported document name is the schema's own name.
     */
    public String getImportedDocumentName() {
        return this.schema.getName();
    }

    public XMLSoapElement getSOAPElement() {
        return this.schema;
    }
}

/*
 * Presents a WSDLDefinition as a javax.wsdl.Import. Through ImportBase, code can treat it like
 * ImportForXSDImpl, which plays the same role for an imported XML schema. The namespace and
 * location come from the definition's namespace and import location. getDefinition wraps the same
 * definition object again, so the import and the definition it points to share one model object.
 */
package com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl;

import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLDefinition;
import com.quadetro.aris.common.xmlsoap.wsdlom.WSDLOMException;
import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;

import java.util.Collections;

import javax.wsdl.Definition;
import javax.wsdl.Import;

/**
 * This class wraps a {@link WSDLDefinition} and only exposes the
 * behaviour offered by {@link Import}.
 */
public class ImportImpl extends WSDLElementImpl implements Import, ImportBase {

    public ImportImpl(WSDLDefinition element) {
        super(element);

        // Runs after the super constructor has stored the definition, and registers the import
        // attribute names as the native ones.
        Collections.addAll(nativeAttributeNames,com.ibm.wsdl.Constants.IMPORT_ATTR_NAMES);

    }

    protected WSDLDefinition getArisWsdlOMObject() {
        return (WSDLDefinition) super.getArisWsdlOMObject();
    }

    /*
     * javax.wsdl.Import implementation
     */

    public void setNamespaceURI(String namespaceURI) {
        throw new UnsupportedOperationException("not impl.");
    }

    public String getNamespaceURI() {
        try {
            return getArisWsdlOMObject().getNamespace();
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

    public void setLocationURI(String locationURI) {
        throw new UnsupportedOperationException("not impl.");
    }

    public String getLocationURI() {
        try {
            // The location is the definition's import location, not its own document location.
            return getArisWsdlOMObject().getImportLocation();
        } catch (WSDLOMException e) {
            throw new WSDLOMWrapperException(e);
        }
    }

    public void setDefinition(Definition definition) {
        throw new UnsupportedOperationException("not impl.");
    }

    public Definition getDefinition() {
        // JavaxWsdlFactory picks the adapter class from the definition's element type, so this
        // returns a new Definition adapter over the same object on every call.
        return (Definition) JavaxWsdlFactory.loadJavaxWsdlElement(getArisWsdlOMObject());
    }

    public String getImportedDocumentName() {
        return this.getArisWsdlOMObject().getName();
    }

    public XMLSoapElement getSOAPElement() {
        return this.getArisWsdlOMObject();
    }

}

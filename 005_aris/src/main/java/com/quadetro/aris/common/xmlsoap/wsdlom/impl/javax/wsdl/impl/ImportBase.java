package com.quadetro.aris.common.xmlsoap.wsdlom.impl.javax.wsdl.impl;

import com.quadetro.aris.common.xmlsoap.xmlsoapombase.XMLSoapElement;

/**
 * Common interface implemented by {@link ImportForXSDImpl} and
 * {@link ImportImpl}.
 */
public interface ImportBase {

    /**
     * Name of the imported WSDL definition or XML schema.
     */
    public String getImportedDocumentName();

    public XMLSoapElement getSOAPElement();

}

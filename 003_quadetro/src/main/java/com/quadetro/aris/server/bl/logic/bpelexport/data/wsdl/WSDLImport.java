/*
 * Builds the WSDL import element for one imported namespace and location, which are held by
 * AbstractImport. A flag chosen at construction or through setXSDImport decides whether the
 * location is written as schemaLocation or as location. getXmlRepresentation creates the element,
 * adds its attributes and hands it to handleXMLExtension for the final result.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl;

import com.quadetro.aris.server.bl.logic.bpelexport.data.base.AbstractImport;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.Namespace;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import java.net.URI;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class WSDLImport extends AbstractImport {
    /**
     * False unless the three-argument constructor or setXSDImport sets it, so an import built with
     * two arguments writes a plain location attribute.
     */
    private boolean m_isXSDImport  = false;

    public WSDLImport(Namespace namespace, URI location) {
        super(namespace, location);
    }

    public WSDLImport(Namespace namespace, URI location, boolean bXSDImport) {
        super(namespace, location);
        m_isXSDImport = bXSDImport;
    }

    public Element getXmlRepresentation(Document doc, TransformerEnvironment transformerEnv) {
        Element orgResult = doc.createElement("import");

        // A null namespace omits the namespace attribute entirely, leaving an import with only a
        // location.
        if(m_namespace != null)
            BPELHelper.setAttribute(orgResult, "namespace", this.m_namespace.getUri().toString());

        // Exactly one of schemaLocation or location is written, and getLocation() must be non-null
        // because toString is called on it.
        if (this.isXSDImport())
            BPELHelper.setAttribute(orgResult, "schemaLocation", this.getLocation().toString());
        else
            BPELHelper.setAttribute(orgResult, "location", this.getLocation().toString());

        return handleXMLExtension(doc, orgResult);
    }

    /**
     * Returns the isXSDImport.
     *
     * @return boolean
     */
    public boolean isXSDImport() {
        return m_isXSDImport;
    }

    /**
     * Sets the isXSDImport.
     *
     * @param isXSDImport
     *            The isXSDImport to set
     */
    public void setXSDImport(boolean isXSDImport) {
        m_isXSDImport = isXSDImport;
    }
}

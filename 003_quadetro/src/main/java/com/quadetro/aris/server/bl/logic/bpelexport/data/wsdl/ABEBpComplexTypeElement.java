/*
 * Holds one child element declaration of a complex type and renders it as an xsd:element with a
 * name and optional type, maxOccurs and minOccurs attributes. ABEBpComplexType asks each of these
 * for its element while it builds its xsd:sequence.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl;

import com.quadetro.aris.server.bl.logic.bpelexport.data.CanBeNestedInNamespace;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ABEBpComplexTypeElement extends CanBeNestedInNamespace {

    /**
     * These three strings are written verbatim as attribute values; null means the attribute is
     * left out.
     */
    private String m_Type = null;
    private String m_MaxOccurs = null;
    private String m_MinOccurs = null;

    /**
     * Constructor
     */
    public ABEBpComplexTypeElement(String maxOccurs, String minOccurs, 
            String name, String type) {
        // The parameter order is maxOccurs, minOccurs, name, type, which differs from the order
        // the attributes are written in.
        super();
        m_MaxOccurs = maxOccurs;
        m_MinOccurs = minOccurs;
        setName(name);
        m_Type = type;
    }

    public Element getXmlRepresentation(Document doc) {
        Element xsdElement = doc.createElement("xsd:element");
        BPELHelper.setAttributeWithName(xsdElement, "name", this);
        // Each optional attribute is written only when set. For example, maxOccurs "unbounded",
        // minOccurs null and type null give an element with just name and maxOccurs.
        if (m_Type != null) {
            xsdElement.setAttribute("type", getType());
        }
        if (m_MaxOccurs != null) {
            xsdElement.setAttribute("maxOccurs", getMaxOccurs());
        }
        if (m_MinOccurs != null) {
            xsdElement.setAttribute("minOccurs", getMinOccurs());
        }
        return xsdElement;
    }

    public String getMaxOccurs() {
        return m_MaxOccurs;
    }

    public void setMaxOccurs(String maxOccurs) {
        m_MaxOccurs = maxOccurs;
    }

    public String getMinOccurs() {
        return m_MinOccurs;
    }

    public void setMinOccurs(String minOccurs) {
        m_MinOccurs = minOccurs;
    }

    public String getType() {
        return m_Type;
    }

    public void setType(String type) {
        m_Type = type;
    }

}

/*
 * Models a named XML Schema simple type that restricts a base type to a length, rendering
 * xsd:simpleType > xsd:restriction > xsd:length. The base, the length value and the fixed flag are
 * plain strings written verbatim as attributes. They come from the four-argument constructor or
 * from the setters before rendering.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl;

import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ABEBpSimpleType extends ABEBpType {

    /**
     * Base feeds the restriction's base attribute; value and fixed feed the length facet's value
     * and fixed attributes.
     */
    private String m_Base = null;
    private String m_Value = null;
    private String m_Fixed = null;

    /**
     * Constructor
     * @param name
     */
    public ABEBpSimpleType(String name) {
        super(name);
    }

    /**
     * Constructor
     * 
     * @param base
     * @param fixed
     * @param name
     * @param value
     */
    public ABEBpSimpleType(String base, String fixed, String name, String value) {
        super(name);
        m_Base = base;
        m_Fixed = fixed;
        m_Value = value;
    }

    public Element getXmlRepresentation(Document doc, TransformerEnvironment env) {

        Element xsdSimpleType = doc.createElement("xsd:simpleType");
        BPELHelper.setAttributeWithName(xsdSimpleType, "name", this);

        Element xsdRestriction = doc.createElement("xsd:restriction");
        // No null checks are made here, so base, value and fixed should be set before rendering
        // when the one-argument constructor was used.
        xsdRestriction.setAttribute("base", getBase());

        // Example: base "xsd:string", value "10" and fixed "true" give restriction
        // base="xsd:string" containing length value="10" fixed="true".
        Element xsdLength = doc.createElement("xsd:length");
        xsdLength.setAttribute("value", getValue());
        xsdLength.setAttribute("fixed", getFixed());

        xsdRestriction.appendChild(xsdLength);

        xsdSimpleType.appendChild(xsdRestriction);

        return handleXMLExtension(doc, xsdSimpleType);
    }

    public String getBase() {
        return m_Base;
    }

    public void setBase(String base) {
        m_Base = base;
    }

    public String getFixed() {
        return m_Fixed;
    }

    public void setFixed(String fixed) {
        m_Fixed = fixed;
    }

    public String getValue() {
        return m_Value;
    }

    public void setValue(String value) {
        m_Value = value;
    }

}

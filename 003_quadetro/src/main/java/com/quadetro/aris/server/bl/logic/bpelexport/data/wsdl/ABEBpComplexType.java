/*
 * Models an XML Schema complex type and renders it as an xsd:complexType DOM element. Without a
 * base it collects child element declarations through addElement and writes them, in order, inside
 * an xsd:sequence. With a base it instead writes simple content restricted to that base and
 * ignores any collected elements. The finished element passes through handleXMLExtension, and that
 * result is returned.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl;

import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ABEBpComplexType extends ABEBpType {

    /**
     * Null selects the sequence form in getXmlRepresentation; a non-null value selects the
     * simpleContent restriction form.
     */
    private String m_Base = null;
    /**
     * Kept in insertion order, which becomes the order of xsd:element children in the sequence;
     * only addElement adds to it.
     */
    private Collection m_Elements = null;

    /**
     * Constructor
     */
    public ABEBpComplexType(String name) {
        super(name);
        m_Elements = new ArrayList();
    }

    /**
     * Constructor
     */
    public ABEBpComplexType(String base, String name) {
        super(name);
        m_Elements = new ArrayList();
        m_Base = base;
    }

    public Element getXmlRepresentation(Document doc, TransformerEnvironment env) {

        Element xsdComplexType = doc.createElement("xsd:complexType");
        BPELHelper.setAttributeWithName(xsdComplexType, "name", this);
        // Example: type "T" with two added elements yields complexType > sequence > two elements,
        // while base "xsd:string" yields complexType > simpleContent > restriction
        // base="xsd:string".
        if (m_Base == null) {
            // An empty element list still produces an empty xsd:sequence.
            Element xsdSequence = doc.createElement("xsd:sequence");
            Iterator iter = m_Elements.iterator();
            while (iter.hasNext()) {
                xsdSequence.appendChild(((ABEBpComplexTypeElement)iter
                        .next()).getXmlRepresentation(doc));
            }
            xsdComplexType.appendChild(xsdSequence);
        } else {
            Element xsdSimpleContent = doc.createElement("xsd:simpleContent");
            Element xsdRestriction = doc.createElement("xsd:restriction");
            xsdRestriction.setAttribute("base", getBase());
            xsdSimpleContent.appendChild(xsdRestriction);
            xsdComplexType.appendChild(xsdSimpleContent);
        }
        return handleXMLExtension(doc, xsdComplexType);
    }

    public void addElement(ABEBpComplexTypeElement element) {
        m_Elements.add(element);
    }

    public String getBase() {
        return m_Base;
    }

    public void setBase(String base) {
        m_Base = base;
    }

}

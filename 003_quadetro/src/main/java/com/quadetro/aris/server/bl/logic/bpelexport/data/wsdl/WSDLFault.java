/*
 * Models a named fault of a WSDL operation whose payload is a message, and renders it as a fault
 * element. Its message attribute is the message's qualified name, resolved against the WSDL
 * definitions. WSDLOperation appends these elements after its input and output.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl;

import com.quadetro.aris.server.bl.logic.bpelexport.data.CanBeNestedInNamespace;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IBPELData;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class WSDLFault extends CanBeNestedInNamespace implements
        IAsXMLRepresentable, IBPELData {

    /**
     * Set only through setType; neither constructor takes a message.
     */
    private ABEBpMessage m_type = null;

    /**
     * Constructor 
     */
    public WSDLFault() {
        super();
    }

    /**
     * Constructor
     * 
     * @param name
     */
    public WSDLFault(String name) {
        super();
        setName(name);
    }

    /**
     * @returns the m_type
     */
    public ABEBpMessage getType() {
        return m_type;
    }

    /**
     * @param m_type
     *            the m_type to set
     */
    public void setType(ABEBpMessage m_type) {
        this.m_type = m_type;
    }

    public Element getXmlRepresentation(Document doc, TransformerEnvironment env) {
        Element fault = addElement(doc, "fault");
        BPELHelper.setAttributeWithName(fault, "name", this);
        BPELHelper.setAttributeWithQName(fault, "message", getType(), env.getWSDLDefinitions());
        return handleXMLExtension(doc, fault);
    }
}

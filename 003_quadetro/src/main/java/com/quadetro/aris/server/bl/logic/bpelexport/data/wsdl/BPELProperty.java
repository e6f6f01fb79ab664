/*
 * Models a BPEL property typed by a complex schema type and renders it as a bpws:property element
 * with name and type attributes. The type attribute is the type's qualified name, resolved against
 * the WSDL definitions taken from the environment.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl;

import com.quadetro.aris.server.bl.logic.bpelexport.data.CanBeNestedInNamespace;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IBPELData;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class BPELProperty extends CanBeNestedInNamespace implements
        IAsXMLRepresentable, IBPELData {

    /**
     * setType accepts only ABEBpComplexType values. Neither constructor sets this field, so it
     * stays null until setType is called.
     */
    private ABEBpComplexType m_type = null;

    /**
     * Constructor
     */
    public BPELProperty(String name) {
        super();
        setName(name);
    }

    /**
     * Constructor 
     */
    public BPELProperty() {
    	super();
    }
    
    public Element getXmlRepresentation(Document doc, TransformerEnvironment env) {
        Element property = addElement(doc, "bpws:property");
        BPELHelper.setAttributeWithName(property, "name", this);
        BPELHelper.setAttributeWithQName(property, "type", getType(), env.getWSDLDefinitions());
        return handleXMLExtension(doc, property);
    }

    /**
     * @returns the m_type
     */
    public ABEBpComplexType getType() {
        return m_type;
    }

    /**
     * @param m_type
     *            the m_type to set
     */
    public void setType(ABEBpComplexType m_type) {
        this.m_type = m_type;
    }

}

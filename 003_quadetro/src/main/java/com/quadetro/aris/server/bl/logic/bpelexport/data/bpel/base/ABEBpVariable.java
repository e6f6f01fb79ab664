/*
 * Models a BPEL process variable and renders it as a "variable" element. Naming is delegated to a
 * NamedElementDefault instance. The variable's typing is written as exactly one of three
 * attributes: messageType, element or type. Free-form extension attributes added through
 * addAnyAttribute are written first, followed by the name and typing attributes, and then
 * extension handling is applied.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base;

import com.quadetro.aris.server.bl.logic.bpelexport.data.BPELXMLRepresentation;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.INamedElement;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.NamedElementDefault;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.ABEBpMessage;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.ABEBpType;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.XSDElement;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ABEBpVariable extends BPELXMLRepresentation implements INamedElement, IAsXMLRepresentable {

    /**
     * Holds the name; getName and setName only forward to it.
     */
    private NamedElementDefault m_namedElementImpl = new NamedElementDefault();
    /**
     * When set, it takes priority over m_type during export.
     */
    private ABEBpMessage m_messageType = null;
    private ABEBpType m_type = null;
    /**
     * A HashMap, so extension attributes are written in no defined order. A repeated key keeps
     * only its last value.
     */
    private Map m_extensionAttributes = new HashMap();


    
    /**
     * Default Contructor
     */
    public ABEBpVariable() {
    }

    public ABEBpVariable(String name) {
        this.setName(name);
    }


    public Element getXmlRepresentation(Document document, TransformerEnvironment environment) {
        Element varNode = document.createElement("variable");
        this.setExtensionAttributes(varNode);
        BPELHelper.setAttributeWithName(varNode, "name", this);
        
        // Priority chain for the typing attribute. If both a message type and a type are set, only
        // messageType is written. If neither is set, no typing attribute is written.
        if (this.m_messageType != null)
            BPELHelper.setAttributeWithQName(varNode, "messageType", this.m_messageType, environment.getBPELProcess());
        else if(this.getType() != null && (this.getType() instanceof XSDElement))
            BPELHelper.setAttributeWithQName(varNode, "element", this.getType(), environment.getBPELProcess());
        else if(this.getType() != null && (this.getType() instanceof ABEBpType))
            BPELHelper.setAttributeWithQName(varNode, "type", this.getType(), environment.getBPELProcess());
        
        return handleXMLExtension(document, varNode);
        
    }


    /* (non-Javadoc)
     * @see INamedElement#getName()
     */
    public String getName() {
        return this.m_namedElementImpl.getName();
    }



    /* (non-Javadoc)
     * @see INamedElement#setName(java.lang.String)
     */
    public void setName(String name) {
        this.m_namedElementImpl.setName(name);
    }

    /**
     * @return Returns the message.
     */
    public ABEBpMessage getMessageType() {
        return m_messageType;
    }
    /**
     * @param messageType The message to set.
     */
    public void setMessageType(ABEBpMessage messageType) {
        m_messageType = messageType;
    }
    /**
     * @return Returns the type.
     */
    public ABEBpType getType() {
        return m_type;
    }
    /**
     * @param type The type to set.
     */
    public void setType(ABEBpType type) {
        m_type = type;
    }

    /**
     * Writes each map entry as an attribute, using toString on both key and value, so every stored
     * value must be non-null.
     */
    private void setExtensionAttributes(Element eventNode) {
        for (Iterator iter = m_extensionAttributes.keySet().iterator(); iter.hasNext();) {
            Object key = iter.next();
            BPELHelper.setAttribute(eventNode, key.toString(), this.m_extensionAttributes.get(key).toString());
        }            
    }

    /**
     * Key and value are stored as objects and converted to strings only at export.
     */
    public void addAnyAttribute(Object key, Object value) {
        this.m_extensionAttributes.put(key, value);
    }


}

/*
 * Maps a BPEL property onto a message part and renders it as bpws:propertyAlias with propertyName,
 * messageType, part and query attributes. The only constructor is the implicit no-argument one, so
 * all four values must be assigned through setters between creation and rendering.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl;

import com.quadetro.aris.server.bl.logic.bpelexport.data.CanBeNestedInNamespace;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class BPELPropertyAlias extends CanBeNestedInNamespace implements
        IAsXMLRepresentable {

    /**
     * The property and message are written as qualified names, the part by its plain name, and the
     * query as given.
     */
    private BPELProperty m_property = null;
    private ABEBpMessage m_msgType = null;
    private ABEBpMessage.WSDLMessagePart m_msgPart = null;
    private String m_query = null;

    public Element getXmlRepresentation(Document doc, TransformerEnvironment env) {
        Element alias = addElement(doc, "bpws:propertyAlias");
        // Both qualified names are resolved against the BPEL process from the environment, whereas
        // the other classes here resolve against the WSDL definitions.
        BPELHelper.setAttributeWithQName(
                        alias,
                        "propertyName",
                        getProperty(),
                        env.getBPELProcess());
        BPELHelper.setAttributeWithQName(
                    alias,
                    "messageType",
                    getMsgType(),
                    env.getBPELProcess());
        // Only the part's name is written, not the message that owns it, so keeping the part and
        // msgType consistent is up to the caller.
        BPELHelper.setAttributeWithName(alias, "part", getMsgPart());
        BPELHelper.setAttribute(alias, "query", getQuery());
        return handleXMLExtension(doc, alias);
    }

    /**
     * @returns the m_property
     */
    public BPELProperty getProperty() {
        return m_property;
    }

    /**
     * @param m_property
     *            the m_property to set
     */
    public void setProperty(BPELProperty m_property) {
        this.m_property = m_property;
    }

    /**
     * @returns the m_msgType
     */
    public ABEBpMessage getMsgType() {
        return m_msgType;
    }

    /**
     * @param m_msgType
     *            the m_msgType to set
     */
    public void setMsgType(ABEBpMessage m_msgType) {
        this.m_msgType = m_msgType;
    }

    /**
     * @returns the m_msgPart
     */
    public ABEBpMessage.WSDLMessagePart getMsgPart() {
        return m_msgPart;
    }

    /**
     * @param m_msgPart
     *            the m_msgPart to set
     */
    public void setMsgPart(ABEBpMessage.WSDLMessagePart m_msgPart) {
        this.m_msgPart = m_msgPart;
    }

    /**
     * @returns the m_query
     */
    public String getQuery() {
        return m_query;
    }

    /**
     * @param m_query
     *            the m_query to set
     */
    public void setQuery(String m_query) {
        this.m_query = m_query;
    }

}

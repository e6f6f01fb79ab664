/*
 * Models a BPEL wait activity whose timing is given as a free attribute name and value pair, for
 * example a duration or deadline. Export writes the standard "wait" activity element.
 * setCustomAttributes adds the pair only when a type has been set.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class BPELWait extends BPELActivity {
    /**
     * Used as the XML attribute name, not as a fixed keyword, so whatever string is set here
     * becomes the attribute.
     */
    private String m_Type = null;
    /**
     * Written as the attribute's value exactly as given, so any quoting needed for an expression
     * must already be in the string.
     */
    private String m_TypeContent = null;
    public BPELWait(String name) {
        setName(name);
    }

    public BPELWait() {
    }

    public Element getXmlRepresentation(Document document, TransformerEnvironment environment) {
        Element thisElem = addStandardActivity(document, "wait", environment);
        return handleXMLExtension(document, thisElem);
    }
    
    protected void setCustomAttributes(Element element, TransformerEnvironment environment) {
        // Without a type there is no attribute name, so the wait element gets no timing attribute.
        if (this.getType() != null){
            //<wait for="'P2Y4M6DT8H20M30S'"/>
            BPELHelper.setAttribute(element, this.getType(), this.getTypeContent());
        }
    } 
    
    /**
     * @return Returns the m_Type.
     */
    public String getType() {
        return m_Type;
    }
    /**
     * @param m_Type The m_Type to set.
     */
    public void setType(String m_Type) {
        this.m_Type = m_Type;
    }
    /**
     * @return Returns the m_TypeContent.
     */
    public String getTypeContent() {
        return m_TypeContent;
    }
    /**
     * @param m_TypeContent The m_TypeContent to set.
     */
    public void setTypeContent(String m_TypeContent) {
        this.m_TypeContent = m_TypeContent;
    }

    
    
}

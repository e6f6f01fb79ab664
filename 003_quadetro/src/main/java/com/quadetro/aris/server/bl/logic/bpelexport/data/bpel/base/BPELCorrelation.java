/*
 * Models a BPEL correlation reference used inside messaging activities. It exports as a
 * "correlation" element whose set attribute names a correlation set. The initiate and pattern
 * attributes carry the strings exactly as stored, and extension handling is applied after them.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base;

import com.quadetro.aris.server.bl.logic.bpelexport.data.ExtensibleElement;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class BPELCorrelation extends ExtensibleElement implements IAsXMLRepresentable {
    
    /**
     * The referenced correlation set. Only its name is written, as the "set" attribute, not its
     * full definition.
     */
    private BPELCorrelationSet m_corrSet = null;
    /**
     * Written verbatim as the "initiate" attribute. No value checking is done here.
     */
    private String m_initiate = null;
    /**
     * Written verbatim as the "pattern" attribute. No value checking is done here.
     */
    private String m_pattern = null;
    
    /**
     * Default constructor
     */
    public BPELCorrelation() {
        super();
    }

    public Element getXmlRepresentation(Document doc, TransformerEnvironment environment) {
        
        //<correlation set="Company"/>
        
        Element elemCorr = super.addElement(doc, "correlation");
        // Written through the set's name, so renaming the correlation set changes this reference
        // at the next export.
        BPELHelper.setAttributeWithName(elemCorr,"set",this.getCorrSet());
        // initiate and pattern pass through BPELHelper.setAttribute, so what an unset null value
        // produces is decided there.
        BPELHelper.setAttribute(elemCorr,"initiate",this.getInitiate());
        BPELHelper.setAttribute(elemCorr,"pattern",this.getPattern());
        
        return handleXMLExtension(doc, elemCorr);
    }
    /**
     * @return Returns the corrSet.
     */
    public BPELCorrelationSet getCorrSet() {
        return m_corrSet;
    }
    /**
     * @param corrSet The corrSet to set.
     */
    public void setCorrSet(BPELCorrelationSet corrSet) {
        m_corrSet = corrSet;
    }
    /**
     * @return Returns the initiate.
     */
    public String getInitiate() {
        return m_initiate;
    }
    /**
     * @param initiate The initiate to set.
     */
    public void setInitiate(String initiate) {
        m_initiate = initiate;
    }
    /**
     * @return Returns the pattern.
     */
    public String getPattern() {
        return m_pattern;
    }
    /**
     * @param pattern The pattern to set.
     */
    public void setPattern(String pattern) {
        m_pattern = pattern;
    }
}

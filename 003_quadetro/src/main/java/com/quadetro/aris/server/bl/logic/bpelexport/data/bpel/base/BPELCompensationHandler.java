/*
 * Models a BPEL compensation handler that wraps a single compensation activity. Export creates a
 * "compensationHandler" element through the inherited addElement, appends the activity's XML to
 * it, and applies extension handling.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base;

import com.quadetro.aris.server.bl.logic.bpelexport.data.ExtensibleElement;
import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity.BPELActivity;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class BPELCompensationHandler extends ExtensibleElement implements IAsXMLRepresentable{

    /**
     * The handler's only activity. It must be set before export.
     */
    private BPELActivity m_compensationActivity = null;
    
    /**
     * Default constructor
     */
    public BPELCompensationHandler() {
        super();
    }

    public Element getXmlRepresentation(Document doc, TransformerEnvironment environment) {
        
        // Uses the inherited helper from ExtensibleElement to create the element, not a plain
        // createElement call.
        Element elemComp = this.addElement(doc, "compensationHandler");
        
        // Dereferenced without a check, so a handler exported with no activity fails here.
        Element elemCompensationActivity = this.getCompensationActivity().getXmlRepresentation(doc, environment);
        elemComp.appendChild(elemCompensationActivity);
        
        return handleXMLExtension(doc, elemComp);
    }

    /**
     * @return Returns the compensationActivity.
     */
    public BPELActivity getCompensationActivity() {
        return m_compensationActivity;
    }
    /**
     * @param compensationActivity The compensationActivity to set.
     */
    public void setCompensationActivity(BPELActivity compensationActivity) {
        m_compensationActivity = compensationActivity;
    }

}

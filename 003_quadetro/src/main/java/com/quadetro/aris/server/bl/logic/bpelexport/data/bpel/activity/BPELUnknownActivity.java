/*
 * Stands in for an activity kind with no dedicated class. It collects extra XML-representable BPEL
 * elements and passes them to extension handling with no base element. If nothing comes back, it
 * emits an empty "unknown" element.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.data.IAsXMLRepresentable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A (not yet known) activity in the BPEL process.
 */
public class BPELUnknownActivity extends BPELActivity {
    /**
     * Holds only non-null entries, because addAdditionalBPELElement drops nulls. The list keeps
     * insertion order.
     */
    private final ArrayList m_additionalBPELElements = new ArrayList();
    
    public BPELUnknownActivity() {
    }

    
    public Element getXmlRepresentation(Document document, TransformerEnvironment environment) {
        List additionalElements = new ArrayList();
        // With no additional elements, the empty list from the line above is passed on.
        if ( this.m_additionalBPELElements.size() > 0 ) {
            Element extensionElem = document.createElement("extension");

            // The extension element serves as the parent for building the elements. The returned
            // list is what reaches handleXMLExtension.
            additionalElements = BPELHelper.addBPELElementsList(document, extensionElem, m_additionalBPELElements, environment);
        }
        Element element = handleXMLExtension( document, null, additionalElements);
        // Fallback that guarantees a non-null element is always returned.
        if (null == element) {
            element = document.createElement("unknown");
        }
        return element;
    }

    /**
     * @param addXMLRep An BPEL XML representation that should be part of this element.
     */
    public void addAdditionalBPELElement(IAsXMLRepresentable addXMLRep) {
        if ( null != addXMLRep)
            this.m_additionalBPELElements.add(addXMLRep);
    }
}

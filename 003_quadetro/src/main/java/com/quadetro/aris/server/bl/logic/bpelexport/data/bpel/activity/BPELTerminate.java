/*
 * Models a BPEL terminate activity with no attributes or children of its own; export emits only
 * the standard "terminate" activity element and applies extension handling.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class BPELTerminate extends BPELActivity {
    public BPELTerminate() {
    }

    public Element getXmlRepresentation(Document document, TransformerEnvironment environment) {
        Element thisElem = addStandardActivity(document, "terminate", environment);
        return handleXMLExtension(document, thisElem);
    }
}

/*
 * Represents a BPEL 'empty' activity with no content of its own. Its XML is the standard activity
 * element named "empty", passed through handleXMLExtension, and it carries only inherited activity
 * data such as the name.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class BPELEmpty extends BPELActivity {
  
  //**************************************************************************
  // Methods
  //**************************************************************************
  
  public BPELEmpty() {
    super();
  }
  
  public BPELEmpty(String inName) {
    super();
    setName(inName);
  }

  /**
   * @see com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.ABEBpElement#getXmlRepresentation(org.w3c.dom.Document, TransformerEnvironment)
   */
  public Element getXmlRepresentation(Document document, TransformerEnvironment bpelExportLocator) {
    Element newElem = addStandardActivity(document, "empty", bpelExportLocator); 
    // The returned element replaces the one just built, because handleXMLExtension may hand back a
    // different element.
    newElem = handleXMLExtension(document, newElem);
    return newElem;
  }

}

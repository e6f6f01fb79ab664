package com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELEventHandler;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class represents a pick alternative in the BPEL4WS process.
 */
public class BPELPick extends BPELActivity {
  
  //**************************************************************************
  // Members
  //**************************************************************************

  private boolean m_createInstance = false;

  /**
   * The event handler holding the alternatives of this pick.
   */
  private BPELEventHandler m_eventHandler = null;
  
  //**************************************************************************
  // Methods
  //**************************************************************************
  
  public BPELPick() {
    super();
  }
  
  public BPELPick(String inName) {
    super();
    setName(inName);
  }

  /**
   * Will be invoked from super class after having set some standard bpel attributes,
   * such as name, joinCondition and so on.
   * We set some proprietary cutsom attributes here. This method should normally be
   * overwritten only by partner link, variables, and variable element itself.
   */
  protected void setCustomAttributes(Element anElement, TransformerEnvironment bpelExportLocator) {
    // The createInstance attribute is written only when the flag is true. When it is false, the
    // attribute is left out rather than set to a no value.
    if (isCreateInstance()) {
      BPELHelper.setAttribute(anElement, "createInstance", "yes");
    }
  }
  
  /**
   * @see com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.ABEBpElement#getXmlRepresentation(org.w3c.dom.Document, TransformerEnvironment)
   */
  public Element getXmlRepresentation(Document aDocument, TransformerEnvironment bpelExportLocator) {
    Element newElem = addStandardActivity(aDocument, "pick", bpelExportLocator); 

    // event handler.
    if (getEventHandler() != null) {
      // The event handler holds the pick alternatives and writes them into newElem itself. Without
      // one, the pick is exported with no alternatives.
      getEventHandler().getXmlRepresentation(newElem, aDocument, bpelExportLocator);
    }

    newElem = handleXMLExtension(aDocument, newElem);
    return newElem;
  }

  /**
   * @return Returns the eventHandler.
   */
  public BPELEventHandler getEventHandler() {
    return m_eventHandler;
  }
  /**
   * @param eventHandler The eventHandler to set.
   */
  public void setEventHandler(BPELEventHandler eventHandler) {
    m_eventHandler = eventHandler;
  }

  /**
   * @return Returns the createInstance.
   */
  public boolean isCreateInstance() {
    return m_createInstance;
  }

  /**
   * @param createInstance The createInstance to set.
   */
  public void setCreateInstance(boolean createInstance) {
    m_createInstance = createInstance;
  }
}

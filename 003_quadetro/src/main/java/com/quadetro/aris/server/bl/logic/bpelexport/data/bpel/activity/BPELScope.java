package com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELBlock;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class represents a scope activity in a BPEL4WS process.
 */
public class BPELScope extends BPELActivity {
  
  //**************************************************************************
  // Members
  //**************************************************************************
  
  /** BPEL4WS true or false property value indicating whether the scope's variables
   * can be checkpointed for optional persistense database snapshots of the process's
   * state. */
  private boolean m_variableAccessSer = false;

  /** This is used only for the Arisproprietary style of the XML schema. */
  private BPELBlock m_block = null;
  
  /** The activity nested inside this scope. */
  private BPELActivity m_activity = null;
  
  
  //**************************************************************************
  // Methods
  //**************************************************************************
  
  public BPELScope() {
    super();
  }

  public BPELScope(String inName) {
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
    // variableAccessSerializable is written only as yes. A false flag leaves the attribute out.
    if (isVariableAccessSer()) {
      BPELHelper.setAttribute(anElement, "variableAccessSerializable", "yes");
    }
  }

  /**
   * @see com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.ABEBpElement#getXmlRepresentation(org.w3c.dom.Document, TransformerEnvironment)
   */
  public Element getXmlRepresentation(Document document, TransformerEnvironment bpelExportLocator) {
    // When the extension notation yields an element, that element is returned as it is. None of
    // the standard scope content is built in that case.
    Element newElem = handleXMLExtensionNotation(document);

    if (null != newElem) {
      return newElem;
    }
    
    // The standard scope element is built only when no extension notation element was returned
    // above.
    newElem = addStandardActivity(document, "scope", bpelExportLocator); 
 
    // Arisproprietary XML schema representation.
    if (getBlock() != null) {
      // The block writes into newElem before the nested activity is appended, so block content
      // comes first.
      getBlock().getXmlRepresentation(newElem, document, false, bpelExportLocator);
    }
    if (getActivity() != null) {
      // Only one nested activity is exported; setActivity replaces any earlier one.
      Element xml = getActivity().getXmlRepresentation(document, bpelExportLocator);
      newElem.appendChild(xml);
    }
    
    // The scope ends with addAdditionalNodes rather than handleXMLExtension. Its return value
    // replaces newElem.
    newElem = addAdditionalNodes(newElem);
    return newElem;
  }
  
  
  //**************************************************************************
  // Methods
  //**************************************************************************

  /**
   * getBlock returns blocks defined for this bpel activity.
   */
  public BPELBlock getBlock() {
    return m_block;
  }


  public void setBlock(BPELBlock inBlock) {
    m_block = inBlock;
  }

  
  public BPELActivity getActivity() {
    return m_activity;
  }
  
  public void setActivity(BPELActivity inActivity) {
    m_activity = inActivity;
  }


  
  /**
   * @return Returns the variableAccessSer.
   */
  public boolean isVariableAccessSer() {
    return m_variableAccessSer;
  }

  /**
   * @param variableAccessSer The variableAccessSer to set.
   */
  public void setVariableAccessSer(boolean variableAccessSer) {
    m_variableAccessSer = variableAccessSer;
  }
}

package com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.ABEBpVariable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELCorrelation;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELEndpoint;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class represents a receive activity in an BPEL4WS process.
 */
public class BPELReceive extends BPELActivity {
  
  //**************************************************************************
  // Members
  //**************************************************************************
  
  private boolean m_createInstance = false;
  
  /** List of BPEL4WS correlation statements. */
  private List m_correlations = new ArrayList ();

  /**
   * This must not be set to null. Unlike the other activities here, setCustomAttributes uses the
   * endpoint without checking for null.
   */
  private BPELEndpoint m_endPoint = new BPELEndpoint();
  /**
   * This is exported as the variable attribute of the receive.
   */
  private ABEBpVariable m_outputVariable = null;

  //**************************************************************************
  // Methods
  //**************************************************************************

  public BPELReceive(String inName) {
    super();
    super.setName(inName);
  }

  public BPELReceive() {
    super();
  }
  
  /**
   * @see com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.ABEBpElement#getXmlRepresentation(org.w3c.dom.Document, TransformerEnvironment)
   */
  public Element getXmlRepresentation(Document document, TransformerEnvironment bpelExportLocator) {
    // The standard activity attributes, including those from setCustomAttributes, are set before
    // the correlations are appended.
    Element newElem = addStandardActivity(document, "receive", bpelExportLocator); 

    // Correlations.
    if (m_correlations.size() > 0) {
      // The correlations container is written only when at least one correlation was added.
      Element correlations = document.createElement("correlations");
      BPELHelper.addBPELElementsList(document, correlations, m_correlations, bpelExportLocator);
      newElem.appendChild(correlations);
    }

    newElem = handleXMLExtension(document, newElem);
    return newElem;
  }

  /**
   * Will be invoked from super class after having set some standard bpel attributes,
   * such as name, joinCondition and so on.
   * We set some proprietary cutsom attributes here. This method should normally be
   * overwritten only by partner link, variables, and variable element itself.
   */
  protected void setCustomAttributes(Element anElement, TransformerEnvironment bpelExportLocator) {
    // No null check is made here, so the endpoint has to be present.
    m_endPoint.populateAttributes(anElement, bpelExportLocator);
    BPELHelper.setAttributeWithName(anElement, "variable", getOutputVariable());
    // createInstance appears only when the flag is true, and is never written with a no value.
    if (isCreateInstance()) {
      BPELHelper.setAttribute(anElement, "createInstance", "yes");
    }
  }
  
  //**************************************************************************
  // Methods
  //**************************************************************************

  public void addCorrelation(BPELCorrelation aCorrelation) {
    m_correlations.add(aCorrelation);
  }

  public BPELEndpoint getEndPoint() {
    return m_endPoint;
  }

  public void setEndPoint(BPELEndpoint inEndPoint) {
    m_endPoint = inEndPoint;
  }

  public ABEBpVariable getOutputVariable() {
    return m_outputVariable;
  }

  public void setOutputVariable(ABEBpVariable inVariable) {
    m_outputVariable = inVariable;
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

package com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.ABEBpVariable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELCompensationHandler;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELCorrelation;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELEndpoint;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELFaultHandler;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class represents an invoke activity in a BPEL4WS process.
 */
public class BPELInvoke extends BPELActivity {
  
  //**************************************************************************
  // Members
  //**************************************************************************

  /** List of BPEL4WS correlation statements. */
  private List m_correlations = new ArrayList();

  /** Specifies a fault handler, eventually catching exceptions of this activity.  */
  private BPELFaultHandler m_faultHandler = null;

  /** Specifies a compenstation handler, executed for compensation to reverse results
   * of a successfully invoked activity. This element is optional and specifies a
   * compensating activity.  */
  private BPELCompensationHandler m_compensationHandler = null;

  /**
   * This starts as a non-null endpoint, so its attributes are written by default. After
   * setEndPoint(null), they are skipped.
   */
  private BPELEndpoint m_endPoint = new BPELEndpoint();

  private ABEBpVariable m_inputVariable = null;
  private ABEBpVariable m_outputVariable = null;

  //**************************************************************************
  // Methods
  //**************************************************************************
  
  /**
   * @see com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.ABEBpElement#getXmlRepresentation(org.w3c.dom.Document, TransformerEnvironment)
   */
  public Element getXmlRepresentation(Document aDocumentNode, TransformerEnvironment bpelExportLocator) {
    // Children are appended in a fixed order: correlations, then the fault handler, then the
    // compensation handler. The extension handling runs last, on the finished element.
    Element newElem = addStandardActivity(aDocumentNode, "invoke", bpelExportLocator);
    
  	// correlations
    if (m_correlations.size() > 0) {
      Element correlations = aDocumentNode.createElement("correlations");
      BPELHelper.addBPELElementsList(aDocumentNode, correlations, m_correlations, bpelExportLocator);
      newElem.appendChild(correlations);
    }

    // fault handler.
    if (getFaultHandler() != null) {
      // The fault handler writes itself into newElem. The compensation handler below instead
      // returns an element, which is appended here.
      getFaultHandler().getXmlRepresentation(newElem, aDocumentNode, bpelExportLocator);
    }

    // compensation handler.
    if (getCompensationHandler() != null) {
      Element xmlComHandl = getCompensationHandler().getXmlRepresentation(aDocumentNode, bpelExportLocator);
      newElem.appendChild(xmlComHandl);
    }

    newElem = handleXMLExtension(aDocumentNode, newElem);
    return newElem;
  }

  /**
   * Will be invoked from super class after having set some standard bpel attributes,
   * such as name, joinCondition and so on.
   * We set some proprietary cutsom attributes here. This method should normally be
   * overwritten only by partner link, variables, and variable element itself.
   */
  protected void setCustomAttributes(Element anElement, TransformerEnvironment bpelExportLocator) {
    if (m_endPoint != null) {
      getEndPoint().populateAttributes(anElement, bpelExportLocator);
    }
    // Both variable attributes are handed to the helper even when they are null.
    BPELHelper.setAttributeWithName(anElement, "inputVariable", getInputVariable());
    BPELHelper.setAttributeWithName(anElement, "outputVariable", getOutputVariable());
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

  public ABEBpVariable getInputVariable() {
    return m_inputVariable;
  }

  public void setInputVariable(ABEBpVariable inVariable) {
    m_inputVariable = inVariable;
  }

  public ABEBpVariable getOutputVariable() {
    return m_outputVariable;
  }

  public void setOutputVariable(ABEBpVariable inVariable) {
    m_outputVariable = inVariable;
  }
  
  public BPELCompensationHandler getCompensationHandler() {
    return m_compensationHandler;
  }
  
  public void setCompensationHandler(BPELCompensationHandler aCompensationHandler) {
    m_compensationHandler = aCompensationHandler;
  }
  
  public BPELFaultHandler getFaultHandler() {
    return m_faultHandler;
  }
  
  public void setFaultHandler(BPELFaultHandler aFaultHandler) {
    m_faultHandler = aFaultHandler;
  }
}

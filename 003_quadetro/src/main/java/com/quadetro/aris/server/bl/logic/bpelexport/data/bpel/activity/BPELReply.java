/*
 * Models a BPEL reply activity for DOM export. getXmlRepresentation builds a "reply" element
 * through addStandardActivity and appends a "correlations" block only when correlations were
 * added. It then returns whatever handleXMLExtension yields. setCustomAttributes writes the
 * endpoint attributes, the input variable as "variable", and the fault as a qualified "faultName"
 * resolved with the BPEL process taken from the environment.
 */
package com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.ABEBpVariable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELCorrelation;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELEndpoint;
import com.quadetro.aris.server.bl.logic.bpelexport.data.wsdl.WSDLFault;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class represents a reply activity in a BPEL4WS process.
 */
public class BPELReply extends BPELActivity {
  
  //**************************************************************************
  // Members
  //**************************************************************************

  private WSDLFault m_fault = null;

  /** List of BPEL4WS correlation statements. */
  private List m_correlations = new ArrayList();

  /**
   * Starts as a fresh endpoint, but setEndPoint accepts null, so setCustomAttributes checks for
   * null before populating it.
   */
  private BPELEndpoint m_endPoint = new BPELEndpoint();
  /**
   * Exported as the reply's "variable" attribute and stays null unless setInputVariable is called.
   */
  private ABEBpVariable m_inputVariable = null;
  
  
  //**************************************************************************
  // Methods
  //**************************************************************************


  /**
   * @see com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.ABEBpElement#getXmlRepresentation(org.w3c.dom.Document, TransformerEnvironment)
   */
  public Element getXmlRepresentation(Document document, TransformerEnvironment bpelExportLocator) {
    Element newElem = addStandardActivity(document, "reply", bpelExportLocator);

    // correlations.
    if (m_correlations.size() > 0) {
      // An empty correlation list produces no wrapper element at all, so a reply without
      // correlations has no empty "correlations" child.
      Element correlations = document.createElement("correlations");
      BPELHelper.addBPELElementsList(document, correlations, m_correlations, bpelExportLocator);
      newElem.appendChild(correlations);
    }
    
  	// The result is reassigned because the element handed back by handleXMLExtension is the one
  	// the caller receives.
  	newElem = handleXMLExtension(document, newElem);
    return newElem;
  }

  protected void setCustomAttributes(Element anElement, TransformerEnvironment bpelExportLocator) {
    if (getEndPoint() != null) {
      getEndPoint().populateAttributes(anElement, bpelExportLocator);
    }
    BPELHelper.setAttributeWithName(anElement, "variable", getInputVariable());
    // The fault is written as a qualified name, unlike the plain name used for "variable", so the
    // process from the environment is passed along to resolve it.
    BPELHelper.setAttributeWithQName(anElement, "faultName", getFault(), bpelExportLocator.getBPELProcess());
  }
  
  //**************************************************************************
  // Methods
  //**************************************************************************

  public void addCorrelation(BPELCorrelation aCorrelation) {
    // The list does no duplicate check, so adding the same correlation twice keeps both entries
    // for export.
    m_correlations.add(aCorrelation);
  }

  public BPELEndpoint getEndPoint() {
    return m_endPoint;
  }
  
  public void setEndPoint(BPELEndpoint inEndPoint) {
    m_endPoint = inEndPoint;
  }
  
  public WSDLFault getFault() {
    return m_fault;
  }
  
  public void setFault(WSDLFault aWSDLFault) {
    m_fault = aWSDLFault;
  }
  
  public ABEBpVariable getInputVariable() {
    return m_inputVariable;
  }
  
  public void setInputVariable(ABEBpVariable inVariable) {
    m_inputVariable = inVariable;
  }

}

package com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.activity;

import com.quadetro.aris.server.bl.logic.bpelexport.data.base.BPELHelper;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.ABEBpVariable;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELBlock;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELCorrelation;
import com.quadetro.aris.server.bl.logic.bpelexport.data.bpel.base.BPELEndpoint;
import com.quadetro.aris.server.bl.logic.bpelexport.transformer.base.TransformerEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class is used to represent extended XML code which was mapped onto a basic element
 * of the BPEL4WS standard.
 *
 * The BPELExtensionActivity is mapped to an 'extension' element of BPEL4WS, to which on
 * export an XML element of another namespace is appended.
 */
public class BPELExtension extends BPELActivity {
  
  //**************************************************************************
  // Members
  //**************************************************************************
  
  /** List of BPEL4WS correlation statements. */
  private List m_correlations = new ArrayList();
  
  /**
   * This starts as a non-null endpoint, so setCustomAttributes can write its attributes without
   * any setup. After setEndPoint(null), the endpoint attributes are left out.
   */
  private BPELEndpoint m_endPoint = new BPELEndpoint();
  private ABEBpVariable m_inputVariable = null;
  private ABEBpVariable m_outputVariable = null;
  
  /** This is used only for the Arisproprietary style of the XML schema. */
  private BPELBlock m_block = null;
  
  /** This is used only in the Arisproprietary style of the schema. It can be used to represent
   * an activity which has been mapped to an extension activity. Then the embedded
   * bpel activity corresponds to the neutral activity. Then map the neutral activity to a BPEL
   * extension activity, and embed the BPEL activity in the schema code of the BPEL extension.
   * It will the nested inside the BPEL extension's schema code.
   */
  private BPELActivity m_embedActivity = null;
  
  //**************************************************************************
  // Methods
  //**************************************************************************

  public BPELExtension() {
    super();
  }

  public BPELExtension(String inName) {
    super();
    setName(inName);
  }

  public Element getXmlRepresentation(Document document,
      TransformerEnvironment bpelExportLocator) {
    // The element is parsed from the extension XML code, not created by tag name, so its name and
    // namespace come from that code. The standard attributes are then added onto it.
    Element element = BPELHelper.parseExtensionXMLCode(document, getExtensionXML());
    
    // Any standard attributes are set by helper method.
    addStandard(document, element, bpelExportLocator);
    setExtensionAttributes(element);

    // correlations.
    if (m_correlations.size() > 0) {
      // A correlations container is written only when at least one correlation was added. An empty
      // list produces no element.
      Element correlations = document.createElement("correlations");
      BPELHelper.addBPELElementsList(document, correlations, m_correlations, bpelExportLocator);
      element.appendChild(correlations);
    }
    
    // Arisproprietary XML schema.
    if (getBlock() != null) {
      // The block is given the element as its parent and writes into it itself, rather than
      // returning a node to append.
      getBlock().getXmlRepresentation(element, document, false, bpelExportLocator);
    }
    if (m_embedActivity != null) {
      // The embedded activity is rendered after the block, so its XML comes after the correlations
      // and the block content.
      Element xml = m_embedActivity.getXmlRepresentation(document, bpelExportLocator);
      element.appendChild(xml);
    }
    
    // This runs last so the extension handling sees the finished element. Its return value
    // replaces the element.
    element = handleXMLExtension(document, element);
    return element;
  }
  
  /**
   * Will be invoked from super class after having set some standard bpel attributes,
   * such as name, joinCondition and so on.
   * We set some proprietary cutsom attributes here. This method should normally be
   * overwritten only by partner link, variables, and variable element itself.
   */
  protected void setCustomAttributes(Element anElement, TransformerEnvironment bpelExportLocator) {
    // Endpoint attributes are written only when an endpoint is set. The input and output variables
    // are always passed to the helper, even when they are null.
    if (m_endPoint != null) {
      getEndPoint().populateAttributes(anElement, bpelExportLocator);
    }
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

  
  /**
   * Passing null drops the embedded activity from the export.
   */
  public void setEmbeddedActivity (BPELActivity a) {
    m_embedActivity = a;
  }

  /**
   * getBlock returns blocks of activities mapped to BPEL extension.
   */
  public BPELBlock getBlock() {
    return m_block;
  }


  public void setBlock(BPELBlock inBlock) {
    m_block = inBlock;
  }
}

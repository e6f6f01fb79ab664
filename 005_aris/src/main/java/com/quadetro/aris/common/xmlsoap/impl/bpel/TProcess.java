/*
 * Root node of the process model. It holds the name and target namespace, three TBoolean flags,
 * two language settings and eight single owned children, such as partner links, variables, handler
 * containers and the main activity. Each child setter detaches the node it replaces and attaches
 * the new one, so only the current child reports this process as its parent. The flags start at NO
 * and both language fields start at the same XPath recommendation identifier; getters return those
 * values until a setter overrides them.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCompensationHandler;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelationSets;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelEventHandlers;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelFaultHandlers;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPartnerLinks;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPartners;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelProcess;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelVariables;
import com.quadetro.aris.common.xmlsoap.model.bpel.TBoolean;

class TProcess extends TExtensibleElements implements BpelProcess {
  private String m_targetNamespace;
  private BpelPartners m_partners;
  private BpelActivity m_activity;
  private BpelVariables m_variables;
  /**
   * Query language and expression language default to the same identifier string; changing one
   * through its setter leaves the other untouched.
   */
  private String m_queryLanguage = "http://www.w3.org/TR/1999/REC-xpath-19991116";
  private BpelEventHandlers m_eventHandlers;
  private BpelPartnerLinks m_partnerLinks;
  private BpelCorrelationSets m_correlationSets;
  private String m_name;
  private BpelCompensationHandler m_compensationHandler;
  /**
   * Each of the three TBoolean fields defaults to NO rather than null, and their setters accept
   * any value, including null.
   */
  private TBoolean m_enableInstanceCompensation = TBoolean.NO;
  private BpelFaultHandlers m_faultHandlers;
  private String m_expressionLanguage = "http://www.w3.org/TR/1999/REC-xpath-19991116";
  private TBoolean m_suppressJoinFailure = TBoolean.NO;
  private TBoolean m_abstractProcess = TBoolean.NO;

  TProcess(XmlSoapRuntimeEnvironmentImpl xmlSoapRuntimeEnvironmentImpl) {
    super(xmlSoapRuntimeEnvironmentImpl);
  }

  public String __getType() {
    return "BpelProcess";
  }

  public final String getTargetNamespace() {
    return m_targetNamespace;
  }

  public final void setTargetNamespace(String targetNamespace) {
    m_targetNamespace = targetNamespace;
  }

  public final BpelPartners getPartners() {
    return m_partners;
  }

  public final void setPartners(BpelPartners partners) {
    // Every child setter here follows this order: detach the old child, overwrite the field,
    // attach the new one. Skipping the detach would leave the replaced node still naming this
    // process as its parent.
    if (m_partners != null) {
      ((TElement)m_partners).__setParent(null);
    }
    // The new value must be a non-null TElement. A null throws NullPointerException and any other
    // implementation throws ClassCastException, each after the field has already changed.
    m_partners = partners;
    ((TElement)m_partners).__setParent(this);
  }

  public final BpelActivity getActivity() {
    return m_activity;
  }

  public final void setActivity(BpelActivity activity) {
    // The process holds one top-level activity, and replacing it leaves the old activity with no
    // parent.
    if (m_activity != null) {
      ((TElement)m_activity).__setParent(null);
    }
    m_activity = activity;
    ((TElement)m_activity).__setParent(this);
  }

  public final BpelVariables getVariables() {
    return m_variables;
  }

  public final void setVariables(BpelVariables variables) {
    if (m_variables != null) {
      ((TElement)m_variables).__setParent(null);
    }
    m_variables = variables;
    ((TElement)m_variables).__setParent(this);
  }

  public final String getQueryLanguage() {
    return m_queryLanguage;
  }

  public final void setQueryLanguage(String queryLanguage) {
    m_queryLanguage = queryLanguage;
  }

  public final BpelEventHandlers getEventHandlers() {
    return m_eventHandlers;
  }

  public final void setEventHandlers(BpelEventHandlers eventHandlers) {
    // Event handlers and fault handlers are each a single container node here; the individual
    // handlers live inside those containers.
    if (m_eventHandlers != null) {
      ((TElement)m_eventHandlers).__setParent(null);
    }
    m_eventHandlers = eventHandlers;
    ((TElement)m_eventHandlers).__setParent(this);
  }

  public final BpelPartnerLinks getPartnerLinks() {
    return m_partnerLinks;
  }

  public final void setPartnerLinks(BpelPartnerLinks partnerLinks) {
    // Partner links are held through one BpelPartnerLinks container rather than a list on this
    // class, so single links are added and removed through that container.
    if (m_partnerLinks != null) {
      ((TElement)m_partnerLinks).__setParent(null);
    }
    m_partnerLinks = partnerLinks;
    ((TElement)m_partnerLinks).__setParent(this);
  }

  public final BpelCorrelationSets getCorrelationSets() {
    return m_correlationSets;
  }

  public final void setCorrelationSets(BpelCorrelationSets correlationSets) {
    if (m_correlationSets != null) {
      ((TElement)m_correlationSets).__setParent(null);
    }
    m_correlationSets = correlationSets;
    ((TElement)m_correlationSets).__setParent(this);
  }

  public final String getName() {
    return m_name;
  }

  public final void setName(String name) {
    m_name = name;
  }

  public final BpelCompensationHandler getCompensationHandler() {
    return m_compensationHandler;
  }

  public final void setCompensationHandler(BpelCompensationHandler compensationHandler) {
    if (m_compensationHandler != null) {
      ((TElement)m_compensationHandler).__setParent(null);
    }
    m_compensationHandler = compensationHandler;
    ((TElement)m_compensationHandler).__setParent(this);
  }

  public final TBoolean getEnableInstanceCompensation() {
    return m_enableInstanceCompensation;
  }

  public final void setEnableInstanceCompensation(TBoolean enableInstanceCompensation) {
    m_enableInstanceCompensation = enableInstanceCompensation;
  }

  public final BpelFaultHandlers getFaultHandlers() {
    return m_faultHandlers;
  }

  public final void setFaultHandlers(BpelFaultHandlers faultHandlers) {
    if (m_faultHandlers != null) {
      ((TElement)m_faultHandlers).__setParent(null);
    }
    m_faultHandlers = faultHandlers;
    ((TElement)m_faultHandlers).__setParent(this);
  }

  public final String getExpressionLanguage() {
    return m_expressionLanguage;
  }

  public final void setExpressionLanguage(String expressionLanguage) {
    // The value is stored unchecked, with no validation of the identifier here.
    m_expressionLanguage = expressionLanguage;
  }

  public final TBoolean getSuppressJoinFailure() {
    return m_suppressJoinFailure;
  }

  public final void setSuppressJoinFailure(TBoolean suppressJoinFailure) {
    m_suppressJoinFailure = suppressJoinFailure;
  }

  public final TBoolean getAbstractProcess() {
    return m_abstractProcess;
  }

  public final void setAbstractProcess(TBoolean abstractProc) {
    m_abstractProcess = abstractProc;
  }
}

/*
 * Holds the attributes of an invoke activity as plain strings, plus its owned child nodes: one
 * compensation handler, one correlations block, one catch-all container and any number of catches.
 * Each child setter, add or remove also rewires that node's parent pointer, so the tree can be
 * walked upward from any child. The string setters do no such work. Every child path casts to
 * TElement, so callers building the tree must pass TElement-based nodes.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivityOrCompensateContainer;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCatch;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCompensationHandler;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelationsWithPattern;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelInvoke;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TInvoke extends TActivity implements BpelInvoke {
  /**
   * Catch handlers are kept in insertion order, and duplicates are kept because addCatch does no
   * membership check.
   */
  private final ArrayList m_catch = new ArrayList();
  private String m_operation;
  private String m_inputVariable;
  private String m_portType;
  private String m_outputVariable;
  private String m_partnerLink;
  private BpelCompensationHandler m_compensationHandler;
  private BpelCorrelationsWithPattern m_correlations;
  private BpelActivityOrCompensateContainer m_catchAll;

  /**
   * The runtime environment goes straight to the TActivity chain; no field here keeps it.
   */
  TInvoke(XmlSoapRuntimeEnvironmentImpl xmlSoapRuntimeEnvironmentImpl) {
    super(xmlSoapRuntimeEnvironmentImpl);
  }

  public String __getType() {
    return "BpelInvoke";
  }

  public final String getPortType() {
    return m_portType;
  }

  public final void setPortType(String portType) {
    m_portType = portType;
  }

  public final String getInputVariable() {
    return m_inputVariable;
  }

  public final void setInputVariable(String inputVariable) {
    m_inputVariable = inputVariable;
  }

  public final BpelCompensationHandler getCompensationHandler() {
    return m_compensationHandler;
  }

  public final void setCompensationHandler(BpelCompensationHandler compensationHandler) {
    // The old handler is detached first so it no longer reports this invoke as its parent. A null
    // argument reaches the cast call below and throws NullPointerException after the field is
    // already cleared.
    if (m_compensationHandler != null) {
      ((TElement)m_compensationHandler).__setParent(null);
    }
    m_compensationHandler = compensationHandler;
    ((TElement)m_compensationHandler).__setParent(this);
  }

  public final List getCatch() {
    // This is a read-only view over the live list: later addCatch or removeCatch calls show
    // through it, and any mutation through the view throws UnsupportedOperationException.
    return Collections.unmodifiableList(m_catch);
  }

  public final void addCatch(BpelCatch catchParam) {
    m_catch.add(catchParam);
    ((TElement)catchParam).__setParent(this);
  }

  public final void removeCatch(BpelCatch catchParam) {
    // ArrayList.remove drops only the first equal entry, and the parent is cleared even when the
    // catch was not in the list.
    m_catch.remove(catchParam);
    ((TElement)catchParam).__setParent(null);
  }

  public final String getPartnerLink() {
    return m_partnerLink;
  }

  public final void setPartnerLink(String partnerLink) {
    m_partnerLink = partnerLink;
  }

  public final BpelCorrelationsWithPattern getCorrelations() {
    return m_correlations;
  }

  public final void setCorrelations(BpelCorrelationsWithPattern correlations) {
    if (m_correlations != null) {
      ((TElement)m_correlations).__setParent(null);
    }
    m_correlations = correlations;
    ((TElement)m_correlations).__setParent(this);
  }

  public final BpelActivityOrCompensateContainer getCatchAll() {
    return m_catchAll;
  }

  public final void setCatchAll(BpelActivityOrCompensateContainer catchAll) {
    if (m_catchAll != null) {
      ((TElement)m_catchAll).__setParent(null);
    }
    m_catchAll = catchAll;
    ((TElement)m_catchAll).__setParent(this);
  }

  public final String getOutputVariable() {
    return m_outputVariable;
  }

  public final void setOutputVariable(String outputVariable) {
    m_outputVariable = outputVariable;
  }

  public final String getOperation() {
    return m_operation;
  }

  public final void setOperation(String operation) {
    m_operation = operation;
  }
}

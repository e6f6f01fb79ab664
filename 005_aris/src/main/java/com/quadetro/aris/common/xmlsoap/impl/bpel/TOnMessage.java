/*
 * Holds the string attributes of an on-message branch and two owned children: one activity and one
 * correlations block. Setting either child detaches the previous one before attaching the new one,
 * so a replaced node never still points here as its parent.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelActivity;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelCorrelations;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelOnMessage;

class TOnMessage extends TExtensibleElements implements BpelOnMessage {
  private BpelActivity m_activity;
  private String m_portType;
  private String m_variable;
  private String m_operation;
  private String m_partnerLink;
  private BpelCorrelations m_correlations;

  TOnMessage(XmlSoapRuntimeEnvironmentImpl xmlSoapRuntimeEnvironmentImpl) {
    super(xmlSoapRuntimeEnvironmentImpl);
  }

  public String __getType() {
    return "BpelOnMessage";
  }

  public final BpelActivity getActivity() {
    return m_activity;
  }

  public final void setActivity(BpelActivity activity) {
    // Order matters: the old activity loses its parent before the field is overwritten, because
    // after that no reference is left to detach it with.
    if (m_activity != null) {
      ((TElement)m_activity).__setParent(null);
    }
    m_activity = activity;
    ((TElement)m_activity).__setParent(this);
  }

  public final String getPortType() {
    return m_portType;
  }

  public final void setPortType(String portType) {
    m_portType = portType;
  }

  public final String getVariable() {
    return m_variable;
  }

  public final void setVariable(String variable) {
    m_variable = variable;
  }

  public final String getOperation() {
    return m_operation;
  }

  public final void setOperation(String operation) {
    m_operation = operation;
  }

  public final String getPartnerLink() {
    return m_partnerLink;
  }

  public final void setPartnerLink(String partnerLink) {
    m_partnerLink = partnerLink;
  }

  public final BpelCorrelations getCorrelations() {
    return m_correlations;
  }

  public final void setCorrelations(BpelCorrelations correlations) {
    // This follows the same replace rule as setActivity. A null argument throws
    // NullPointerException at the cast call, after the old correlations have been detached and the
    // field set to null.
    if (m_correlations != null) {
      ((TElement)m_correlations).__setParent(null);
    }
    m_correlations = correlations;
    ((TElement)m_correlations).__setParent(this);
  }
}

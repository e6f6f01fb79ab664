/*
 * Holds four independent string attributes of a partner link: its name, its link type and the
 * roles on either side. The setters store values unchecked, so any of them may stay null, and
 * there are no child nodes or parent wiring here.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPartnerLink;

class TPartnerLink extends TExtensibleElements implements BpelPartnerLink {
  private String m_partnerLinkType;
  private String m_myRole;
  private String m_partnerRole;
  private String m_name;

  TPartnerLink(XmlSoapRuntimeEnvironmentImpl xmlSoapRuntimeEnvironmentImpl) {
    super(xmlSoapRuntimeEnvironmentImpl);
  }

  /**
   * Returns a fixed tag naming the model interface this class implements; each class in this
   * package returns its own matching tag the same way.
   */
  public String __getType() {
    return "BpelPartnerLink";
  }

  public final String getPartnerRole() {
    return m_partnerRole;
  }

  public final void setPartnerRole(String partnerRole) {
    m_partnerRole = partnerRole;
  }

  public final String getPartnerLinkType() {
    return m_partnerLinkType;
  }

  public final void setPartnerLinkType(String partnerLinkType) {
    m_partnerLinkType = partnerLinkType;
  }

  public final String getMyRole() {
    return m_myRole;
  }

  public final void setMyRole(String myRole) {
    m_myRole = myRole;
  }

  public final String getName() {
    return m_name;
  }

  public final void setName(String name) {
    m_name = name;
  }
}

/*
 * Groups partner-link entries under a named partner. The outer class owns an ordered list of
 * nested PartnerLinkImpl entries and keeps their parent pointers in step with add and remove. Each
 * entry carries only a name string.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPartner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TPartner extends TExtensibleElements implements BpelPartner {
  private final ArrayList m_partnerLink = new ArrayList();
  private String m_name;

  TPartner(XmlSoapRuntimeEnvironmentImpl xmlSoapRuntimeEnvironmentImpl) {
    super(xmlSoapRuntimeEnvironmentImpl);
  }

  public String __getType() {
    return "BpelPartner";
  }

  public final List getPartnerLink() {
    return Collections.unmodifiableList(m_partnerLink);
  }

  public final void addPartnerLink(BpelPartner.PartnerLink partnerLink) {
    // Any BpelPartner.PartnerLink is accepted by type, but it must also be a TElement. Otherwise
    // the cast throws ClassCastException after the list has already grown.
    m_partnerLink.add(partnerLink);
    ((TElement)partnerLink).__setParent(this);
  }

  public final void removePartnerLink(BpelPartner.PartnerLink partnerLink) {
    m_partnerLink.remove(partnerLink);
    ((TElement)partnerLink).__setParent(null);
  }

  public final String getName() {
    return m_name;
  }

  public final void setName(String name) {
    m_name = name;
  }

  static class PartnerLinkImpl extends TExtensibleElements implements BpelPartner.PartnerLink {
    private String m_name;

    PartnerLinkImpl(XmlSoapRuntimeEnvironmentImpl xmlSoapRuntimeEnvironmentImpl) {
      super(xmlSoapRuntimeEnvironmentImpl);
    }

    /**
     * The dollar sign marks this as the tag of the nested PartnerLink type, in outer$inner form.
     */
    public String __getType() {
      return "BpelPartner$PartnerLink";
    }

    public final String getName() {
      return m_name;
    }

    public final void setName(String name) {
      m_name = name;
    }
  }
}

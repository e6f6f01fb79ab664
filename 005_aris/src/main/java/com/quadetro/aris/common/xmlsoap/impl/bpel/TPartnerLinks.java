/*
 * Owns an ordered list of partner link nodes. Adding appends a node and points its parent at this
 * container; removing takes out the first equal entry and clears the node's parent.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPartnerLink;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPartnerLinks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TPartnerLinks extends TExtensibleElements implements BpelPartnerLinks {
  private final ArrayList m_partnerLink = new ArrayList();

  TPartnerLinks(XmlSoapRuntimeEnvironmentImpl xmlSoapRuntimeEnvironmentImpl) {
    super(xmlSoapRuntimeEnvironmentImpl);
  }

  public String __getType() {
    return "BpelPartnerLinks";
  }

  public final List getPartnerLink() {
    // Callers get a live read-only view, so changes must go through addPartnerLink and
    // removePartnerLink, which keep the parent pointers consistent.
    return Collections.unmodifiableList(m_partnerLink);
  }

  public final void addPartnerLink(BpelPartnerLink partnerLink) {
    m_partnerLink.add(partnerLink);
    ((TElement)partnerLink).__setParent(this);
  }

  public final void removePartnerLink(BpelPartnerLink partnerLink) {
    m_partnerLink.remove(partnerLink);
    ((TElement)partnerLink).__setParent(null);
  }
}

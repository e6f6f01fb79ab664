/*
 * Keeps an ordered list of partner nodes, attaching each one to this container as its parent when
 * added and detaching it when removed.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPartner;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPartners;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TPartners extends TExtensibleElements implements BpelPartners {
  private final ArrayList m_partner = new ArrayList();

  TPartners(XmlSoapRuntimeEnvironmentImpl xmlSoapRuntimeEnvironmentImpl) {
    super(xmlSoapRuntimeEnvironmentImpl);
  }

  public String __getType() {
    return "BpelPartners";
  }

  public final List getPartner() {
    return Collections.unmodifiableList(m_partner);
  }

  public final void addPartner(BpelPartner partner) {
    m_partner.add(partner);
    ((TElement)partner).__setParent(this);
  }

  public final void removePartner(BpelPartner partner) {
    // The parent is cleared whether or not the partner was found. If the partner had been added
    // twice, one copy stays in the list.
    m_partner.remove(partner);
    ((TElement)partner).__setParent(null);
  }
}

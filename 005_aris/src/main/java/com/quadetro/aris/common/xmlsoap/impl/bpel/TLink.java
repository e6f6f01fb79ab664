/*
 * Stores one name string for a link node, with no parent or child handling beyond what
 * TExtensibleElements already carries.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelLink;

class TLink extends TExtensibleElements implements BpelLink {
  private String m_name;

  TLink(XmlSoapRuntimeEnvironmentImpl xmlSoapRuntimeEnvironmentImpl) {
    super(xmlSoapRuntimeEnvironmentImpl);
  }

  public String __getType() {
    return "BpelLink";
  }

  public final String getName() {
    return m_name;
  }

  public final void setName(String name) {
    m_name = name;
  }
}

/*
 * Holds a name and a type string for a property node. It extends TElement directly, rather than
 * TExtensibleElements as most classes in this package do.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelProperty;

class TProperty extends TElement implements BpelProperty {
  private String m_type;
  private String m_name;

  TProperty(XmlSoapRuntimeEnvironmentImpl xmlSoapRuntimeEnvironmentImpl) {
    super(xmlSoapRuntimeEnvironmentImpl);
  }

  public String __getType() {
    return "BpelProperty";
  }

  /**
   * Returns the stored type attribute, which is unrelated to __getType and its fixed tag.
   */
  public final String getType() {
    return m_type;
  }

  public final void setType(String type) {
    m_type = type;
  }

  public final String getName() {
    return m_name;
  }

  public final void setName(String name) {
    m_name = name;
  }
}

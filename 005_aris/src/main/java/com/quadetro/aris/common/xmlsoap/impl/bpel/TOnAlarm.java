/*
 * Adds two string attributes, until and for, to what TActivityContainer already holds. Both are
 * stored as given, unparsed, and nothing here stops both from being set at once.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelOnAlarm;

class TOnAlarm extends TActivityContainer implements BpelOnAlarm {
  private String m_until;
  private String m_for;

  TOnAlarm(XmlSoapRuntimeEnvironmentImpl xmlSoapRuntimeEnvironmentImpl) {
    super(xmlSoapRuntimeEnvironmentImpl);
  }

  public String __getType() {
    return "BpelOnAlarm";
  }

  public final String getUntil() {
    return m_until;
  }

  public final void setUntil(String until) {
    m_until = until;
  }

  public final String getFor() {
    return m_for;
  }

  /**
   * The parameter cannot be named for, since that is a Java keyword.
   */
  public final void setFor(String aFor) {
    m_for = aFor;
  }
}

/*
 * Holds two ordered lists of owned branches, alarm branches and message branches, plus a
 * create-instance flag. Each list changes only through its own add and remove methods, which also
 * set or clear the branch's parent. Each list is read through an unmodifiable live view.
 */
package com.quadetro.aris.common.xmlsoap.impl.bpel;

import com.quadetro.aris.common.xmlsoap.impl.XmlSoapRuntimeEnvironmentImpl;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelOnAlarm;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelOnMessage;
import com.quadetro.aris.common.xmlsoap.model.bpel.BpelPick;
import com.quadetro.aris.common.xmlsoap.model.bpel.TBoolean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class TPick extends TActivity implements BpelPick {
  private final ArrayList m_onAlarm = new ArrayList();
  /**
   * Defaults to NO, so a pick built without calling setCreateInstance reports NO rather than null;
   * setCreateInstance stores any value, including null.
   */
  private TBoolean m_createInstance = TBoolean.NO;
  private final ArrayList m_onMessage = new ArrayList();

  TPick(XmlSoapRuntimeEnvironmentImpl xmlSoapRuntimeEnvironmentImpl) {
    super(xmlSoapRuntimeEnvironmentImpl);
  }

  public String __getType() {
    return "BpelPick";
  }

  public final List getOnAlarm() {
    return Collections.unmodifiableList(m_onAlarm);
  }

  public final void addOnAlarm(BpelOnAlarm onAlarm) {
    m_onAlarm.add(onAlarm);
    ((TElement)onAlarm).__setParent(this);
  }

  public final void removeOnAlarm(BpelOnAlarm onAlarm) {
    m_onAlarm.remove(onAlarm);
    ((TElement)onAlarm).__setParent(null);
  }

  public final TBoolean getCreateInstance() {
    return m_createInstance;
  }

  public final void setCreateInstance(TBoolean createInstance) {
    m_createInstance = createInstance;
  }

  public final List getOnMessage() {
    return Collections.unmodifiableList(m_onMessage);
  }

  public final void addOnMessage(BpelOnMessage onMessage) {
    // Message branches are kept apart from alarm branches, so their relative order across the two
    // lists is not recorded.
    m_onMessage.add(onMessage);
    ((TElement)onMessage).__setParent(this);
  }

  public final void removeOnMessage(BpelOnMessage onMessage) {
    m_onMessage.remove(onMessage);
    ((TElement)onMessage).__setParent(null);
  }
}

/*
 * Models a pick activity with two separate ordered child lists, alarm handlers and message
 * handlers, plus a create-instance flag. Each add and remove method updates its list and the
 * child's parent link together. The getters return read-only live views of the lists.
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

class TPick extends TActivity implements BpelPick
{
  TPick(XmlSoapRuntimeEnvironmentImpl runtimeEnv)
  {
    super(runtimeEnv);
  }

  public String __getType()
  {
    return "BpelPick";
  }

private final ArrayList m_onAlarm = new ArrayList();

public final List getOnAlarm()
{
  return Collections.unmodifiableList(m_onAlarm);
}

public final void addOnAlarm(final BpelOnAlarm oa)
{
  m_onAlarm.add(oa);
  ((TElement)oa).__setParent(this);
}
public final void removeOnAlarm(final BpelOnAlarm oa)
{
  m_onAlarm.remove(oa);
  ((TElement)oa).__setParent(null);
}

/**
 * Reads as NO until setCreateInstance is called; the setter stores any value, null included.
 */
private TBoolean m_createInstance = TBoolean.NO;

public final TBoolean getCreateInstance()
{
  return m_createInstance;
}

public final void setCreateInstance(final TBoolean createInstance)
{
  m_createInstance = createInstance;
}

/**
 * Kept apart from m_onAlarm, so order is tracked within each kind only, not across the two.
 */
private final ArrayList m_onMessage = new ArrayList();

public final List getOnMessage()
{
  return Collections.unmodifiableList(m_onMessage);
}

public final void addOnMessage(final BpelOnMessage om)
{
  m_onMessage.add(om);
  ((TElement)om).__setParent(this);
}
public final void removeOnMessage(final BpelOnMessage om)
{
  m_onMessage.remove(om);
  ((TElement)om).__setParent(null);
}

}

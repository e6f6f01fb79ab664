/*
 * Pick activity that waits on message branches and alarm branches; createInstance marks whether it
 * may start a new process instance.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

import java.util.List;

public interface BpelPick extends BpelActivity {

  public List getOnAlarm();

  public void addOnAlarm(BpelOnAlarm onAlarm);

  public void removeOnAlarm(BpelOnAlarm onAlarm);

  public TBoolean getCreateInstance();

  public void setCreateInstance(TBoolean createInstance);

  public List getOnMessage();

  public void addOnMessage(BpelOnMessage onMessage);

  public void removeOnMessage(BpelOnMessage onMessage);

}

/*
 * Event handlers of a process, scope or extension, kept as separate lists of alarm handlers and
 * message handlers.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

import java.util.List;

public interface BpelEventHandlers extends BpelExtensibleElements {

  public List getOnAlarm();

  public void addOnAlarm(BpelOnAlarm onAlarm);

  public void removeOnAlarm(BpelOnAlarm onAlarm);

  public List getOnMessage();

  public void addOnMessage(BpelOnMessage onMessage);

  public void removeOnMessage(BpelOnMessage onMessage);

}

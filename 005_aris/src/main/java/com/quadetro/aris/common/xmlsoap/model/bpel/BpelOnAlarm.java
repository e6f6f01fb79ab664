/*
 * Alarm branch that wraps one activity and is timed by until or for expressions held as strings.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

public interface BpelOnAlarm extends BpelActivityContainer {

  public String getUntil();

  public void setUntil(String until);

  public String getFor();

  public void setFor(String _for);

}

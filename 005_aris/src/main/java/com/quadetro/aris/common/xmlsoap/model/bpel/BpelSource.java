/*
 * Outgoing side of a link on an activity, naming the link and an optional transition condition.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

public interface BpelSource extends BpelExtensibleElements {

  public String getTransitionCondition();

  public void setTransitionCondition(String transitionCondition);

  public String getLinkName();

  public void setLinkName(String linkName);

}

/*
 * Incoming side of a link on an activity, naming only the link.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

public interface BpelTarget extends BpelExtensibleElements {

  public String getLinkName();

  public void setLinkName(String linkName);

}

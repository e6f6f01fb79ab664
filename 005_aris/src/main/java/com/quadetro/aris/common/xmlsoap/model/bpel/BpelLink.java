/*
 * Named link declared in a flow's link list.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

public interface BpelLink extends BpelExtensibleElements {

  public String getName();

  public void setName(String name);

}

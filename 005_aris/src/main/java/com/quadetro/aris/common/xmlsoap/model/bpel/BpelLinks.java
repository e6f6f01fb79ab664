/*
 * Link declarations of a flow, kept as a list of BpelLink values.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

import java.util.List;

public interface BpelLinks extends BpelExtensibleElements {

  public List getLink();

  public void addLink(BpelLink link);

  public void removeLink(BpelLink link);

}

/*
 * List of the named partner groupings of a process.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

import java.util.List;

public interface BpelPartners extends BpelExtensibleElements {

  public List getPartner();

  public void addPartner(BpelPartner partner);

  public void removePartner(BpelPartner partner);

}

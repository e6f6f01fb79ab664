/*
 * List of the partner link declarations of a process.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

import java.util.List;

public interface BpelPartnerLinks extends BpelExtensibleElements {

  public List getPartnerLink();

  public void addPartnerLink(BpelPartnerLink partnerLink);

  public void removePartnerLink(BpelPartnerLink partnerLink);

}

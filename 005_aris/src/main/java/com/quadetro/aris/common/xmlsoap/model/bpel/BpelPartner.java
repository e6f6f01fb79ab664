/*
 * Named partner grouping whose members are of the nested PartnerLink type, which refers to partner
 * links by name only.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

import java.util.List;

public interface BpelPartner extends BpelExtensibleElements {

  public List getPartnerLink();

  public void addPartnerLink(BpelPartner.PartnerLink partnerLink);

  public void removePartnerLink(BpelPartner.PartnerLink partnerLink);

  public String getName();

  public void setName(String name);

  /**
   * Reference to a partner link by name alone, unlike BpelPartnerLink, which also carries roles
   * and a link type.
   */
  public interface PartnerLink extends BpelExtensibleElements {

    public String getName();

    public void setName(String name);

  }

}

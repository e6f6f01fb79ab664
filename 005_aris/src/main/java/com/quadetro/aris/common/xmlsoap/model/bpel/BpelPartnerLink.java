/*
 * Partner link declaration that gives its name, its partner link type, and the roles played by
 * this process and by the partner.
 */
package com.quadetro.aris.common.xmlsoap.model.bpel;

public interface BpelPartnerLink extends BpelExtensibleElements {

  public String getPartnerRole();

  public void setPartnerRole(String partnerRole);

  public String getPartnerLinkType();

  public void setPartnerLinkType(String partnerLinkType);

  public String getMyRole();

  public void setMyRole(String myRole);

  public String getName();

  public void setName(String name);

}

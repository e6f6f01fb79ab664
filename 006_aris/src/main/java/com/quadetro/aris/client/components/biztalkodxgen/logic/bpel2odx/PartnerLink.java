package com.quadetro.aris.client.components.biztalkodxgen.logic.bpel2odx;

import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.PartnerLinkType;
import com.quadetro.aris.common.xmlsoap.wsdlextensions.bpel.Role;

/** 
 * This class models a partner link, as referenced by partner link attributes in 
 * activities such as <invoke>, that is defined in a partnerLinkType in the BPEL 
 * document.
 */
public class PartnerLink {
  private String name;
  private Role myRole;
  private Role partnerRole;
  private PartnerLinkType plt;
  
  /**
   * Constructor
   * 
   * @param name
   * @param myRole
   * @param partnerRole
   * @param plt
   */
  public PartnerLink(String name, Role myRole, Role partnerRole, PartnerLinkType plt) {
    this.name = name;
    this.myRole = myRole;
    this.partnerRole = partnerRole;
    this.plt = plt;
  }
  
  /**
   * @return the name of this partner link
   */
  public String getName() {
    return name;
  }
  
  /**
   * @param roleName The name of the role, "myRole" or "partnerRole"
   * @return the specified role.
   */
public Role getRole(String roleName) {
  // Any name other than "myRole", including an unknown one, returns partnerRole. A null name
  // throws NullPointerException.
  if(roleName.equals("myRole"))
    return myRole;
  else
    return partnerRole;
}
  
  /**
   * @return the partner link type referenced by this partner link.
   */
public PartnerLinkType getPartnerLinkType() {
  return plt;
}
}

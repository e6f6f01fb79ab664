/*
 * A serializable carrier that adds a user-to-user-group assignment attribute and a navigation-side
 * flag on top of a nested VLDAPSettingsExt.
 */
package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VLDAPSettingsExt2
  implements Serializable, ITLObject
{
  static final long serialVersionUID = 8403594277005401498L;
  /**
   * This links to VLDAPSettingsExt, which in turn holds VLDAPSettings, so a complete object is
   * three levels deep.
   */
  public VLDAPSettingsExt m_Settings;
  public String m_UserToUserGroupAssignmentAttribute;
  public boolean m_isUserToUserGroupNavigationFromUserSide;
  
  public VLDAPSettingsExt2() {}
  
  public VLDAPSettingsExt2(VLDAPSettingsExt strSettings, String strUserToUserGroupAssignmentAttribute, boolean strUserToUserGroupNavigationFromUserSide)
  {
    this.m_Settings = strSettings;
    this.m_UserToUserGroupAssignmentAttribute = strUserToUserGroupAssignmentAttribute;
    this.m_isUserToUserGroupNavigationFromUserSide = strUserToUserGroupNavigationFromUserSide;
  }
}

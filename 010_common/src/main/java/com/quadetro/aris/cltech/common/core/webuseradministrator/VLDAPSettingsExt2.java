/*
 * Serializable settings object that wraps a VLDAPSettingsExt and adds an assignment attribute name
 * and a navigation direction flag. It returns its IDL id from a literal rather than a static
 * field.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VLDAPSettingsExt2
implements Serializable, ICLObject
{
  static final long serialVersionUID = -4906179875324084411L;
  public VLDAPSettingsExt m_Settings;
  public String m_UserToUserGroupAssignmentAttribute;
  public boolean m_isUserToUserGroupNavigationFromUserSide;

  /**
   * Leaves both references null and the flag false until the fields are set directly.
   */
  public VLDAPSettingsExt2()
  {
  }

  public VLDAPSettingsExt2(VLDAPSettingsExt m_Settings, String m_UserToUserGroupAssignmentAttribute, boolean m_isUserToUserGroupNavigationFromUserSide)
  {
    this.m_Settings = m_Settings;
    this.m_UserToUserGroupAssignmentAttribute = m_UserToUserGroupAssignmentAttribute;
    this.m_isUserToUserGroupNavigationFromUserSide = m_isUserToUserGroupNavigationFromUserSide;
  }

  public String _getCLID()
  {
    return "IDL:webuseradministrator/VLDAPSettingsExt2:1.0";
  }
}

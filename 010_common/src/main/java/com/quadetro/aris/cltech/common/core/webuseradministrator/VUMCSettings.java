/*
 * Serializable UMC settings holding an active flag, a server URL, an auto-create flag, a default
 * user group name and a flag that turns group mapping off. It reports its IDL id from a literal.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VUMCSettings
implements Serializable, ICLObject
{
  static final long serialVersionUID = 3400117674140508548L;
  public boolean m_isUMCActive;
  public String m_ServerURL;
  public boolean m_AutoCreateUser;
  public String m_defaultUserGroup;
  public boolean m_UserGroupMappingDisabled;

  /**
   * Leaves the two strings null and all three flags false.
   */
  public VUMCSettings()
  {
  }

  public VUMCSettings(boolean m_isUMCActive, String m_ServerURL, boolean m_AutoCreateUser, String m_defaultUserGroup, boolean m_UserGroupMappingDisabled)
  {
    this.m_isUMCActive = m_isUMCActive;
    this.m_ServerURL = m_ServerURL;
    this.m_AutoCreateUser = m_AutoCreateUser;
    this.m_defaultUserGroup = m_defaultUserGroup;
    this.m_UserGroupMappingDisabled = m_UserGroupMappingDisabled;
  }

  public String _getCLID()
  {
    return "IDL:webuseradministrator/VUMCSettings:1.0";
  }
}

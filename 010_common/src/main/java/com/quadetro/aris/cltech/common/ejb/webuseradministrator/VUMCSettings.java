/*
 * Serializable record of five public settings fields, filled either by the field-wise constructor
 * or by direct assignment; VUMCSettingsConvertor copies each field one to one to and from the core
 * class of the same name, so a field added here must be added to both of its copy blocks.
 */
package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VUMCSettings implements java.io.Serializable, ITLObject
{
  static final long serialVersionUID = -6886412113896663562L;

  public boolean m_isUMCActive;
  public String m_ServerURL;
  public boolean m_AutoCreateUser;
  public String m_defaultUserGroup;
  public boolean m_UserGroupMappingDisabled;
  
  /**
   * Leaves both booleans false and both strings null until they are set.
   */
  public VUMCSettings()
  {
  
  }

  public VUMCSettings(boolean _m_isUMCActive, String _m_ServerURL, boolean _m_AutoCreateUser, String _m_defaultUserGroup, boolean _m_UserGroupMappingDisabled)
  {
    this.m_isUMCActive = _m_isUMCActive;
    this.m_ServerURL = _m_ServerURL;
    this.m_AutoCreateUser = _m_AutoCreateUser;
    this.m_defaultUserGroup = _m_defaultUserGroup;
    this.m_UserGroupMappingDisabled = _m_UserGroupMappingDisabled;
  }

}

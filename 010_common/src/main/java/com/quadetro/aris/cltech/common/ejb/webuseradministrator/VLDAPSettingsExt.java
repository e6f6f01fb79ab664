/*
 * A serializable carrier that wraps a VLDAPSettings and adds fields for a backup server URL,
 * separate user and user-group search bases, and a flag that turns off user-group mapping. The
 * constructors match VLDAPSettings.
 */
package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VLDAPSettingsExt
  implements Serializable, ITLObject
{
  static final long serialVersionUID = 297104096513152462L;
  /**
   * The nested settings are held by reference and may be null after the no-argument constructor.
   */
  public VLDAPSettings m_Settings;
  public String m_BackupServerURL;
  public String m_UserSearchBase;
  public String m_UserGroupSearchBase;
  public boolean m_UserGroupMappingDisabled;
  
  public VLDAPSettingsExt() {}
  
  public VLDAPSettingsExt(VLDAPSettings strSettings, String strBackupServerURL, String strUserSearchBase, String strUserGroupSearchBase, boolean bUserGroupMappingDisabled)
  {
    this.m_Settings = strSettings;
    this.m_BackupServerURL = strBackupServerURL;
    this.m_UserSearchBase = strUserSearchBase;
    this.m_UserGroupSearchBase = strUserGroupSearchBase;
    this.m_UserGroupMappingDisabled = bUserGroupMappingDisabled;
  }
}

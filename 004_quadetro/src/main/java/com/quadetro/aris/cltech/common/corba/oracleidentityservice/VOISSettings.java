/*
 * Plain data struct carrying the OIS flags, the default user group, the URL and the nested
 * attribute settings. VOISSettingsHelper marshals its fields in declaration order, booleans first
 * and the two strings as wide strings.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

import org.omg.CORBA.portable.IDLEntity;

public final class VOISSettings
implements IDLEntity
{
  private static final String _ob_id = "IDL:oracleidentityservice/VOISSettings:1.0";

  public boolean m_bIsOISActive;

  public boolean m_bAutoCreateUser;

  public String m_sDefaultUserGroup;

  public String m_sURL;

  public VOISAllAttributeSettings m_attrSettings;

  /**
   * Leaves both flags false and the three references null.
   */
  public VOISSettings()
  {}

  public VOISSettings(boolean m_bIsOISActive, boolean m_bAutoCreateUser, String m_sDefaultUserGroup, String m_sURL, VOISAllAttributeSettings m_attrSettings)
  {
    this.m_bIsOISActive = m_bIsOISActive;
    this.m_bAutoCreateUser = m_bAutoCreateUser;
    this.m_sDefaultUserGroup = m_sDefaultUserGroup;
    this.m_sURL = m_sURL;
    this.m_attrSettings = m_attrSettings;
  }
}

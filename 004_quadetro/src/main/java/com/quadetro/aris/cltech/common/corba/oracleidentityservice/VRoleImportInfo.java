/*
 * Plain data struct pairing two integer codes with an LDAP info record for a role import. The
 * no-argument constructor leaves both codes zero and m_roleInfo null.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

import com.quadetro.aris.cltech.common.corba.webuseradministrator.VLDAPInfo;

import org.omg.CORBA.portable.IDLEntity;

public final class VRoleImportInfo
implements IDLEntity
{
  private static final String _ob_id = "IDL:oracleidentityservice/VRoleImportInfo:1.0";

  public int m_objectType;

  public int m_symbolType;

  public VLDAPInfo m_roleInfo;

  public VRoleImportInfo()
  {}

  public VRoleImportInfo(int m_objectType, int m_symbolType, VLDAPInfo m_roleInfo)
  {
    this.m_objectType = m_objectType;
    this.m_symbolType = m_symbolType;
    this.m_roleInfo = m_roleInfo;
  }
}

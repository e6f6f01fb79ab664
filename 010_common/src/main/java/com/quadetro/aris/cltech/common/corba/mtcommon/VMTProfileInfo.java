/*
 * Plain data carrier for one profile entry sent over CORBA; VMTProfileInfoHelper reads and writes
 * its four public fields in declaration order, and VMTProfileInfoConvertor maps them to the core
 * type.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

public final class VMTProfileInfo implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Same repository ID string that VMTProfileInfoHelper.id() returns.
   */
  private static final String _ob_id = "IDL:mtcommon/VMTProfileInfo:1.0";

  public VMTLocalizedData[] m_NameAndDescription;
  public VGUID m_Guid;
  public VGUID m_ProfileModelGuid;
  public boolean m_bIsDefault;

  public VMTProfileInfo()
  {
  }

  public VMTProfileInfo(VMTLocalizedData[] m_NameAndDescription, VGUID m_Guid, VGUID m_ProfileModelGuid, boolean m_bIsDefault)
  {
    this.m_NameAndDescription = m_NameAndDescription;
    this.m_Guid = m_Guid;
    this.m_ProfileModelGuid = m_ProfileModelGuid;
    this.m_bIsDefault = m_bIsDefault;
  }

}

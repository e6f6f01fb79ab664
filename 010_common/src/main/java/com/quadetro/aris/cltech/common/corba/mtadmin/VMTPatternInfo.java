/*
 * Public data holder for one pattern record carried over CORBA: localized names and descriptions,
 * its own GUID, lists of source and target GUIDs, a mapping GUID and an integer pattern type. The
 * no-argument constructor leaves every field null or zero, and the full constructor stores the
 * given references as they are.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.mtcommon.VMTLocalizedData;

/**
 *	Generated from IDL struct "VMTPatternInfo".
 */
public final class VMTPatternInfo
    implements org.omg.CORBA.portable.IDLEntity
{
  public VMTLocalizedData[] m_NameAndDescription;
  public VGUID m_Guid;
  public VGUID[] m_SourceGuids;
  public VGUID[] m_TargetGuids;
  public VGUID m_MappingGuid;
  public int m_lPatternType;

  private static final String _ob_id = "IDL:mtadmin/VMTPatternInfo:1.0";

  public VMTPatternInfo() {
  } // ctor

  public VMTPatternInfo(VMTLocalizedData[] _m_NameAndDescription, VGUID _m_Guid, VGUID[] _m_SourceGuids, 
      VGUID[] _m_TargetGuids, VGUID _m_MappingGuid, int _m_lPatternType) {
    m_NameAndDescription = _m_NameAndDescription;
    m_Guid = _m_Guid;
    m_SourceGuids = _m_SourceGuids;
    m_TargetGuids = _m_TargetGuids;
    m_MappingGuid = _m_MappingGuid;
    m_lPatternType = _m_lPatternType;
  } // ctor
} // class VMTPatternInfo

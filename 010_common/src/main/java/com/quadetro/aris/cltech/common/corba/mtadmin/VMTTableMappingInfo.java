/*
 * Plain data carrier for the IDL struct VMTTableMappingInfo, holding one VGUID field, m_Guid,
 * which the helper marshals and the convertor maps to the core type.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

import org.omg.CORBA.portable.IDLEntity;

public final class VMTTableMappingInfo implements IDLEntity
{
  private static final String _ob_id = "IDL:mtadmin/VMTTableMappingInfo:1.0";
  public VGUID m_Guid;
  
  public VMTTableMappingInfo() {}
  
  public VMTTableMappingInfo(VGUID m_Guid)
  {
    this.m_Guid = m_Guid;
  }
}

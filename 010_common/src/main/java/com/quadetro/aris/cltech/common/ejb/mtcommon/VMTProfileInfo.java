/*
 * Serializable record holding an array of localized name and description entries, two VGUID
 * identifiers and a default flag, all in public fields that VMTProfileInfoConvertor copies one by
 * one to the core form.
 */
package com.quadetro.aris.cltech.common.ejb.mtcommon;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VMTProfileInfo
  implements Serializable, ITLObject
{
  static final long serialVersionUID = -7109682845295915594L;
  public VMTLocalizedData[] m_NameAndDescription;
  public VGUID m_Guid;
  public VGUID m_ProfileModelGuid;
  public boolean m_bIsDefault;

  public VMTProfileInfo()
  {
  }

  public VMTProfileInfo(VMTLocalizedData[] m_NameAndDescription, VGUID m_Guid, VGUID m_ProfileModelGuid, boolean m_bIsDefault)
  {
    // Stores the array reference as given, without copying it.
    this.m_NameAndDescription = m_NameAndDescription;
    this.m_Guid = m_Guid;
    this.m_ProfileModelGuid = m_ProfileModelGuid;
    this.m_bIsDefault = m_bIsDefault;
  }
}

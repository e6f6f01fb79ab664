/*
 * Wraps a VSOID as a permanent node id and exposes its low, high and table values, plus a swcv
 * that only a VSXIOID can supply; equality and hashing are built from these values.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.ariscommon.VSXIOID;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

public class VNodeIdImpl extends VNodeId
{
  public static final String DELIM = "#";
  public static final String CLSID = "VNodeId:";
  
  public VNodeIdImpl()
  {
  }
  
  public VNodeIdImpl(IOID oid)
  {
    this(AConvertor.toVSOID(oid));
  }

  public VNodeIdImpl(VSOID oid)
  {
    this.m_OID = oid;
  }
  
  public boolean isPermanent()
  {
    return true;
  }

  public int getLVal()
  {
    return m_OID.m_LVal;
  }

  public int getHVal()
  {
    return m_OID.m_HVal;
  }

  public int getTableId()
  {
    return m_OID.m_TableID;
  }

  public short getSwcv()
  {
    // A plain VSOID has no swcv and reports 0, so it equals a VSXIOID with swcv 0 whose other
    // values match.
    if (m_OID instanceof VSXIOID)
    {
      return ((VSXIOID) m_OID).m_Swcv;
    }
    return 0;
  }

  @Override
  public VSOID toVSOID()
  {
    return m_OID;
  }

  @Override
  public int hashCode()
  {
    // Shifts and ORs the three values; for example HVal 1, LVal 2 and table 3 give 1 | 512 |
    // 196608 = 197121. Swcv is left out, which stays consistent with equals.
    return getHVal() | (getLVal() << 8) | (getTableId() << 16);
  }
  
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
        return true;
    if (obj == null)
        return false;
    // Requires the exact class, so a subclass instance never equals a VNodeIdImpl.
    if (obj.getClass() != getClass())
        return false;
    
    VNodeIdImpl id = (VNodeIdImpl)obj;
    return
      getHVal() == id.getHVal() && getLVal() == id.getLVal() &&
      getTableId() == id.getTableId() && getSwcv() == id.getSwcv();
  }
}

/*
 * Maps object ids to type numbers; a later addType for the same id replaces the earlier number.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.util;

import com.quadetro.aris.common.datatypes.IOID;

import java.util.HashMap;
import java.util.Map;

public final class AOID2Type
{
  private Map<IOID, Integer> m_OID2Type;

  public AOID2Type()
  {
    m_OID2Type = new HashMap<IOID, Integer>();
  }

  private Integer INVALID = -1;

  /**
   * Never returns null; an unknown id gives -1.
   */
  public Integer getType(IOID oid)
  {
    Integer tn = m_OID2Type.get(oid);
    if(tn != null)
    {
      return tn;
    }
    else
    {
      return INVALID;
    }
  }

  public void addType(IOID oid, int typeNum)
  {
    m_OID2Type.put(oid, typeNum);
  }
  
}

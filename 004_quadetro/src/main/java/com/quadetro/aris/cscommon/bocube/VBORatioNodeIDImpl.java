/*
 * Gives node IDs value equality over the KPI id, sheet id and first subject id, and hashes by
 * multiplying those three hash codes.
 */
package com.quadetro.aris.cscommon.bocube;

import com.quadetro.aris.cltech.common.core.bocube.VBORatioNodeID;

public class VBORatioNodeIDImpl extends VBORatioNodeID
{

  public boolean equals(Object obj)
  {
    if(obj != null && obj instanceof VBORatioNodeID)
    {
      VBORatioNodeID id=(VBORatioNodeID)obj;
      // Subject ids beyond index 0 are not compared.
      return m_kpiId.equals(id.m_kpiId)&&
             m_sheetId.equals(id.m_sheetId)&&
             m_subjectIds[0].equals(id.m_subjectIds[0]);
    }
    else
    {
     return false;
    }
  }  
  
  public int hashCode()
{
    return m_kpiId.hashCode()*m_sheetId.hashCode()*m_subjectIds[0].hashCode();
}
}

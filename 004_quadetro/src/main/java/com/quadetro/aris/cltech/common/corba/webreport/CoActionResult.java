/*
 * Plain struct with public fields for an action ID, an action string and m_oid, matching the three
 * members CoActionResultHelper writes.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public final class CoActionResult  implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:webreport/CoActionResult:1.0";

  public CoActionResult()
  {
  }
  public int             m_nActionID;
  public String             m_sAction;
  public String             m_oid;
  
  public CoActionResult(int m_nActionID,String m_sAction,String m_oid)
  {
    this.m_nActionID=m_nActionID;
    this.m_sAction=m_sAction;
    this.m_oid=m_oid;
  }
}

/*
 * Data struct for the IDL type bodesigner/VSubjectInfo, serialized field by field by
 * VSubjectInfoHelper. It holds a wide-string name, two VNodeId values, a list of sheet ids and a
 * list of VExpansionInfo entries.
 */
package com.quadetro.aris.cltech.common.corba.bodesigner;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.portable.IDLEntity;

public final class VSubjectInfo
  implements IDLEntity
{
  public String m_SubjectName;
  public VNodeId m_SubjectId;
  public VNodeId m_UserTypeId;
  public VNodeId[] m_Sheets;
  public VExpansionInfo[] m_Nexts;
  private static final String _ob_id = "IDL:bodesigner/VSubjectInfo:1.0";
  
  public VSubjectInfo() {}
  
  public VSubjectInfo(String SubjectName, VNodeId SubjectId, VNodeId UserTypeId, VNodeId[] Sheets, VExpansionInfo[] Nexts)
  {
    this.m_SubjectName = SubjectName;
    this.m_SubjectId = SubjectId;
    this.m_UserTypeId = UserTypeId;
    this.m_Sheets = Sheets;
    this.m_Nexts = Nexts;
  }
}

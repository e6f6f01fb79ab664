/*
 * Plain data carrier for the IDL struct VMTTransformationTypeInfo: an int m_lID and two strings,
 * m_sName and m_sDescription, which the helper streams in that order as a long and two wstrings.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import org.omg.CORBA.portable.IDLEntity;

public final class VMTTransformationTypeInfo implements IDLEntity
{
  private static final String _ob_id = "IDL:mtadmin/VMTTransformationTypeInfo:1.0";
  public int m_lID;
  public String m_sName;
  public String m_sDescription;
  
  public VMTTransformationTypeInfo() {}
  
  public VMTTransformationTypeInfo(int m_lID, String m_sName, String m_sDescription)
  {
    this.m_lID = m_lID;
    this.m_sName = m_sName;
    this.m_sDescription = m_sDescription;
  }
}

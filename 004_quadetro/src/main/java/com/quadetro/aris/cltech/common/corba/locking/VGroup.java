/*
 * Plain struct that carries one group across the ORB: two object IDs and a name in public fields,
 * which VGroupHelper marshals and VGroupConvertor maps to the core locking type.
 */
package com.quadetro.aris.cltech.common.corba.locking;

public final class VGroup implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:locking/VGroup:1.0";
  
  public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID m_OID;
  public com.quadetro.aris.cltech.common.corba.ariscommon.VSOID m_parentOID;
  public String m_Name;
  
  public VGroup(){}
  
  public VGroup(com.quadetro.aris.cltech.common.corba.ariscommon.VSOID m_OID,com.quadetro.aris.cltech.common.corba.ariscommon.VSOID m_parentOID,String m_Name){
    this.m_OID = m_OID;
    this.m_parentOID = m_parentOID;
    this.m_Name = m_Name;
  }
}

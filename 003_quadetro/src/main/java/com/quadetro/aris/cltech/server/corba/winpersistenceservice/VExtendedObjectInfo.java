/*
 * Bundles a two-dimensional array of Member values with an array of VErrorInfo, so object data and
 * error reports travel together in one CORBA struct.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

final public class VExtendedObjectInfo implements org.omg.CORBA.portable.IDLEntity {
  public Member[][] m_ObjectDatas;
  public VErrorInfo[] m_ErrorInfos;
  
  private static final String _ob_id = "IDL:winpersistenceservice/VExtendedObjectInfo:1.0";

  public VExtendedObjectInfo() {
  }

  public VExtendedObjectInfo(final Member[][] _m_ObjectDatas, final VErrorInfo[] _m_ErrorInfos) {
	this.m_ObjectDatas = _m_ObjectDatas;
	this.m_ErrorInfos = _m_ErrorInfos;
  }

}

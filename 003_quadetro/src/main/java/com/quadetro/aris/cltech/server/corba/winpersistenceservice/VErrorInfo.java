/*
 * Holds the three fields of an error report for CORBA transfer: a short code, a VSOID and a
 * string, which VErrorInfoHelper marshals in that order and VErrorInfoConvertor copies to the core
 * type.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

final public class VErrorInfo implements org.omg.CORBA.portable.IDLEntity {
  public short m_shErrorCode;
  public VSOID m_OID;
  public String m_LockOwner;
  
  private static final String _ob_id = "IDL:winpersistenceservice/VErrorInfo:1.0";

  public VErrorInfo() {
  }

  public VErrorInfo(final short _m_shErrorCode, final VSOID _m_OID, final String _m_LockOwner) {
	this.m_shErrorCode = _m_shErrorCode;
	this.m_OID = _m_OID;
	this.m_LockOwner = _m_LockOwner;
  }

}

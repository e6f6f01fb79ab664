/*
 * CORBA struct carrying import options, here a single group OID; the helper and convertor read and
 * write its public field directly.
 */
package com.quadetro.aris.cltech.common.corba.xmiimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.portable.IDLEntity;

public final class VImportOptions implements IDLEntity
{
  private final static String _ob_id = "IDL:xmiimport/VImportOptions:1.0"; 
	
  public VSOID m_GroupOID = null;

  public VImportOptions ()
  {
  } // ctor

  public VImportOptions (VSOID _m_GroupOID)
  {
    m_GroupOID = _m_GroupOID;
  } // ctor

} // class VImportOptions

/*
 * CORBA struct pairing a VGUID, null by default, with a 32-bit integer; SGuidAndLongHelper
 * marshals the GUID before the integer.
 */
package com.quadetro.aris.cltech.common.corba.attributedefinition;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

public final class SGuidAndLong implements org.omg.CORBA.portable.IDLEntity
{
  private static final String _ob_id = "IDL:attributedefinition/SGuidAndLong:1.0";

  /** GUID-Wert */
  public VGUID m_guid = null;

  /** Long-Wert */
  public int m_Long = 0;

  public SGuidAndLong ()
  {
  } // ctor

  public SGuidAndLong (VGUID _m_guid, int _m_Long)
  {
    m_guid = _m_guid;
    m_Long = _m_Long;
  } // ctor

} // class SGuidAndLong

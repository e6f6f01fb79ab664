/*
 * Wraps one eClientType value so it can travel as a CORBA out or inout argument; reading, writing
 * and the type code all come from eClientTypeHelper, so the holder only keeps the value.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class eClientTypeHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null until set by a constructor or replaced by _read.
   */
  public com.quadetro.aris.cltech.common.corba.ariscommon.eClientType value = null;
  
  public eClientTypeHolder () {}
  public eClientTypeHolder (com.quadetro.aris.cltech.common.corba.ariscommon.eClientType initialValue)
  {
    value = initialValue;
  }
  
  public void _read (org.omg.CORBA.portable.InputStream input)
  {
    value = com.quadetro.aris.cltech.common.corba.ariscommon.eClientTypeHelper.read (input);
  }

  public void _write (org.omg.CORBA.portable.OutputStream output)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.eClientTypeHelper.write (output,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.ariscommon.eClientTypeHelper.type ();
  }

}

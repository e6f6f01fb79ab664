/*
 * Boxes one client info struct so CORBA out and inout parameters can fill or read it, and
 * delegates reading, writing and the type code to VClientInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public final class VClientInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo value = null;

  public VClientInfoHolder ()
  {
  }

  public VClientInfoHolder (com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfo initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a new struct decoded from the stream.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.ariscommon.VClientInfoHelper.type ();
  }

}

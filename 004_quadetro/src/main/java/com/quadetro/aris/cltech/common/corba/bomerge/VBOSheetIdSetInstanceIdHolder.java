/*
 * Wraps one VBOSheetIdSetInstanceId as a Streamable, handing its reading, writing and TypeCode to
 * VBOSheetIdSetInstanceIdHelper.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

/**
 * CORBA holder for a VBOSheetIdSetInstanceId value.
 */
public final class VBOSheetIdSetInstanceIdHolder implements org.omg.CORBA.portable.Streamable
{
  public com.quadetro.aris.cltech.common.corba.bomerge.VBOSheetIdSetInstanceId value = null;

  public VBOSheetIdSetInstanceIdHolder ()
  {
  }

  public VBOSheetIdSetInstanceIdHolder (com.quadetro.aris.cltech.common.corba.bomerge.VBOSheetIdSetInstanceId initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Reading replaces whatever value the holder had, so a reused holder loses its old value.
    value = VBOSheetIdSetInstanceIdHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VBOSheetIdSetInstanceIdHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VBOSheetIdSetInstanceIdHelper.type ();
  }

}

/*
 * Streamable wrapper for an int[] ScaleList_t in out and inout parameters; _read and _write call
 * ScaleList_tHelper with the length-prefixed format, and _type returns its alias TypeCode.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

public final class ScaleList_tHolder implements org.omg.CORBA.portable.Streamable
{
  public int[] value = null;

  public ScaleList_tHolder ()
  {
  }

  public ScaleList_tHolder (int[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ScaleList_tHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ScaleList_tHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ScaleList_tHelper.type ();
  }

}

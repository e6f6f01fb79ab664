/*
 * Streamable wrapper that carries one VConfCxn as an out or inout CORBA parameter; marshalling and
 * the TypeCode come from VConfCxnHelper, and _read replaces value.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public final class VConfCxnHolder implements org.omg.CORBA.portable.Streamable
{
  public VConfCxn value;

  public VConfCxnHolder ()
  {
  }

  public VConfCxnHolder (VConfCxn initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VConfCxnHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VConfCxnHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VConfCxnHelper.type ();
  }
}

/*
 * Wraps a connection struct as a Streamable holder; reading, writing and the TypeCode are all
 * delegated to the helper, and value starts null.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;

public final class VCxnHolder implements org.omg.CORBA.portable.Streamable
{
  public VCxn value = null;

  public VCxnHolder ()
  {
  }

  public VCxnHolder (VCxn initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VCxnHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VCxnHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return VCxnHelper.type ();
  }

}

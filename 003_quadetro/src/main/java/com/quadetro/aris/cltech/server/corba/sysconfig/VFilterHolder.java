/*
 * Holds a filter as a Streamable holder; _read replaces value with a newly read filter, _write and
 * _type delegate to the filter helper, and value starts null.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;

public final class VFilterHolder implements org.omg.CORBA.portable.Streamable
{
  public VFilter value = null;

  public VFilterHolder ()
  {
  }

  public VFilterHolder (VFilter initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VFilterHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VFilterHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return VFilterHelper.type ();
  }

}

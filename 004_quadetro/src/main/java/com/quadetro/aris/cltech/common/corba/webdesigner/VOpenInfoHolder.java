/*
 * Streamable holder that carries one VOpenInfo for out and inout parameters, delegating reading,
 * writing and the TypeCode to VOpenInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public final class VOpenInfoHolder implements org.omg.CORBA.portable.Streamable
{
  public VOpenInfo value = null;

  public VOpenInfoHolder ()
  {
  }

  public VOpenInfoHolder (VOpenInfo initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = VOpenInfoHelper.read(i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    VOpenInfoHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return VOpenInfoHelper.type();
  }

}

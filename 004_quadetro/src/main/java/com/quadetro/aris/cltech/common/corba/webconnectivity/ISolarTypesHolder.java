/*
 * Holds one ISolarTypes reference in a mutable value field so it can travel as a CORBA out or
 * inout argument, with _read, _write and _type delegating to ISolarTypesHelper.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public final class ISolarTypesHolder
  implements
    org.omg.CORBA.portable.Streamable
{
  public ISolarTypes value;

  public ISolarTypesHolder()
  {
  }

  public ISolarTypesHolder(ISolarTypes value)
  {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    value = ISolarTypesHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    ISolarTypesHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return ISolarTypesHelper.type();
  }
}

/*
 * Streamable holder for an exClientVersionTooLow; _read and _write go through
 * exClientVersionTooLowHelper, which streams only the repository id, so _read throws MARSHAL on a
 * different id and _write works even while value is null.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

public final class exClientVersionTooLowHolder
    implements org.omg.CORBA.portable.Streamable
{
  public exClientVersionTooLow value;

  public exClientVersionTooLowHolder()
  {
  }

  public exClientVersionTooLowHolder(exClientVersionTooLow initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = exClientVersionTooLowHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    exClientVersionTooLowHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return exClientVersionTooLowHelper.type();
  }
}

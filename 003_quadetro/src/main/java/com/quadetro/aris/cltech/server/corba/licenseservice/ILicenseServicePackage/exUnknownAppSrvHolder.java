/*
 * Streamable holder for one exUnknownAppSrv value. Reading replaces value with a new instance,
 * while writing and the TypeCode come from exUnknownAppSrvHelper.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

/**
 * Helper-Klasse zum Veraendern von exUnknownAppSrv Exceptions
 */
public final class exUnknownAppSrvHolder
        implements org.omg.CORBA.portable.Streamable
{
  public exUnknownAppSrv value;


  public exUnknownAppSrvHolder()
  {
  }

  public exUnknownAppSrvHolder(exUnknownAppSrv initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = exUnknownAppSrvHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    exUnknownAppSrvHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return exUnknownAppSrvHelper.type();
  }

}

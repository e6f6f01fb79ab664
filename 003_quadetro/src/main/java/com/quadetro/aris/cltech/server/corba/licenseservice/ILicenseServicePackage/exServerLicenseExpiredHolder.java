/*
 * Streamable holder for one exServerLicenseExpired value. _read replaces value with a newly read
 * exception, while _write and _type delegate to exServerLicenseExpiredHelper.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

public final class exServerLicenseExpiredHolder
        implements org.omg.CORBA.portable.Streamable
{

  public exServerLicenseExpiredHolder()
  {
  }

  public exServerLicenseExpiredHolder(exServerLicenseExpired initialValue)
  {
    value = initialValue;
  }

  public exServerLicenseExpired value;

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = exServerLicenseExpiredHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    exServerLicenseExpiredHelper.write(o, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return exServerLicenseExpiredHelper.type();
  }

}

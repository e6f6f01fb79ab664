/*
 * Declares the exServerLicenseExpired CORBA user exception, which has no data fields; its message
 * is the helper's repository id, followed by a space and any given text.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

/**
 * Thrown when the server license has expired.
 */
public final class exServerLicenseExpired
        extends org.omg.CORBA.UserException
{
  private static final String _ob_id = "IDL:licenseservice/ILicenseService/exServerLicenseExpired:1.0";

  public exServerLicenseExpired()
  {
    super(exServerLicenseExpiredHelper.id());
  }

  public exServerLicenseExpired(String s)
  {
    super(exServerLicenseExpiredHelper.id() + " " + s);
  }
}

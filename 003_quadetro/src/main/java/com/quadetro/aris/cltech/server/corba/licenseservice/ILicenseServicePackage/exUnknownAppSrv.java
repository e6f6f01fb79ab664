/*
 * Declares the exUnknownAppSrv CORBA user exception without data fields; its message is the
 * helper's repository id, plus a space and the given text if there is one.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

/**
 * Thrown if the application server is unknown.
 */
public final class exUnknownAppSrv
        extends org.omg.CORBA.UserException
{
  private static final String _ob_id = "IDL:licenseservice/ILicenseService/exUnknownAppSrv:1.0";

  public exUnknownAppSrv()
  {
    super(exUnknownAppSrvHelper.id());
  }

  public exUnknownAppSrv(String s)
  {
    super(exUnknownAppSrvHelper.id() + " " + s);
  }
}

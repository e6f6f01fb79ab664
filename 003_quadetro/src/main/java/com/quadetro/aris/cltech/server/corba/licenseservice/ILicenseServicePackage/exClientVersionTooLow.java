/*
 * CORBA user exception with no fields; its message is the repository id, plus a space and the
 * given text when the string constructor is used.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

public final class exClientVersionTooLow extends org.omg.CORBA.UserException
{
  private final static String _ob_id = "IDL:licenseservice/ILicenseService/exClientVersionTooLow:1.0";

  public exClientVersionTooLow()
  {
    super(_ob_id);
  }

  public exClientVersionTooLow(String _vmcid)
  {
    super(_ob_id + " " + _vmcid);
  }
}

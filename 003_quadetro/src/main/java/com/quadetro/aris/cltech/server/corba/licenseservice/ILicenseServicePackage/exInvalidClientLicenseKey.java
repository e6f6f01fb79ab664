/*
 * CORBA user exception with no fields; its message is the repository id, followed by a space and
 * the given text when the string constructor is used.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

public final class exInvalidClientLicenseKey extends org.omg.CORBA.UserException
{
  private final static String _ob_id = "IDL:licenseservice/ILicenseService/exInvalidClientLicenseKey:1.0";

  public exInvalidClientLicenseKey()
  {
    super(_ob_id);
  }

  public exInvalidClientLicenseKey(String _vmcid)
  {
    super(_ob_id + " " + _vmcid);
  }
}

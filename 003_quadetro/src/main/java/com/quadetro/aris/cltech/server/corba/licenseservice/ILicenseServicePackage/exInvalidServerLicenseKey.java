/*
 * A CORBA user exception with no fields. Its message is the repository id, followed by a space and
 * the given text when the String constructor is used.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

public final class exInvalidServerLicenseKey extends org.omg.CORBA.UserException {
  private static final String _ob_id = "IDL:licenseservice/ILicenseService/exInvalidServerLicenseKey:1.0";

  // Constructors 
  public exInvalidServerLicenseKey() {
    super(_ob_id);
  }

  public exInvalidServerLicenseKey(String s) {
    super(_ob_id + " " + s);
  }

}

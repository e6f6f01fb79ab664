/*
 * A CORBA user exception that carries one int, m_MaxAvailableLicences. Its message is the
 * repository id, plus a space and the given text when the String constructor is used.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

public final class exNoMoreLicenses extends org.omg.CORBA.UserException {
  private static final String _ob_id = "IDL:licenseservice/ILicenseService/exNoMoreLicenses:1.0";
  public int m_MaxAvailableLicences;

  // Constructors 
  public exNoMoreLicenses() {
    // This constructor leaves m_MaxAvailableLicences at 0.
    super(_ob_id);
  }

  public exNoMoreLicenses(int _m_MaxAvailableLicences) {
    super(_ob_id);
    m_MaxAvailableLicences = _m_MaxAvailableLicences;
  }

  public exNoMoreLicenses(String s, int _m_MaxAvailableLicences) {
    super(_ob_id + " " + s);
    m_MaxAvailableLicences = _m_MaxAvailableLicences;
  }

}

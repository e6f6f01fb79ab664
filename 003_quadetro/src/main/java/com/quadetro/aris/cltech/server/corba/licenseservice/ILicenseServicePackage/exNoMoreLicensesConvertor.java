/*
 * Converts exNoMoreLicenses exceptions, and one- and two-dimensional arrays of them, between the
 * core package and this CORBA package in both directions. A single conversion creates a fresh
 * exception of the target type and copies its one int field. The array overloads convert each
 * element through the single-object or one-dimensional overload. Null single objects become null,
 * and null arrays become empty arrays.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

public class exNoMoreLicensesConvertor {

  public static exNoMoreLicenses convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicenses object) {
    if (object == null)
      return null;
    exNoMoreLicenses o = new exNoMoreLicenses();
    // Only m_MaxAvailableLicences is carried over, onto an exception whose message is just its
    // repository id. For example, a source holding 5 yields a new exception holding 5.
    o.m_MaxAvailableLicences = object.m_MaxAvailableLicences;
    return o;
  }

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicenses convert(exNoMoreLicenses object) {
    if (object == null)
      return null;
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicenses o = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicenses();
    // The same copy in the opposite direction. The int is copied as is, with no range check, so 0
    // or negative counts pass through unchanged.
    o.m_MaxAvailableLicences = object.m_MaxAvailableLicences;
    return o;
  }

  public static exNoMoreLicenses[] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicenses[] object) {
    if (object == null)
      return new exNoMoreLicenses[0];
    // The length is kept and null elements stay null. For example, {e, null} becomes a length-2
    // array with a converted exception and null.
    exNoMoreLicenses[] o = new exNoMoreLicenses[object.length];
    for (int i=0; i<object.length; i++)
      o[i] = exNoMoreLicensesConvertor.convert(object[i]);
    return o;
  }

  public static exNoMoreLicenses[][] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicenses[][] object) {
    if (object == null)
      return new exNoMoreLicenses[0][0];
    // Rows are filled by the one-dimensional overload, so a null row becomes a zero-length row and
    // row lengths may differ.
    exNoMoreLicenses[][] o = new exNoMoreLicenses[object.length][];
    for (int i=0; i<object.length; i++)
      o[i] = exNoMoreLicensesConvertor.convert(object[i]);
    return o;
  }

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicenses[] convert(exNoMoreLicenses[] object) {
    if (object == null)
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicenses[0];
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicenses[] o = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicenses[object.length];
    for (int i=0; i<object.length; i++)
      o[i] = exNoMoreLicensesConvertor.convert(object[i]);
    return o;
  }

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicenses[][] convert(exNoMoreLicenses[][] object) {
    if (object == null)
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicenses[0][0];
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicenses[][] o = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exNoMoreLicenses[object.length][];
    for (int i=0; i<object.length; i++)
      o[i] = exNoMoreLicensesConvertor.convert(object[i]);
    return o;
  }

}

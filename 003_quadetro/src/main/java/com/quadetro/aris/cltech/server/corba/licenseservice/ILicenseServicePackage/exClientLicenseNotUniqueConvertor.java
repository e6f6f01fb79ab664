/*
 * Maps exClientLicenseNotUnique between this CORBA package and the core package's exception of the
 * same name, singly and in one- and two-dimensional arrays. A single conversion creates an
 * instance with the no-argument constructor and copies only m_sNotUniqueKey. The array overloads
 * call the single overloads for each element, and the two-dimensional overloads call the
 * one-dimensional ones for each row.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

public class exClientLicenseNotUniqueConvertor {

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUnique convert(exClientLicenseNotUnique value) {
    if (value == null)
      return null;
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUnique conv = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUnique();
    // The key string is assigned, not rebuilt, and a null key stays null on the converted side.
    conv.m_sNotUniqueKey = value.m_sNotUniqueKey;
    return conv;
  }

  public static exClientLicenseNotUnique convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUnique value) {
    if (value == null)
      return null;
    exClientLicenseNotUnique conv = new exClientLicenseNotUnique();
    conv.m_sNotUniqueKey = value.m_sNotUniqueKey;
    return conv;
  }

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUnique[] convert(exClientLicenseNotUnique[] values) {
    // A null array yields a zero-length array rather than null, so callers can iterate the result
    // without a null check; a null element still maps to null.
    if (values == null)
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUnique[0];

    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUnique[] _values = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUnique[values.length];
    for (int i = 0; i < values.length; i++) {
      _values[i] = convert(values[i]);
    }
    return _values;
  }

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUnique[][] convert(exClientLicenseNotUnique[][] values) {
    if (values == null)
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUnique[0][];

    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUnique[][] _values = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUnique[values.length][];
    for (int i = 0; i < values.length; i++) {
      // Each row goes through the one-dimensional overload, so for {{e}, null} the output is
      // {{e'}, {}}: the null row becomes an empty row rather than null.
      _values[i] = convert(values[i]);
    }
    return _values;
  }

  public static exClientLicenseNotUnique[] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUnique[] values) {
    if (values == null)
      return new exClientLicenseNotUnique[0];

    exClientLicenseNotUnique[] _values = new exClientLicenseNotUnique[values.length];
    for (int i = 0; i < values.length; i++) {
      _values[i] = convert(values[i]);
    }
    return _values;
  }

  public static exClientLicenseNotUnique[][] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientLicenseNotUnique[][] values) {
    // Null handling is the same in the reverse direction: a missing outer array becomes new
    // exClientLicenseNotUnique[0][].
    if (values == null)
      return new exClientLicenseNotUnique[0][];

    exClientLicenseNotUnique[][] _values = new exClientLicenseNotUnique[values.length][];
    for (int i = 0; i < values.length; i++) {
      _values[i] = convert(values[i]);
    }
    return _values;
  }
}

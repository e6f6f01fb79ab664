/*
 * Maps exClientIDOnServeralHosts between this CORBA package and the core package's exception of
 * the same name, for single objects and for one- and two-dimensional arrays. The exception has no
 * fields, so each single conversion just creates a fresh instance on the other side. The array
 * overloads call the single overloads element by element, and the two-dimensional overloads call
 * the one-dimensional ones for each row.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

public class exClientIDOnServeralHostsConvertor {

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHosts convert(exClientIDOnServeralHosts value) {
    if (value == null)
      return null;
    // Nothing is read from value beyond the null check, because the type has no fields to copy.
    return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHosts();
  }

  public static exClientIDOnServeralHosts convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHosts value) {
    if (value == null)
      return null;
    return new exClientIDOnServeralHosts();
  }

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHosts[] convert(exClientIDOnServeralHosts[] values) {
    // A null array becomes an empty array rather than null, unlike the single-object overload,
    // which passes null through; null elements inside an array stay null.
    if (values == null)
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHosts[0];

    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHosts[] _values = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHosts[values.length];
    for (int i = 0; i < values.length; i++) {
      _values[i] = convert(values[i]);
    }
    return _values;
  }

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHosts[][] convert(exClientIDOnServeralHosts[][] values) {
    if (values == null)
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHosts[0][];

    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHosts[][] _values = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHosts[values.length][];
    for (int i = 0; i < values.length; i++) {
      // Each row goes through the one-dimensional overload, so a null row comes back as an empty
      // row, not null; for example {null, {x}} yields {{}, {x'}}.
      _values[i] = convert(values[i]);
    }
    return _values;
  }

  public static exClientIDOnServeralHosts[] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHosts[] values) {
    if (values == null)
      return new exClientIDOnServeralHosts[0];

    exClientIDOnServeralHosts[] _values = new exClientIDOnServeralHosts[values.length];
    for (int i = 0; i < values.length; i++) {
      _values[i] = convert(values[i]);
    }
    return _values;
  }

  public static exClientIDOnServeralHosts[][] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exClientIDOnServeralHosts[][] values) {
    if (values == null)
      return new exClientIDOnServeralHosts[0][];

    exClientIDOnServeralHosts[][] _values = new exClientIDOnServeralHosts[values.length][];
    for (int i = 0; i < values.length; i++) {
      _values[i] = convert(values[i]);
    }
    return _values;
  }
}

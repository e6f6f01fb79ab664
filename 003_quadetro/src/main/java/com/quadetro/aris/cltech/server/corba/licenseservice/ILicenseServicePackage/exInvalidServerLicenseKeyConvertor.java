/*
 * Converts exInvalidServerLicenseKey exceptions, and one- and two-dimensional arrays of them,
 * between the core package and this CORBA package in both directions. The exception carries no
 * fields, so a single conversion only creates a fresh instance of the target type. The array
 * overloads convert element by element through the single-object and one-dimensional overloads.
 * Null single objects map to null, and null arrays map to empty arrays.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

public class exInvalidServerLicenseKeyConvertor {

  public static exInvalidServerLicenseKey convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKey object) {
    if (object == null)
      return null;
    // The default constructor is used, so the new exception's message is only its repository id.
    // Apart from the null check, nothing is read from the source object.
    exInvalidServerLicenseKey o = new exInvalidServerLicenseKey();
    return o;
  }

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKey convert(exInvalidServerLicenseKey object) {
    if (object == null)
      return null;
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKey o = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKey();
    return o;
  }

  public static exInvalidServerLicenseKey[] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKey[] object) {
    if (object == null)
      return new exInvalidServerLicenseKey[0];
    // Each slot is converted separately and the array length is kept. For example, {e, null}
    // becomes a length-2 array holding a new exception and null.
    exInvalidServerLicenseKey[] o = new exInvalidServerLicenseKey[object.length];
    for (int i=0; i<object.length; i++)
      o[i] = exInvalidServerLicenseKeyConvertor.convert(object[i]);
    return o;
  }

  public static exInvalidServerLicenseKey[][] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKey[][] object) {
    if (object == null)
      return new exInvalidServerLicenseKey[0][0];
    // Rows start unallocated and are replaced by the one-dimensional overload's result, so a null
    // row becomes a zero-length row rather than null.
    exInvalidServerLicenseKey[][] o = new exInvalidServerLicenseKey[object.length][];
    for (int i=0; i<object.length; i++)
      o[i] = exInvalidServerLicenseKeyConvertor.convert(object[i]);
    return o;
  }

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKey[] convert(exInvalidServerLicenseKey[] object) {
    if (object == null)
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKey[0];
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKey[] o = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKey[object.length];
    for (int i=0; i<object.length; i++)
      o[i] = exInvalidServerLicenseKeyConvertor.convert(object[i]);
    return o;
  }

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKey[][] convert(exInvalidServerLicenseKey[][] object) {
    if (object == null)
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKey[0][0];
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKey[][] o = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKey[object.length][];
    for (int i=0; i<object.length; i++)
      o[i] = exInvalidServerLicenseKeyConvertor.convert(object[i]);
    return o;
  }

}

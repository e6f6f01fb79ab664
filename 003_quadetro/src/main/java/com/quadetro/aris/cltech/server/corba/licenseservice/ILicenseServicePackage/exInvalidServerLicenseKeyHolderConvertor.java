/*
 * Converts exInvalidServerLicenseKeyHolder objects, and one- and two-dimensional arrays of them,
 * between the core package and this CORBA package in both directions. A single conversion creates
 * a new holder and converts its value with exInvalidServerLicenseKeyConvertor, which always
 * produces a new, field-less exception. The array overloads convert each element through the
 * single-object or one-dimensional overload. A null holder maps to null, while a null array maps
 * to an empty array rather than null.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

public class exInvalidServerLicenseKeyHolderConvertor {

  public static exInvalidServerLicenseKeyHolder convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKeyHolder object) {
    if (object == null)
      return null;
    exInvalidServerLicenseKeyHolder o = new exInvalidServerLicenseKeyHolder();
    // The value is converted, not shared, so the new holder and the source never point at the same
    // exception object.
    o.value = exInvalidServerLicenseKeyConvertor.convert(object.value);
    return o;
  }

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKeyHolder convert(exInvalidServerLicenseKeyHolder object) {
    if (object == null)
      return null;
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKeyHolder o = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKeyHolder();
    o.value = exInvalidServerLicenseKeyConvertor.convert(object.value);
    return o;
  }

  public static exInvalidServerLicenseKeyHolder[] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKeyHolder[] object) {
    // The length is preserved and null slots stay null. For example, {h, null, h2} becomes a
    // length-3 array with new holders at 0 and 2 and null at 1.
    if (object == null)
      return new exInvalidServerLicenseKeyHolder[0];
    exInvalidServerLicenseKeyHolder[] o = new exInvalidServerLicenseKeyHolder[object.length];
    for (int i=0; i<object.length; i++)
      o[i] = exInvalidServerLicenseKeyHolderConvertor.convert(object[i]);
    return o;
  }

  public static exInvalidServerLicenseKeyHolder[][] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKeyHolder[][] object) {
    if (object == null)
      return new exInvalidServerLicenseKeyHolder[0][0];
    // The outer array is allocated without rows. Each row comes from the one-dimensional overload,
    // so jagged input stays jagged and null rows become empty rows.
    exInvalidServerLicenseKeyHolder[][] o = new exInvalidServerLicenseKeyHolder[object.length][];
    for (int i=0; i<object.length; i++)
      o[i] = exInvalidServerLicenseKeyHolderConvertor.convert(object[i]);
    return o;
  }

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKeyHolder[] convert(exInvalidServerLicenseKeyHolder[] object) {
    if (object == null)
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKeyHolder[0];
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKeyHolder[] o = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKeyHolder[object.length];
    for (int i=0; i<object.length; i++)
      o[i] = exInvalidServerLicenseKeyHolderConvertor.convert(object[i]);
    return o;
  }

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKeyHolder[][] convert(exInvalidServerLicenseKeyHolder[][] object) {
    if (object == null)
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKeyHolder[0][0];
    // Same row-by-row scheme in the other direction. For example, {null} yields a length-1 array
    // whose only row has length zero.
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKeyHolder[][] o = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidServerLicenseKeyHolder[object.length][];
    for (int i=0; i<object.length; i++)
      o[i] = exInvalidServerLicenseKeyHolderConvertor.convert(object[i]);
    return o;
  }

}

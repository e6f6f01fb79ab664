/*
 * Converts exInvalidClientLicenseKeyHolder objects, and one- and two-dimensional arrays of them,
 * between the core package and this CORBA package in both directions. Each single-object overload
 * builds a new holder of the target type and fills its value through
 * exInvalidClientLicenseKeyConvertor. The array overloads call the single-object and
 * one-dimensional overloads element by element, and Java picks the overload from the element's
 * static type. A null holder becomes null, but a null array becomes an empty array, so a converted
 * array is never null.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

public class exInvalidClientLicenseKeyHolderConvertor {

  public static exInvalidClientLicenseKeyHolder convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKeyHolder object) {
    if (object == null)
      return null;
    exInvalidClientLicenseKeyHolder o = new exInvalidClientLicenseKeyHolder();
    // The wrapped value goes through the matching exception convertor rather than being assigned
    // directly, so the new holder holds an object of this package's type.
    o.value = exInvalidClientLicenseKeyConvertor.convert(object.value);
    return o;
  }

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKeyHolder convert(exInvalidClientLicenseKeyHolder object) {
    if (object == null)
      return null;
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKeyHolder o = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKeyHolder();
    o.value = exInvalidClientLicenseKeyConvertor.convert(object.value);
    return o;
  }

  public static exInvalidClientLicenseKeyHolder[] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKeyHolder[] object) {
    // For example, a null input yields a zero-length array, while {h, null} yields a length-2
    // array whose second slot stays null, because the single-object overload maps null to null.
    if (object == null)
      return new exInvalidClientLicenseKeyHolder[0];
    exInvalidClientLicenseKeyHolder[] o = new exInvalidClientLicenseKeyHolder[object.length];
    for (int i=0; i<object.length; i++)
      o[i] = exInvalidClientLicenseKeyHolderConvertor.convert(object[i]);
    return o;
  }

  public static exInvalidClientLicenseKeyHolder[][] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKeyHolder[][] object) {
    if (object == null)
      return new exInvalidClientLicenseKeyHolder[0][0];
    // Only the outer dimension is allocated here. The one-dimensional overload fills each row, so
    // rows may differ in length and a null row becomes an empty row.
    exInvalidClientLicenseKeyHolder[][] o = new exInvalidClientLicenseKeyHolder[object.length][];
    for (int i=0; i<object.length; i++)
      o[i] = exInvalidClientLicenseKeyHolderConvertor.convert(object[i]);
    return o;
  }

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKeyHolder[] convert(exInvalidClientLicenseKeyHolder[] object) {
    if (object == null)
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKeyHolder[0];
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKeyHolder[] o = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKeyHolder[object.length];
    for (int i=0; i<object.length; i++)
      o[i] = exInvalidClientLicenseKeyHolderConvertor.convert(object[i]);
    return o;
  }

  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKeyHolder[][] convert(exInvalidClientLicenseKeyHolder[][] object) {
    if (object == null)
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKeyHolder[0][0];
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKeyHolder[][] o = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exInvalidClientLicenseKeyHolder[object.length][];
    for (int i=0; i<object.length; i++)
      o[i] = exInvalidClientLicenseKeyHolderConvertor.convert(object[i]);
    return o;
  }

}

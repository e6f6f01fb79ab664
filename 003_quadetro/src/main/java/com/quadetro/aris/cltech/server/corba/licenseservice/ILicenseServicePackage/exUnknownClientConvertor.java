/*
 * Converts exUnknownClient exceptions between this CORBA package and the core licenseservice
 * package, in both directions, for single objects and for one- and two-dimensional arrays. The
 * exception carries no fields, so the single-object overloads only create a new instance of the
 * target type. The array overloads loop over their input and delegate element by element to those.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

public class exUnknownClientConvertor {
  /**
   * Nothing but non-nullness is taken from the source: the result is built with the no-argument
   * constructor, so any reason text in the source's message is not carried over. Null maps to
   * null.
   */
  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClient convert(exUnknownClient obj) {
    if (obj == null) {
      return null;
    }
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClient out = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClient();

    return out;
  }

  public static exUnknownClient convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClient obj) {
    if (obj == null) {
      return null;
    }
    exUnknownClient out = new exUnknownClient();

    return out;
  }

  /**
   * Null input gives a length-0 array; a non-null array keeps its length, and null elements stay
   * null through the single-object overload.
   */
  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClient[] convert(exUnknownClient[] obj) {
    if (obj == null) {
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClient[0];
    }
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClient[] out = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClient[obj.length];
    for (int i = 0; i < obj.length; i++) {
      out[i] = exUnknownClientConvertor.convert(obj[i]);
    }
    return out;
  }

  /**
   * Rows go through the one-dimensional overload, so a null row comes out as an empty row, for
   * example {null} becomes {{}}.
   */
  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClient[][] convert(exUnknownClient[][] obj) {
    if (obj == null) {
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClient[0][];
    }
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClient[][] out = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClient[obj.length][];
    for (int i = 0; i < obj.length; i++) {
      out[i] = exUnknownClientConvertor.convert(obj[i]);
    }
    return out;
  }

  public static exUnknownClient[] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClient[] obj) {
    if (obj == null) {
      return new exUnknownClient[0];
    }
    exUnknownClient[] out = new exUnknownClient[obj.length];
    for (int i = 0; i < obj.length; i++) {
      out[i] = exUnknownClientConvertor.convert(obj[i]);
    }
    return out;
  }

  public static exUnknownClient[][] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClient[][] obj) {
    if (obj == null) {
      return new exUnknownClient[0][];
    }
    exUnknownClient[][] out = new exUnknownClient[obj.length][];
    for (int i = 0; i < obj.length; i++) {
      out[i] = exUnknownClientConvertor.convert(obj[i]);
    }
    return out;
  }

}

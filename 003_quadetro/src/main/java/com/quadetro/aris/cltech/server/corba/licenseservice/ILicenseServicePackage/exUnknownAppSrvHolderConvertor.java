/*
 * Converts exUnknownAppSrvHolder objects between this CORBA package and the same-named type in the
 * core licenseservice package, in both directions, for single holders and for one- and
 * two-dimensional arrays. A single holder is copied by creating a new target holder and passing
 * its value through exUnknownAppSrvConvertor. The array overloads loop over their input and
 * delegate each element to the single-holder overloads, so null holders and null arrays follow
 * different rules throughout.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

public class exUnknownAppSrvHolderConvertor {
  /**
   * A null holder maps to null, not to an empty holder; otherwise a fresh core holder is created
   * and only its value field is filled from the converted source value.
   */
  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrvHolder convert(exUnknownAppSrvHolder obj) {
    if (obj == null) {
      return null;
    }
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrvHolder out = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrvHolder();
          out.value = exUnknownAppSrvConvertor.convert(obj.value);

    return out;
  }

  public static exUnknownAppSrvHolder convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrvHolder obj) {
    if (obj == null) {
      return null;
    }
    exUnknownAppSrvHolder out = new exUnknownAppSrvHolder();
          out.value = exUnknownAppSrvConvertor.convert(obj.value);

    return out;
  }

  /**
   * A null array yields a length-0 array rather than null, so callers can iterate without a check;
   * each element goes through the single-holder overload, which keeps null elements as null.
   */
  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrvHolder[] convert(exUnknownAppSrvHolder[] obj) {
    if (obj == null) {
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrvHolder[0];
    }
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrvHolder[] out = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrvHolder[obj.length];
    for (int i = 0; i < obj.length; i++) {
      out[i] = exUnknownAppSrvHolderConvertor.convert(obj[i]);
    }
    return out;
  }

  /**
   * Each row is passed to the one-dimensional overload, so a null row becomes an empty row: for
   * example {{h}, null} converts to {{h'}, {}}, where h' is the converted copy of h.
   */
  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrvHolder[][] convert(exUnknownAppSrvHolder[][] obj) {
    if (obj == null) {
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrvHolder[0][];
    }
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrvHolder[][] out = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrvHolder[obj.length][];
    for (int i = 0; i < obj.length; i++) {
      out[i] = exUnknownAppSrvHolderConvertor.convert(obj[i]);
    }
    return out;
  }

  /**
   * Mirror of the CORBA-to-core direction, with the same rule that a null array returns an array
   * of length 0.
   */
  public static exUnknownAppSrvHolder[] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrvHolder[] obj) {
    if (obj == null) {
      return new exUnknownAppSrvHolder[0];
    }
    exUnknownAppSrvHolder[] out = new exUnknownAppSrvHolder[obj.length];
    for (int i = 0; i < obj.length; i++) {
      out[i] = exUnknownAppSrvHolderConvertor.convert(obj[i]);
    }
    return out;
  }

  /**
   * Rows are converted by the one-dimensional overload above, so the outer length is kept and null
   * rows come back as empty rows.
   */
  public static exUnknownAppSrvHolder[][] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownAppSrvHolder[][] obj) {
    if (obj == null) {
      return new exUnknownAppSrvHolder[0][];
    }
    exUnknownAppSrvHolder[][] out = new exUnknownAppSrvHolder[obj.length][];
    for (int i = 0; i < obj.length; i++) {
      out[i] = exUnknownAppSrvHolderConvertor.convert(obj[i]);
    }
    return out;
  }

}

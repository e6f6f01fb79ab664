/*
 * Converts exUnknownClientHolder objects between this CORBA package and the core licenseservice
 * package, in both directions, for single holders and for one- and two-dimensional arrays. A
 * single holder is copied by creating a new target holder whose value is the held exception passed
 * through exUnknownClientConvertor. The array overloads loop over their input and hand each
 * element to the single-holder overloads, so null holders map to null while null arrays map to
 * empty arrays.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

public class exUnknownClientHolderConvertor {
  /**
   * A null holder maps to null; otherwise the new core holder gets a freshly built exception, or
   * null if the source value was null, because the exception convertor maps null to null.
   */
  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClientHolder convert(exUnknownClientHolder obj) {
    if (obj == null) {
      return null;
    }
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClientHolder out = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClientHolder();
          out.value = exUnknownClientConvertor.convert(obj.value);

    return out;
  }

  public static exUnknownClientHolder convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClientHolder obj) {
    if (obj == null) {
      return null;
    }
    exUnknownClientHolder out = new exUnknownClientHolder();
          out.value = exUnknownClientConvertor.convert(obj.value);

    return out;
  }

  /**
   * A null array yields a length-0 array rather than null; each element is converted by the
   * single-holder overload, so null elements stay null.
   */
  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClientHolder[] convert(exUnknownClientHolder[] obj) {
    if (obj == null) {
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClientHolder[0];
    }
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClientHolder[] out = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClientHolder[obj.length];
    for (int i = 0; i < obj.length; i++) {
      out[i] = exUnknownClientHolderConvertor.convert(obj[i]);
    }
    return out;
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row becomes an empty row: {{h},
   * null} converts to {{h'}, {}}.
   */
  public static com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClientHolder[][] convert(exUnknownClientHolder[][] obj) {
    if (obj == null) {
      return new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClientHolder[0][];
    }
    com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClientHolder[][] out = new com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClientHolder[obj.length][];
    for (int i = 0; i < obj.length; i++) {
      out[i] = exUnknownClientHolderConvertor.convert(obj[i]);
    }
    return out;
  }

  /**
   * Mirror of the CORBA-to-core direction with the same null rules.
   */
  public static exUnknownClientHolder[] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClientHolder[] obj) {
    if (obj == null) {
      return new exUnknownClientHolder[0];
    }
    exUnknownClientHolder[] out = new exUnknownClientHolder[obj.length];
    for (int i = 0; i < obj.length; i++) {
      out[i] = exUnknownClientHolderConvertor.convert(obj[i]);
    }
    return out;
  }

  public static exUnknownClientHolder[][] convert(com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage.exUnknownClientHolder[][] obj) {
    if (obj == null) {
      return new exUnknownClientHolder[0][];
    }
    exUnknownClientHolder[][] out = new exUnknownClientHolder[obj.length][];
    for (int i = 0; i < obj.length; i++) {
      out[i] = exUnknownClientHolderConvertor.convert(obj[i]);
    }
    return out;
  }

}

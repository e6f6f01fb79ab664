/*
 * Streamable holder for exInvalidServerLicenseKey that hands reading, writing and the type code to
 * exInvalidServerLicenseKeyHelper.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

public final class exInvalidServerLicenseKeyHolder implements org.omg.CORBA.portable.Streamable {
  public exInvalidServerLicenseKey value;

  public exInvalidServerLicenseKeyHolder() {
  }

  public exInvalidServerLicenseKeyHolder(exInvalidServerLicenseKey value) {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream argInputStream) {
    // If the helper throws MARSHAL, the assignment never runs, so the previous value is kept.
    value = (exInvalidServerLicenseKeyHelper.read(argInputStream));
  }

  public void _write(org.omg.CORBA.portable.OutputStream argOutputStream) {
    exInvalidServerLicenseKeyHelper.write(argOutputStream, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return exInvalidServerLicenseKeyHelper.type();
  }

}

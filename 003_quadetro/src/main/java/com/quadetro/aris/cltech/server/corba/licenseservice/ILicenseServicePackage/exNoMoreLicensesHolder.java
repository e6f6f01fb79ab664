/*
 * Streamable holder for exNoMoreLicenses that hands reading, writing and the type code to
 * exNoMoreLicensesHelper.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

public final class exNoMoreLicensesHolder implements org.omg.CORBA.portable.Streamable {
  public exNoMoreLicenses value;

  public exNoMoreLicensesHolder() {
  }

  public exNoMoreLicensesHolder(exNoMoreLicenses value) {
    this.value = value;
  }

  public void _read(org.omg.CORBA.portable.InputStream argInputStream) {
    // A MARSHAL thrown by the helper skips the assignment and keeps the old value.
    value = (exNoMoreLicensesHelper.read(argInputStream));
  }

  public void _write(org.omg.CORBA.portable.OutputStream argOutputStream) {
    exNoMoreLicensesHelper.write(argOutputStream, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return exNoMoreLicensesHelper.type();
  }

}

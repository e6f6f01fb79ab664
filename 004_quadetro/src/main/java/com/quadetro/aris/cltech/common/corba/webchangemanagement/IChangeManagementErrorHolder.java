/*
 * Carries one IChangeManagementError reference for out and inout parameters, reading and writing
 * it through IChangeManagementErrorHelper and reporting the helper's TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

public final class IChangeManagementErrorHolder
  implements org.omg.CORBA.portable.Streamable
{
  /**
   * May be null; the no-argument constructor leaves it null until it is set or read.
   */
  public IChangeManagementError value;

  public IChangeManagementErrorHolder()
  {
  }

  public IChangeManagementErrorHolder(IChangeManagementError s) {
    value = s;
  }

  public void _read(org.omg.CORBA.portable.InputStream is) {
    value = IChangeManagementErrorHelper.read(is);
  }

  public void _write(org.omg.CORBA.portable.OutputStream os) {
    IChangeManagementErrorHelper.write(os, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return IChangeManagementErrorHelper.type();
  }
}

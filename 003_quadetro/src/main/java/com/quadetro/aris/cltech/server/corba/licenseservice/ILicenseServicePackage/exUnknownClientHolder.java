/*
 * Streamable holder around one exUnknownClient value that delegates reading, writing and its
 * TypeCode to exUnknownClientHelper.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice.ILicenseServicePackage;

public final class exUnknownClientHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; _write still emits only the repository ID, since the helper's write ignores the
   * value.
   */
  public exUnknownClient value = null;

  public exUnknownClientHolder ()
  {
  }

  public exUnknownClientHolder (exUnknownClient initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = exUnknownClientHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    exUnknownClientHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return exUnknownClientHelper.type ();
  }

}

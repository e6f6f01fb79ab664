/*
 * Out/inout parameter holder for IOracleIdentityService that reads, writes and types its single
 * value field by delegating to IOracleIdentityServiceHelper.
 */
package com.quadetro.aris.cltech.common.corba.oracleidentityservice;

public final class IOracleIdentityServiceHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; _read replaces it with whatever the helper reads, including null.
   */
  public IOracleIdentityService value = null;

  public IOracleIdentityServiceHolder ()
  {
  }

  public IOracleIdentityServiceHolder (IOracleIdentityService initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = IOracleIdentityServiceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    IOracleIdentityServiceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IOracleIdentityServiceHelper.type ();
  }

}

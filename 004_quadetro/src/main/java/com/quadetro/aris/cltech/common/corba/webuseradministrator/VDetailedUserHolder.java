/*
 * Carries one detailed user value for CORBA out and inout parameters, delegating stream reading,
 * writing and the TypeCode to VDetailedUserHelper.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public final class VDetailedUserHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * The value is null by default, and _write passes it to the helper unchanged.
   */
  public com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUser value = null;

  public VDetailedUserHolder ()
  {
  }

  public VDetailedUserHolder (com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUser initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUserHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUserHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUserHelper.type ();
  }

}

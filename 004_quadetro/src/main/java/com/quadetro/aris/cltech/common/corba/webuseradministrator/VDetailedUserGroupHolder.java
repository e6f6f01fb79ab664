/*
 * Wraps one detailed user group value so it can be passed as a CORBA out or inout parameter, with
 * reading, writing and the TypeCode all delegated to VDetailedUserGroupHelper.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

/**
     * User group with detailed information
     */
public final class VDetailedUserGroupHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * The value starts as null unless one is passed to the constructor, and _read replaces it with
   * the unmarshalled value.
   */
  public com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUserGroup value = null;

  public VDetailedUserGroupHolder ()
  {
  }

  public VDetailedUserGroupHolder (com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUserGroup initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUserGroupHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUserGroupHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.webuseradministrator.VDetailedUserGroupHelper.type ();
  }

}

/*
 * Carries an IAdminUserAdministration reference for out and inout parameters, reading and writing
 * value through IAdminUserAdministrationHelper and reporting that helper's TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.adminuseradministration;

public final class IAdminUserAdministrationHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts as null; _read replaces it, and _write sends whatever it holds, null included.
   */
  public com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministration value = null;

  public IAdminUserAdministrationHolder ()
  {
  }

  public IAdminUserAdministrationHolder (com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministration initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Overwrites any earlier value with the reference read from the stream.
    value = com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministrationHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministrationHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return com.quadetro.aris.cltech.common.corba.adminuseradministration.IAdminUserAdministrationHelper.type ();
  }

}

/*
 * Streamable holder for an IServerAdmin reference: it reads and writes value through
 * IServerAdminHelper and reports that helper's TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.serveradmin;

public final class IServerAdminHolder implements org.omg.CORBA.portable.Streamable
{
  public IServerAdmin value = null;

  public IServerAdminHolder ()
  {
  }

  public IServerAdminHolder (IServerAdmin initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = IServerAdminHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    IServerAdminHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IServerAdminHelper.type ();
  }

}

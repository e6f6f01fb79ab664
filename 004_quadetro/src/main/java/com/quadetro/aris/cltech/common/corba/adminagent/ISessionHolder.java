/*
 * Holds an ISession reference for CORBA out and inout parameters; _read, _write and _type all
 * defer to ISessionHelper.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

//Referenz auf das RI Interface ISession
public final class ISessionHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is assigned by the constructor or by _read.
   */
  public ISession value = null;

  public ISessionHolder ()
  {
  }

  public ISessionHolder (ISession initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = ISessionHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    ISessionHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ISessionHelper.type ();
  }

}

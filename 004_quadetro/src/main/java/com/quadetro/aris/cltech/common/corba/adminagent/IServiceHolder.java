/*
 * Carries an IService reference for CORBA out and inout parameters, with _read, _write and _type
 * delegating to IServiceHelper.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

// Referenz auf das RI Interface IService
public final class IServiceHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until it is set through the constructor or _read.
   */
  public IService value = null;

  public IServiceHolder ()
  {
  }

  public IServiceHolder (IService initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream istream)
  {
    value = IServiceHelper.read (istream);
  }

  public void _write (org.omg.CORBA.portable.OutputStream ostream)
  {
    IServiceHelper.write (ostream, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IServiceHelper.type ();
  }

}

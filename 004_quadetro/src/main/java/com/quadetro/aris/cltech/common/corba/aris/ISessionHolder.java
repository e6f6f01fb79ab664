/*
 * Holds one ISession for CORBA out and inout parameters, delegating marshalling and the TypeCode
 * to ISessionHelper.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ISessionHolder	implements Streamable
{
  /**
   * Null until set or read; ISessionHelper.read stores null when the stream carries a null
   * reference.
   */
  public ISession value = null;
  public ISessionHolder ()
  {
  }
  public ISessionHolder (ISession initialValue)
  {
    value = initialValue;
  }
  public void _read (InputStream i)
  {
    value = ISessionHelper.read (i);
  }
  public void _write (OutputStream o)
  {
    ISessionHelper.write (o,value);
  }
  public TypeCode _type ()
  {
    return ISessionHelper.type ();
  }
}

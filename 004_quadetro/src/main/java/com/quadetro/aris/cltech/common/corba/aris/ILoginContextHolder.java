/*
 * Holds an ILoginContext reference in the mutable value field so it can be passed as a CORBA out
 * or inout argument; _read, _write and _type all delegate to ILoginContextHelper.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for ILoginContext
 */

public final class ILoginContextHolder 
  implements Streamable
{
  public ILoginContext value;

  public ILoginContextHolder() {}

  public ILoginContextHolder( ILoginContext value )
  {
    this.value = value;
  }

  public void _read( InputStream in )
  {
    value = ILoginContextHelper.read(in);
  }

  public void _write( OutputStream out )
  {
    ILoginContextHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return ILoginContextHelper.type();
  }
}

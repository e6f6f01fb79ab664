/*
 * Wraps an ILogin reference in a public value field that CORBA out and inout parameters can fill;
 * its Streamable methods read, write and describe that value through ILoginHelper.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for ILogin
 */

public final class ILoginHolder 
  implements Streamable
{
  public ILogin value;

  public ILoginHolder() {}

  public ILoginHolder( ILogin value )
  {
    this.value = value;
  }

  public void _read( InputStream in )
  {
    value = ILoginHelper.read(in);
  }

  public void _write( OutputStream out )
  {
    ILoginHelper.write(out, value);
  }

  public TypeCode _type()
  {
    return ILoginHelper.type();
  }
}

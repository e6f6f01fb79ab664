/*
 * Streamable holder for one LockMode, used as an out or inout parameter; it marshals its value and
 * reports its type through LockModeHelper.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class LockModeHolder implements Streamable
{
  public LockMode value;

  public LockModeHolder()
  {
  }

  public LockModeHolder(LockMode value)
  {
    this.value = value;
  }

  public void _read( InputStream in )
  {
    value = LockModeHelper.read( in );
  }

  public void _write( OutputStream out )
  {
    LockModeHelper.write( out, value );
  }

  public TypeCode _type()
  {
    return LockModeHelper.type();
  }
}

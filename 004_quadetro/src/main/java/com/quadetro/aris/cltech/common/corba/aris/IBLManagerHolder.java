/*
 * Holds an IBLManager reference for CORBA out and inout parameters, reading and writing it through
 * IBLManagerHelper and reporting its TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.aris;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IBLManagerHolder
  implements Streamable
{
  public IBLManager value;

  public IBLManagerHolder ()
  {
  }

  public IBLManagerHolder (IBLManager initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream in)
  {
    // Replaces the current value with the reference read from the stream, which may be null.
    value = IBLManagerHelper.read(in);
  }

  public void _write (OutputStream out)
  {
    IBLManagerHelper.write(out, value);
  }

  public TypeCode _type ()
  {
    return IBLManagerHelper.type();
  }
}

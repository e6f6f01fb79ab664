/*
 * Streamable holder for an octetlist, passing a byte[] as an out or inout argument, with
 * marshalling and the TypeCode taken from octetlistHelper.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class octetlistHolder implements Streamable
{
  public byte[] value;

  public octetlistHolder()
  {
  }


  public octetlistHolder( byte[] initial )
  {
    value = initial;
  }


  public void _read( InputStream _in )
  {
    // Replaces value with a newly read array of the length given by the stream.
    value = octetlistHelper.read(_in);
  }


  public void _write( OutputStream _out )
  {
    octetlistHelper.write(_out, value);
  }


  public TypeCode _type()
  {
    return octetlistHelper.type();
  }

}

/*
 * Streamable holder that lets an IConnectivityError reference travel as a CORBA out or inout
 * parameter. Reading, writing and the TypeCode all come from IConnectivityErrorHelper.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IConnectivityErrorHolder implements Streamable
{
  public IConnectivityError value;
  
  public IConnectivityErrorHolder()
  {
  }
  
  public IConnectivityErrorHolder(IConnectivityError initialValue) {
    value = initialValue;
  }
  
  public void _read(InputStream input) {
    // Replaces the current value with the reference read from the stream, which may be null.
    value = IConnectivityErrorHelper.read(input);
  }
  
  public void _write(OutputStream output) {
    IConnectivityErrorHelper.write(output, value);
  }
  
  public TypeCode _type() {
    return IConnectivityErrorHelper.type();
  }
}

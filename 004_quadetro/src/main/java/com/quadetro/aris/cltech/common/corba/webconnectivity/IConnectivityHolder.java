/*
 * Streamable holder for passing an IConnectivity reference as a CORBA out or inout parameter. It
 * hands stream reading, writing and the TypeCode to IConnectivityHelper.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IConnectivityHolder implements Streamable
{
  public IConnectivity value;
  
  /**
   * Leaves value null until it is set or read from a stream.
   */
  public IConnectivityHolder()
  {
  }
  
  public IConnectivityHolder(IConnectivity initialValue) {
    this.value = initialValue;
  }
  
  public void _read(InputStream input) {
    this.value = IConnectivityHelper.read(input);
  }
  
  public void _write(OutputStream output) {
    IConnectivityHelper.write(output, this.value);
  }
  
  public TypeCode _type() {
    return IConnectivityHelper.type();
  }
}

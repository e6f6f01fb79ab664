/*
 * Streamable holder that carries a VAccountLog as a parameter value, delegating marshalling and
 * the TypeCode to VAccountLogHelper.
 */
package com.quadetro.aris.cltech.server.corba.licenseservice;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VAccountLogHolder implements Streamable {
  public VAccountLog value;
  
  public VAccountLogHolder() {}
  
  public VAccountLogHolder(VAccountLog initial) {
    this.value = initial;
  }
  
  public void _read(InputStream i) {
    this.value = VAccountLogHelper.read(i);
  }
  
  public void _write(OutputStream o) {
    // value must be set before writing, since the helper reads its fields directly.
    VAccountLogHelper.write(o, this.value);
  }
  
  public TypeCode _type() {
    return VAccountLogHelper.type();
  }
}

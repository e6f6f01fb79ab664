/*
 * Wraps a CoContext so it can travel as a CORBA out or inout argument, forwarding reading, writing
 * and type lookup to CoContextHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;

public final class CoContextHolder implements org.omg.CORBA.portable.Streamable {
  public CoContext value;
  
  public CoContextHolder() {
    // Starts empty until _read or a caller sets value.
    this.value = null;
  }
  
  public CoContextHolder(CoContext value) {
    this.value = value;
  }
  
  public void _read(org.omg.CORBA.portable.InputStream input) {
    this.value = CoContextHelper.read(input);
  }
  
  public void _write(org.omg.CORBA.portable.OutputStream output) {
    CoContextHelper.write(output, this.value);
  }
  
  public TypeCode _type() {
    return CoContextHelper.type();
  }
  
}

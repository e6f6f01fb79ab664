/*
 * Holds a CoEventMacro for use as a CORBA out or inout argument, with _read, _write and _type
 * forwarding to CoEventMacroHelper.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.TypeCode;

public final class CoEventMacroHolder implements org.omg.CORBA.portable.Streamable {
  public CoEventMacro value;
  
  public CoEventMacroHolder() {
    this.value = null;
  }
  
  public CoEventMacroHolder(CoEventMacro value) {
    this.value = value;
  }
  
  public void _read(org.omg.CORBA.portable.InputStream input) {
    // Overwrites value with a freshly decoded struct.
    this.value = CoEventMacroHelper.read(input);
  }
  
  public void _write(org.omg.CORBA.portable.OutputStream output) {
    CoEventMacroHelper.write(output, this.value);
  }
  
  public TypeCode _type() {
    return CoEventMacroHelper.type();
  }
  
}

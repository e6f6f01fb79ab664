/*
 * Wraps a VPattern in a mutable holder so it can be passed as an out or inout argument, with
 * marshalling and the TypeCode delegated to VPatternHelper.
 */
package com.quadetro.aris.cltech.common.corba.webexplorer;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VPatternHolder implements Streamable {
  public VPattern value;
  
  public VPatternHolder() {}
  
  public VPatternHolder(VPattern value) {
    this.value = value;
  }
  
  public void _read(InputStream stream) {
    // Replaces the held value with the one decoded from the stream.
    this.value = VPatternHelper.read(stream);
  }
  
  public void _write(OutputStream stream) {
    VPatternHelper.write(stream, this.value);
  }
  
  public TypeCode _type() {
    return VPatternHelper.type();
  }
}

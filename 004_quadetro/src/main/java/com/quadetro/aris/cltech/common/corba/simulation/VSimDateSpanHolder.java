/*
 * Streamable wrapper that carries a VSimDateSpan as an out or inout parameter, delegating to
 * VSimDateSpanHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VSimDateSpanHolder implements Streamable {
  /**
   * Null after the no-argument constructor; _write with a null value fails in
   * VSimDateSpanHelper.write.
   */
  public VSimDateSpan value;

  public VSimDateSpanHolder() {
  }

  public VSimDateSpanHolder(VSimDateSpan initialValue) {
    this.value = initialValue;
  }

  public void _read(InputStream i) {
    this.value = VSimDateSpanHelper.read(i);
  }

  public void _write(OutputStream o) {
    VSimDateSpanHelper.write(o, this.value);
  }

  public TypeCode _type() {
    return VSimDateSpanHelper.type();
  }
}

/*
 * Streamable wrapper that carries a single VSimDate as an out or inout parameter, delegating all
 * marshalling and type information to VSimDateHelper.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VSimDateHolder implements Streamable {
  /**
   * Null after the no-argument constructor; _write then fails when the helper reads val.m_Year.
   */
  public VSimDate value;

  public VSimDateHolder() {
  }

  public VSimDateHolder(VSimDate initialValue) {
    this.value = initialValue;
  }

  public void _read(InputStream i) {
    this.value = VSimDateHelper.read(i);
  }

  public void _write(OutputStream o) {
    VSimDateHelper.write(o, this.value);
  }

  public TypeCode _type() {
    return VSimDateHelper.type();
  }
}

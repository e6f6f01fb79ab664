/*
 * Wraps a VUserDefModel in a Streamable for use as an out or inout value; all streaming and the
 * TypeCode come from VUserDefModelHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class VUserDefModelHolder implements Streamable {

  /**
   * Null until set by a constructor or by _read; _write passes it to the helper unchanged.
   */
  public VUserDefModel value;

  public VUserDefModelHolder() {
  }

  public VUserDefModelHolder(VUserDefModel initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = VUserDefModelHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    VUserDefModelHelper.write(out, value);
  }

  public TypeCode _type() {
    return VUserDefModelHelper.type();
  }
}

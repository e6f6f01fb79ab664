/*
 * Holder that carries a VTime as an out or inout argument. _read fills the public value field and
 * _write sends it, both through VTimeHelper, which also supplies the TypeCode.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VTimeHolder implements Streamable {
  public VTime value;

  public VTimeHolder() {
  }

  public VTimeHolder(VTime val) {
    value = val;
  }

  public void _read(InputStream in) {
    value = VTimeHelper.read(in);
  }

  public void _write(OutputStream out) {
    VTimeHelper.write(out,value);
  }

  public TypeCode _type() {
    return VTimeHelper.type();
  }

}

/*
 * Wraps a VUserDefAttrValue in a Streamable so it can travel as an out or inout value; reading,
 * writing and the TypeCode all come from VUserDefAttrValueHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class VUserDefAttrValueHolder implements Streamable {

  /**
   * Null until set by a constructor or by _read; _write hands it to the helper as is.
   */
  public VUserDefAttrValue value;

  public VUserDefAttrValueHolder() {
  }

  public VUserDefAttrValueHolder(VUserDefAttrValue initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = VUserDefAttrValueHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    VUserDefAttrValueHelper.write(out, value);
  }

  public TypeCode _type() {
    return VUserDefAttrValueHelper.type();
  }
}

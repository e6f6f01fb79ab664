/*
 * Holder that carries a VXIGUID as an out or inout argument. _read and _write pass to
 * VXIGUIDHelper, so both need CORBA 2.3 streams and otherwise throw BAD_PARAM.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VXIGUIDHolder implements Streamable {
  public VXIGUID value;

  public VXIGUIDHolder() {
  }

  public VXIGUIDHolder(VXIGUID val) {
    value = val;
  }

  public void _read(InputStream in) {
    value = VXIGUIDHelper.read(in);
  }

  public void _write(OutputStream out) {
    VXIGUIDHelper.write(out,value);
  }

  public TypeCode _type() {
    return VXIGUIDHelper.type();
  }

}

/*
 * Holds a single VLoginInfo for CORBA out and inout parameters, passing stream reading, writing
 * and type lookup to VLoginInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VLoginInfoHolder implements Streamable {
  public VLoginInfo value;

  public VLoginInfoHolder() {
  }

  public VLoginInfoHolder(VLoginInfo initialValue) {
    value = initialValue;
  }

  public void _read(InputStream in) {
    value = VLoginInfoHelper.read(in);
  }

  public void _write(OutputStream out) {
    // value must be set first, because the helper reads its fields directly.
    VLoginInfoHelper.write(out, value);
  }

  public TypeCode _type() {
    return VLoginInfoHelper.type();
  }
}

/*
 * Streamable holder carrying one VObjDefVariantInfo in value for use as an out or inout CORBA
 * argument; _read, _write and _type delegate to VObjDefVariantInfoHelper.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class VObjDefVariantInfoHolder implements Streamable {
  public VObjDefVariantInfo value;

  public VObjDefVariantInfoHolder() {
  }

  public VObjDefVariantInfoHolder(VObjDefVariantInfo initial) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = VObjDefVariantInfoHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    VObjDefVariantInfoHelper.write(out, value);
  }

  public TypeCode _type() {
    return VObjDefVariantInfoHelper.type();
  }

}

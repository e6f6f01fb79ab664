/*
 * Streamable holder for a VObjDefVariantInfo array that lets a whole VObjDefVariantInfoList_t
 * travel as an out or inout CORBA argument; all three Streamable methods delegate to
 * VObjDefVariantInfoList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class VObjDefVariantInfoList_tHolder implements Streamable {
  public VObjDefVariantInfo value[];

  public VObjDefVariantInfoList_tHolder() {
  }

  public VObjDefVariantInfoList_tHolder(VObjDefVariantInfo initial[]) {
    value = initial;
  }

  public void _read(org.omg.CORBA.portable.InputStream in) {
    value = VObjDefVariantInfoList_tHelper.read(in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream out) {
    VObjDefVariantInfoList_tHelper.write(out, value);
  }

  public TypeCode _type() {
    return VObjDefVariantInfoList_tHelper.type();
  }

}

/*
 * Streamable holder keeping a VConfUserAttr[] in value; each of _read, _write and _type hands off
 * to ConfUserAttrList_tHelper, and _read overwrites value entirely.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ConfUserAttrList_tHolder implements Streamable {

  public VConfUserAttr[] value;

  public ConfUserAttrList_tHolder() {
  }

  public ConfUserAttrList_tHolder(VConfUserAttr[] initialValue) {
    value = initialValue;
  }

  public void _read(InputStream in) {
    value = ConfUserAttrList_tHelper.read(in);
  }

  public void _write(OutputStream out) {
    ConfUserAttrList_tHelper.write(out, value);
  }

  public TypeCode _type() {
    return ConfUserAttrList_tHelper.type();
  }

}

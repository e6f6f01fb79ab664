/*
 * Wraps a VImportMergeOptions struct so it can serve as a CORBA out or inout parameter. _read,
 * _write and _type delegate to VImportMergeOptionsHelper, so the holder shares the helper's wire
 * layout.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VImportMergeOptionsHolder implements Streamable {
  public VImportMergeOptions value;

  public VImportMergeOptionsHolder() {}

  public VImportMergeOptionsHolder(VImportMergeOptions value) {
    this.value = value;
  }

  public void _read(InputStream in) {
    value = VImportMergeOptionsHelper.read(in);
  }

  public void _write(OutputStream out) {
    VImportMergeOptionsHelper.write(out, value);
  }

  public TypeCode _type() {
    return VImportMergeOptionsHelper.type();
  }
}

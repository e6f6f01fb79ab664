/*
 * Wraps a VARISAlignImportOptions value as a CORBA Streamable for use as an out or inout
 * parameter. Stream reads, stream writes and the TypeCode are all delegated to
 * VARISAlignImportOptionsHelper.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VARISAlignImportOptionsHolder implements Streamable {

  public VARISAlignImportOptions value;

  public VARISAlignImportOptionsHolder() {
  }

  public VARISAlignImportOptionsHolder(VARISAlignImportOptions _arg) {
    this.value = _arg;
  }

  public void _read(InputStream input) {
    this.value = VARISAlignImportOptionsHelper.read(input);
  }

  public void _write(OutputStream output) {
    VARISAlignImportOptionsHelper.write(output,this.value);
  }

  public TypeCode _type() {
    return VARISAlignImportOptionsHelper.type();
  }
}

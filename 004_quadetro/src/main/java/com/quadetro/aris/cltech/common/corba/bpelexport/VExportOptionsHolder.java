/*
 * Wraps a VExportOptions in a public mutable field so it can be passed as an out or inout
 * argument, with stream reads, writes and the TypeCode all delegated to VExportOptionsHelper.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

/**
 * Holder for a VExportOptions IDL struct.
 */

public final class VExportOptionsHolder implements org.omg.CORBA.portable.Streamable {
  public VExportOptions value;

  public VExportOptionsHolder() {}

  public VExportOptionsHolder(final VExportOptions initialValue) {
    value = initialValue;
  }

  public void _read(final org.omg.CORBA.portable.InputStream in) {
    // Replaces the held value with a newly decoded instance.
    value = VExportOptionsHelper.read(in);
  }

  public void _write(final org.omg.CORBA.portable.OutputStream out) {
    VExportOptionsHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return VExportOptionsHelper.type();
  }

}

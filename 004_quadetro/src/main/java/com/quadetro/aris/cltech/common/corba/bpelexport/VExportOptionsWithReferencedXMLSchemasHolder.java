/*
 * Holds a VExportOptionsWithReferencedXMLSchemas in a public mutable field so it can serve as an
 * out or inout argument. Reading, writing and the TypeCode all come from
 * VExportOptionsWithReferencedXMLSchemasHelper.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

/**
 * Holder for a VExportOptionsWithReferencedXMLSchemas IDL struct.
 */

public final class VExportOptionsWithReferencedXMLSchemasHolder implements org.omg.CORBA.portable.Streamable {
  public VExportOptionsWithReferencedXMLSchemas value;

  public VExportOptionsWithReferencedXMLSchemasHolder() {
  }

  public VExportOptionsWithReferencedXMLSchemasHolder(final VExportOptionsWithReferencedXMLSchemas initialValue) {
    value = initialValue;
  }

  public void _read(final org.omg.CORBA.portable.InputStream in) {
    value = VExportOptionsWithReferencedXMLSchemasHelper.read(in);
  }

  public void _write(final org.omg.CORBA.portable.OutputStream out) {
    // The helper reads each field of value, so value must be set before this is called.
    VExportOptionsWithReferencedXMLSchemasHelper.write(out, value);
  }

  public org.omg.CORBA.TypeCode _type() {
    return VExportOptionsWithReferencedXMLSchemasHelper.type();
  }

}

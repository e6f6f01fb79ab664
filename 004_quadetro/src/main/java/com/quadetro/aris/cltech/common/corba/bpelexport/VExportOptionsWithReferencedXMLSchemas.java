/*
 * Plain IDL struct holding the export options plus a flag for exporting referenced XML schemas.
 * Its public fields are encoded on the wire by VExportOptionsWithReferencedXMLSchemasHelper in
 * declaration order.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

/**
 * Export options IDL struct that also controls the export of referenced XML schemas.
 */

public final class VExportOptionsWithReferencedXMLSchemas implements org.omg.CORBA.portable.IDLEntity {
  public boolean isARISAttributesToExport;
  public int[] epsaIDs;
  public short profileID;
  public boolean exportReferencedXMLSchemas;

  public VExportOptionsWithReferencedXMLSchemas() {
  }

  public VExportOptionsWithReferencedXMLSchemas(final boolean _isARISAttributesToExport, final int[] _epsaIDs, final short _profileID, final boolean _exportReferencedXMLSchemas) {
    isARISAttributesToExport = _isARISAttributesToExport;
    // The array is stored by reference, not copied, so later changes to the caller's array show
    // through this struct.
    epsaIDs = _epsaIDs;
    profileID = _profileID;
    exportReferencedXMLSchemas = _exportReferencedXMLSchemas;
  }

  private static final String _ob_id = "IDL:bpelexport/VExportOptionsWithReferencedXMLSchemas:1.0";

}

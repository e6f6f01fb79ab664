/*
 * Declares the single dialog identifier for the XML export/import wizard, named by a string
 * joining class and field name.
 */
package com.quadetro.aris.client.components.xmlexportimport.testid;

import com.quadetro.framework.testframework.DialogID;

public class AXMLExportImportDialogID extends DialogID
{
  public AXMLExportImportDialogID(String p_name)
  {
    super(p_name);
  }
  
  public static AXMLExportImportDialogID XML_EXPORT_IMPORT_WIZARD = new AXMLExportImportDialogID(
      "AXMLExportImportDialogID.XML_EXPORT_IMPORT_WIZARD");
}

/*
 * Declares shared dialog-element identifiers for the XML export and import dialogs, each built
 * from a string that joins its class name and field name; two are grouped under export and one
 * names the import merge checkbox.
 */
package com.quadetro.aris.client.components.xmlexportimport.testid;

import com.quadetro.framework.testframework.DialogElementID;

public class AXMLExportImportDialogElementID extends DialogElementID
{
  public AXMLExportImportDialogElementID(String p_name)
  {
    super(p_name);
  }
  
  // export
  public static AXMLExportImportDialogElementID XML_EXPORT_IMPORT_FILE_NAME = new AXMLExportImportDialogElementID(
      "AXMLExportImportDialogElementID.XML_EXPORT_IMPORT_FILE_NAME");
  public static AXMLExportImportDialogElementID XML_EXPORT_OVERWRITE_FILE = new AXMLExportImportDialogElementID(
      "AXMLExportImportDialogElementID.XML_EXPORT_OVERWRITE_FILE");
  
  //import 
  public static AXMLExportImportDialogElementID XML_IMPORT_CHECKBOX_MERGE = new AXMLExportImportDialogElementID(
      "AXMLExportImportDialogElementID.XML_IMPORT_CHECKBOX_MERGE");
}

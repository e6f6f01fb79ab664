/*
 * Declares the two popup-menu identifiers for exporting to XML and importing XML, each built from
 * a string of its class name and field name for the test framework.
 */
package com.quadetro.aris.client.components.xmlexportimport.testid;

import com.quadetro.framework.testframework.PopupMenuID;

public class AXMLExportImportPopupMenuID extends PopupMenuID
{
  public AXMLExportImportPopupMenuID(String p_name)
  {
    super(p_name);
  }
  
  public static AXMLExportImportPopupMenuID POPUP_EXPORT_TOXML_ID = new AXMLExportImportPopupMenuID(
      "AXMLExportImportPopupMenuID.POPUP_EXPORT_TOXML_ID");
  public static AXMLExportImportPopupMenuID POPUP_IMPORT_XML_ID = new AXMLExportImportPopupMenuID(
      "AXMLExportImportPopupMenuID.POPUP_IMPORT_XML_ID");
}

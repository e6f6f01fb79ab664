/*
 * Declares test-framework identifiers for the folder popup entries that export to XML and import
 * XML, each built from its class and field name.
 */
package com.quadetro.aris.client.components.xmlexportimport.testid;

import com.quadetro.framework.testframework.PopupMenuID;

/**
 * Testframework id for XMLExportImport popup menus.
 */
public class AXMLExportImportPopupMenuID extends PopupMenuID
{

	/**
	 * Konstruktor.
	 * @param id id
	 */
	public AXMLExportImportPopupMenuID(String id)
	{
		super(id);
	}
    
    // folder popup
    public static AXMLExportImportPopupMenuID POPUP_EXPORT_TOXML_ID = 
        new AXMLExportImportPopupMenuID("AXMLExportImportPopupMenuID.POPUP_EXPORT_TOXML_ID");
    
    /**
     * The import entry follows the same naming pattern as the export entry.
     */
    public static AXMLExportImportPopupMenuID POPUP_IMPORT_XML_ID = 
        new AXMLExportImportPopupMenuID("AXMLExportImportPopupMenuID.POPUP_IMPORT_XML_ID");
}

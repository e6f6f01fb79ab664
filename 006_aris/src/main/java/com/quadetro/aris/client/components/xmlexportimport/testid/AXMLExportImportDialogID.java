package com.quadetro.aris.client.components.xmlexportimport.testid;

import com.quadetro.framework.testframework.DialogID;

/**
 * Testframework id for XMLExportImport dialogues.
 */
public class AXMLExportImportDialogID extends DialogID
{
	/**
	 * Konstruktor.
	 * @param id id
	 */
	public AXMLExportImportDialogID(String id)
	{
		// The constants use the form "class name.field name" as their id.
		super(id);
	}
    
    // XML-Export/Import wizard
    public static AXMLExportImportDialogID XML_EXPORT_IMPORT_WIZARD = 
        new AXMLExportImportDialogID("AXMLExportImportDialogID.XML_EXPORT_IMPORT_WIZARD");

}

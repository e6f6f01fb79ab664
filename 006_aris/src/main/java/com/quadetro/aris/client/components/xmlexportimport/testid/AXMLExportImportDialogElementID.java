/*
 * Declares test-framework identifiers for elements of the XML export/import wizard. Each constant
 * passes a string made of its class name and field name to the DialogElementID constructor, which
 * keeps the identifiers distinct from one another.
 */
package com.quadetro.aris.client.components.xmlexportimport.testid;

import com.quadetro.framework.testframework.DialogElementID;

/**
 * Testframework id for XMLExportImport dialogues.
  */
public class AXMLExportImportDialogElementID extends DialogElementID
{
    /*************************************************************
     *                 static Variablen                          *
     *************************************************************/
    
    // XML-Export/Import wizard
    public static AXMLExportImportDialogElementID XML_EXPORT_IMPORT_FILE_NAME = 
        new AXMLExportImportDialogElementID("AXMLExportImportDialogElementID.XML_EXPORT_IMPORT_FILE_NAME");
    
    /**
     * Names the overwrite-file element in the wizard, the counterpart of the overwrite
     * confirmation.
     */
    public static AXMLExportImportDialogElementID XML_EXPORT_OVERWRITE_FILE = 
        new AXMLExportImportDialogElementID("AXMLExportImportDialogElementID.XML_EXPORT_OVERWRITE_FILE");
    
	/**
     * Konstruktor.
	 * @param id id
	 */
	public AXMLExportImportDialogElementID(String id)
	{
		// The id string is passed on unchanged.
		super(id);
	}

}

/*
 * Holds named identifiers for the controls of the WSDL import and export dialogs, so automated
 * tests can address each text-browse field, checkbox, list and button by a fixed id.
 */
package com.quadetro.aris.client.components.wsdlimport.testid;

import com.quadetro.framework.testframework.DialogElementID;

public class AWSDLImportDialogElementID extends DialogElementID
{ 
  /**
   * Passes the id text unchanged to DialogID; each constant below builds it from the class name, a
   * dot and its own field name.
   */
  public AWSDLImportDialogElementID(String id)
  {
    super(id);
  }
  
  /**
   * The id strings are all distinct within this class, so no two controls share an id; a new
   * constant should follow the same ClassName.FIELD pattern to stay unique.
   */
  public static AWSDLImportDialogElementID URL_LOCATION_TEXTBROWSEBUTTON = new AWSDLImportDialogElementID("AWSDLImportDialogElementID.URL_LOCATION_TEXTBROWSEBUTTON");
  public static AWSDLImportDialogElementID TARGET_GROUP_TEXTBROWSEBUTTON = new AWSDLImportDialogElementID("AWSDLImportDialogElementID.TARGET_GROUP_TEXTBROWSEBUTTON");
  public static AWSDLImportDialogElementID EXPORT_DIRECTORY_TEXTBROWSEBUTTON = new AWSDLImportDialogElementID("AWSDLImportDialogElementID.EXPORT_DIRECTORY_TEXTBROWSEBUTTON");
  public static AWSDLImportDialogElementID EXPORT_REFERENCED_XML_SCHEMAS_CHECKBOX = new AWSDLImportDialogElementID("AWSDLImportDialogElementID.EXPORT_REFERENCED_XML_SCHEMAS_CHECKBOX");
  public static AWSDLImportDialogElementID COMPRESS_OUTPUT_FILE_CHECKBOX = new AWSDLImportDialogElementID("AWSDLImportDialogElementID.COMPRESS_OUTPUT_FILE_CHECKBOX");
  public static AWSDLImportDialogElementID OVERWRITE_OUTPUT_FILE_CHECKBOX = new AWSDLImportDialogElementID("AWSDLImportDialogElementID.OVERWRITE_OUTPUT_FILE_CHECKBOX");
  public static AWSDLImportDialogElementID AVAILABLE_OBJECTS_LIST = new AWSDLImportDialogElementID("AWSDLImportDialogElementID.AVAILABLE_OBJECTS_LIST");
  public static AWSDLImportDialogElementID SELECTED_OBJECTS_LIST = new AWSDLImportDialogElementID("AWSDLImportDialogElementID.SELECTED_OBJECTS_LIST");
  public static AWSDLImportDialogElementID ADD_ITEM_BUTTON = new AWSDLImportDialogElementID("AWSDLImportDialogElementID.ADD_ITEM_BUTTON");
  public static AWSDLImportDialogElementID EXPORT_REFERENCED_SD_CHECKBOX = new AWSDLImportDialogElementID("AWSDLImportDialogElementID.EXPORT_REFERENCED_SD_CHECKBOX");
  public static AWSDLImportDialogElementID EXPORT_CONCRETE_SD_SECTION_CHECKBOX = new AWSDLImportDialogElementID("AWSDLImportDialogElementID.EXPORT_CONCRETE_SD_SECTION_CHECKBOX");
}

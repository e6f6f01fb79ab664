/*
 * Defines fixed identifiers for the data-structure and service-description wizards and dialogs, so
 * an AActionDialog can be started under a known id that test code can match.
 */
package com.quadetro.aris.client.components.wsdlimport.testid;

import com.quadetro.framework.testframework.DialogID;

public class AWSDLImportDialogID extends DialogID
{
  public AWSDLImportDialogID(String id)
  {
    super(id);
  }

  public static AWSDLImportDialogID IMPORT_DATA_STRUCTURES_WIZARD = new AWSDLImportDialogID("AWSDLImportDialogID.IMPORT_DATA_STRUCTURES_WIZARD");
  public static AWSDLImportDialogID EXPORT_DATA_STRUCTURES_DIALOG = new AWSDLImportDialogID("AWSDLImportDialogID.EXPORT_DATA_STRUCTURES_DIALOG");

  public static AWSDLImportDialogID IMPORT_SERVICE_DESCRIPTION_WIZARD = new AWSDLImportDialogID("AWSDLImportDialogID.IMPORT_SERVICE_DESCRIPTION_WIZARD");
  /**
   * WSDLExporterImpl passes this id, through toString, when it opens its export settings dialog.
   */
  public static AWSDLImportDialogID EXPORT_SERVICE_DESCRIPTION_WIZARD = new AWSDLImportDialogID("AWSDLImportDialogID.EXPORT_SERVICE_DESCRIPTION_WIZARD");
}

/*
 * Names the popup menu entries for importing and exporting data structures and service
 * descriptions. Each id is built from the class name, a dot and the constant name, so tests can
 * find the entries.
 */
package com.quadetro.aris.client.components.wsdlimport.testid;

import com.quadetro.framework.testframework.PopupMenuID;

public class AWSDLImportPopupMenuID extends PopupMenuID
{
  public static AWSDLImportPopupMenuID POPUP_IMPORT_DATA_STRUCTURES_ID =
    new AWSDLImportPopupMenuID("AWSDLImportPopupMenuID.POPUP_IMPORT_DATA_STRUCTURES_ID");
  public static AWSDLImportPopupMenuID POPUP_EXPORT_DATA_STRUCTURES_ID =
    new AWSDLImportPopupMenuID("AWSDLImportPopupMenuID.POPUP_EXPORT_DATA_STRUCTURES_ID");

  public static AWSDLImportPopupMenuID POPUP_IMPORT_SERVICE_DESCRIPTION_ID =
    new AWSDLImportPopupMenuID("AWSDLImportPopupMenuID.POPUP_IMPORT_SERVICE_DESCRIPTION_ID");
  public static AWSDLImportPopupMenuID POPUP_EXPORT_SERVICE_DESCRIPTION_ID =
    new AWSDLImportPopupMenuID("AWSDLImportPopupMenuID.POPUP_EXPORT_SERVICE_DESCRIPTION_ID");

  /**
   * Forwards the id to PopupMenuID unchanged.
   */
  public AWSDLImportPopupMenuID(String id)
  {
    super(id);
  }
}

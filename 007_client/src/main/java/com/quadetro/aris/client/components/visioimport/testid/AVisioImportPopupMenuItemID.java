/*
 * Defines the action identifiers for the Visio import popup menu entries. The ID strings are
 * prefixed with this class name, so they differ from the menu IDs that share the same constant
 * names.
 */
package com.quadetro.aris.client.components.visioimport.testid;

import com.quadetro.framework.testframework.ActionID;

/**
 * Idents for PopupMenuActions
 */
public class AVisioImportPopupMenuItemID extends ActionID
{
  public static final AVisioImportPopupMenuItemID IMPORT_VDX_ID            = new AVisioImportPopupMenuItemID( "AVisioImportPopupMenuItemID.FILE_IMPORT_VDX_ID" );
  
  public static final AVisioImportPopupMenuItemID CONFIGURE_IMPORT         = new AVisioImportPopupMenuItemID( "AVisioImportPopupMenuItemID.CONFIGURE_IMPORT_ID");
  
  /**
   * The constructor is protected, so subclasses can declare further popup identifiers of this
   * type.
   */
  protected AVisioImportPopupMenuItemID( String actionID )
  {
    super( actionID );
  }
}

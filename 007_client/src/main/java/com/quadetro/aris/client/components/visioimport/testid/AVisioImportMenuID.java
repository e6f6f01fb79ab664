/*
 * Defines the action identifiers for the Visio import menu entries. The constructor is private, so
 * the two constants declared here are the only instances this class can create.
 */
package com.quadetro.aris.client.components.visioimport.testid;

import com.quadetro.framework.testframework.ActionID;

public class AVisioImportMenuID extends ActionID
{
  public static final AVisioImportMenuID IMPORT_VDX_ID            = new AVisioImportMenuID( "AVisioImportMenuID.FILE_IMPORT_VDX_ID" );
  public static final AVisioImportMenuID CONFIGURE_IMPORT             = new AVisioImportMenuID( "AVisioImportMenuID.CONFIGURE_IMPORT" );

  private AVisioImportMenuID( String actionID )
  {
    super( actionID );
  }

}

/*
 * Test identifiers for explorer popup menu entries in three groups: edit entries, server entries
 * and database entries. The constructor is private, so the declared constants are the only
 * instances. Each is named by the class name, a dot, and the constant's own name; new entries keep
 * that pattern.
 */
package com.quadetro.aris.client.components.explorerpool.testid;

import com.quadetro.framework.testframework.PopupMenuID;

public class AExplorerpoolPopupMenuID
  extends PopupMenuID
{
  /**
   * Private, limiting instances to the constants declared here.
   */
  private AExplorerpoolPopupMenuID(String name)
  {
    super(name);
  }

  // edit entries
  public static final AExplorerpoolPopupMenuID POPUP_COPY_ID = 
                            new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_COPY_ID");

  public static final AExplorerpoolPopupMenuID POPUP_PASTE_ID = 
                            new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_PASTE_ID");

  public static final AExplorerpoolPopupMenuID POPUP_CUT_ID = 
                            new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_CUT_ID");
  
  public static final AExplorerpoolPopupMenuID POPUP_DELETE_ID = 
                            new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_DELETE_ID");

  public static final AExplorerpoolPopupMenuID POPUP_RENAME_ID = 
                            new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_RENAME_ID");


  // server popupmenu
  public static final AExplorerpoolPopupMenuID POPUP_SERVER_ADD_ID = 
                            new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_SERVER_ADD_ID");

  /**
   * Server group: add, remove, open, ESR open, login and logout.
   */
  public static final AExplorerpoolPopupMenuID POPUP_SERVER_REMOVE_ID = 
                            new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_SERVER_REMOVE_ID");
  

  public static final AExplorerpoolPopupMenuID POPUP_SERVER_OPEN_ID =
                            new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_SERVER_OPEN_ID");

  /**
   * A separate open entry for ESR servers, distinct from the plain POPUP_SERVER_OPEN_ID above.
   */
  public static final AExplorerpoolPopupMenuID POPUP_ESR_SERVER_OPEN_ID =
                            new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_ESR_SERVER_OPEN_ID");
  
  public static final AExplorerpoolPopupMenuID POPUP_SERVER_LOGIN_ID =
                            new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_SERVER_LOGIN_ID");
  
  public static final AExplorerpoolPopupMenuID POPUP_SERVER_LOGOUT_ID =
                            new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_SERVER_LOGOUT_ID");
  
  
  // database popupmenu
  public static final AExplorerpoolPopupMenuID POPUP_DB_OPEN_ID = 
                            new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_DB_OPEN_ID");

  /**
   * Database group: open, login, logout and restore.
   */
  public static final AExplorerpoolPopupMenuID POPUP_DB_LOGIN_ID =
                            new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_DB_LOGIN_ID");
  
  public static final AExplorerpoolPopupMenuID POPUP_DB_LOGOUT_ID =
                            new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_DB_LOGOUT_ID");
  
  public static final AExplorerpoolPopupMenuID POPUP_DB_RESTORE_ID =
                            new AExplorerpoolPopupMenuID("AExplorerpoolPopupMenuID.POPUP_DB_RESTORE_ID");
  
}

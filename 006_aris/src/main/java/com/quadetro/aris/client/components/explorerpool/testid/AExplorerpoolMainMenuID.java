/*
 * Test identifiers for the explorer's Edit menu actions: copy, cut, paste, delete and rename. The
 * constructor is private, so these five constants are the only instances. Each name is the class
 * name, a dot, and the constant's own name.
 */
package com.quadetro.aris.client.components.explorerpool.testid;

import com.quadetro.framework.testframework.ActionID;

public class AExplorerpoolMainMenuID
  extends ActionID
{
  /**
   * Private so no identifiers can be created outside the constants below.
   */
  private AExplorerpoolMainMenuID(String name)
  {
    super(name);
  }

  /* included action for menu bar in Edit Menu (Explorer) */
  public static final AExplorerpoolMainMenuID EDIT_COPY_ID = 
                            new AExplorerpoolMainMenuID("AExplorerpoolMainMenuID.EDIT_COPY_ID");

  public static final AExplorerpoolMainMenuID EDIT_CUT_ID = 
                            new AExplorerpoolMainMenuID("AExplorerpoolMainMenuID.EDIT_CUT_ID");
                            
  public static final AExplorerpoolMainMenuID EDIT_PASTE_ID = 
                            new AExplorerpoolMainMenuID("AExplorerpoolMainMenuID.EDIT_PASTE_ID");

  public static final AExplorerpoolMainMenuID EDIT_DELETE_ID = 
                            new AExplorerpoolMainMenuID("AExplorerpoolMainMenuID.EDIT_DELETE_ID");

  public static final AExplorerpoolMainMenuID EDIT_RENAME_ID = 
                            new AExplorerpoolMainMenuID("AExplorerpoolMainMenuID.EDIT_RENAME_ID");
}

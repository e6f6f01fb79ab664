/*
 * Test identifiers for general explorer toolbar buttons: refresh, delete, up and add server. The
 * private constructor limits instances to these four constants, each named as the class name plus
 * the constant name.
 */
package com.quadetro.aris.client.components.explorerpool.testid;

import com.quadetro.framework.testframework.ToolBarItemID;

public class AExplorerpoolToolBarItemID
  extends ToolBarItemID
{
  /**
   * Private, so only the constants below exist.
   */
  private AExplorerpoolToolBarItemID(String name)
  {
    super(name);
  }

  /* general toolbar items */
  public static final AExplorerpoolToolBarItemID TB_REFRESH_ID =
                            new AExplorerpoolToolBarItemID("AExplorerpoolToolBarItemID.TB_REFRESH_ID");

  public static final AExplorerpoolToolBarItemID TB_DELETE_ID =
                            new AExplorerpoolToolBarItemID("AExplorerpoolToolBarItemID.TB_DELETE_ID");

  public static final AExplorerpoolToolBarItemID TB_UP_ID =
                            new AExplorerpoolToolBarItemID("AExplorerpoolToolBarItemID.TB_UP_ID");

  public static final AExplorerpoolToolBarItemID TB_BUTTON_ADD_SERVER_ID =
                            new AExplorerpoolToolBarItemID("AExplorerpoolToolBarItemID.TB_BUTTON_ADD_SERVER_ID");
  
}

/*
 * Test identifiers for four explorer trees: the explorer tree, two multi-server trees and an admin
 * tree. The private constructor keeps these constants as the only instances.
 */
package com.quadetro.aris.client.components.explorerpool.testid;

import com.quadetro.framework.testframework.TreeID;

public class AExplorerpoolTreeID
  extends TreeID
{
  /**
   * Private, so no further tree identifiers can be created.
   */
  private AExplorerpoolTreeID(String name)
  {
    super(name);
  }

  public static final AExplorerpoolTreeID EXPLORER_TREE_ID =
                            new AExplorerpoolTreeID("AExplorerpoolTreeID.EXPLORER_TREE_ID");

  public static final AExplorerpoolTreeID DESIGNER_MULTI_SRV_TREE_ID =
                            new AExplorerpoolTreeID("AExplorerpoolTreeID.DESIGNER_MULTI_SRV_TREE_ID");

  public static final AExplorerpoolTreeID ADMIN_TREE_ID =
                            new AExplorerpoolTreeID("AExplorerpoolTreeID.ADMIN_TREE_ID");
  
  public static final AExplorerpoolTreeID MATRIX_MULTI_SRV_TREE_ID =
                            new AExplorerpoolTreeID("AExplorerpoolTreeID.MATRIX_MULTI_SRV_TREE_ID");
}

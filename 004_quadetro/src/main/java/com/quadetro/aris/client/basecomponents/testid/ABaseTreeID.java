package com.quadetro.aris.client.basecomponents.testid;

import com.quadetro.framework.testframework.TreeID;

/**
 * Adds a new explorer tree id for testing and automation purpose.
 */
public class ABaseTreeID extends TreeID {

  /**
   * Private, so the only tree ids of this type are the constants declared here.
   */
  private ABaseTreeID(String msg) {
    super(msg);
  }
  
  public static final ABaseTreeID EXPLORER_TREE_ID = new ABaseTreeID("ABaseTreeID.EXPLORER_TREE_ID");
}

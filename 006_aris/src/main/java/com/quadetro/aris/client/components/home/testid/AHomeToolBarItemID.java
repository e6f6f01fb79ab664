/*
 * Defines a fixed set of home toolbar item identifiers for the test framework. Because the
 * constructor is private, these five constants are the only instances, and each name string is the
 * class name followed by the field name.
 */
package com.quadetro.aris.client.components.home.testid;

import com.quadetro.framework.testframework.ToolBarItemID;

public class AHomeToolBarItemID extends ToolBarItemID {

  private AHomeToolBarItemID(String name) {
    super(name);
  }

  public static final AHomeToolBarItemID TB_REFRESH_ID 		 = new AHomeToolBarItemID("AHomeToolBarItemID.TB_REFRESH_ID");
  public static final AHomeToolBarItemID TB_PROPERTIES_ID  = new AHomeToolBarItemID("AHomeToolBarItemID.TB_PROPERTIES_ID");
  public static final AHomeToolBarItemID TB_NEW_MODEL_ID   = new AHomeToolBarItemID("AHomeToolBarItemID.TB_NEW_MODEL_ID");
  public static final AHomeToolBarItemID TB_START_REPORT_ID = new AHomeToolBarItemID("AHomeToolBarItemID.TB_START_REPORT_ID");
  public static final AHomeToolBarItemID TB_SAVE_MODEL_ID  = new AHomeToolBarItemID("AHomeToolBarItemID.TB_SAVE_MODEL_ID");
}

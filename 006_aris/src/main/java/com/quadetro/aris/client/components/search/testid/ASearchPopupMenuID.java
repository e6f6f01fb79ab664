/*
 * Supplies three fixed test identifiers for search popup menu entries, each built from a name
 * string of class name, dot and constant name.
 */
package com.quadetro.aris.client.components.search.testid;

import com.quadetro.framework.testframework.PopupMenuID;

public class ASearchPopupMenuID extends PopupMenuID
{
  /**
   * Private, so only these constants can exist.
   */
  private ASearchPopupMenuID (String sName)
  {
    super(sName);
  }
  
  public final static ASearchPopupMenuID POPUP_DELETE_ID = new ASearchPopupMenuID("ASearchPopupMenuID.POPUP_DELETE_ID");
  public final static ASearchPopupMenuID POPUP_COPY_ID   = new ASearchPopupMenuID("ASearchPopupMenuID.POPUP_COPY_ID");
  public final static ASearchPopupMenuID POPUP_FIND_ID   = new ASearchPopupMenuID("ASearchPopupMenuID.POPUP_FIND_ID");
}

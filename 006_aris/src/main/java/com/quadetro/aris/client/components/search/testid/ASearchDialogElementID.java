/*
 * Defines the fixed set of test identifiers for elements of a search dialog. Each constant wraps a
 * name string made of the class name, a dot and the constant name, and no other instances can be
 * created.
 */
package com.quadetro.aris.client.components.search.testid;

import com.quadetro.framework.testframework.DialogElementID;

public class ASearchDialogElementID extends DialogElementID
{
  /**
   * Private, so the four constants below are the only instances.
   */
  private ASearchDialogElementID (String sName)
  {
    super(sName);
  }
  public static ASearchDialogElementID SEARCH_DIALOG_ID         = new ASearchDialogElementID("ASearchDialogElementID.SEARCH_DIALOG_ID"); 
  public static ASearchDialogElementID SEARCH_TEXT_ID           = new ASearchDialogElementID("ASearchDialogElementID.SEARCH_TEXT_ID"); 
  public static ASearchDialogElementID START_STOP_BUTTON_ID     = new ASearchDialogElementID("ASearchDialogElementID.START_STOP_BUTTON_ID"); 
  public static ASearchDialogElementID SEARCH_TERM_COMBO_BOX_ID = new ASearchDialogElementID("ASearchDialogElementID.SEARCH_TERM_COMBO_BOX_ID");
}

package com.quadetro.aris.client.components.changemanagement.gui.dialog;

import com.quadetro.framework.testframework.DialogElementID;

/**
 * Class for handling unique IDs for controls used in pop-up dialogs.
 */
public class AFrameworkDialogElementID extends DialogElementID {

  /** OK button */
  public static final AFrameworkDialogElementID OK = new AFrameworkDialogElementID("GUITESTID_BUTTON_OK");
  
  /** CANCEL button */
  public static final AFrameworkDialogElementID CANCEL = new AFrameworkDialogElementID("GUITESTID_BUTTON_CANCEL");
  
  /** CLOSE button */
  public static final AFrameworkDialogElementID CLOSE = new AFrameworkDialogElementID("GUITESTID_BUTTON_CLOSE");
  
  /** HELP button */
  public static final AFrameworkDialogElementID HELP = new AFrameworkDialogElementID("GUITESTID_BUTTON_HELP");
  

  /**
   * The constructor is private, so the four button IDs above are the only instances.
   */
  private AFrameworkDialogElementID(String elementID) {
    super(elementID);
  }

}

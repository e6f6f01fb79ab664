package com.quadetro.aris.client.components.bpel.testid;

import com.quadetro.framework.testframework.DialogElementID;

/**
 * BPEL-spezifische UI-Element-Id DialogElementID
 *
 *
 */
public class ABPELDialogElementID extends DialogElementID {

  /**
   * Each id string is the class name plus the field name. The constructor is private, so these
   * constants are the only instances.
   */
  public static ABPELDialogElementID TEXTFIELD_FOLDER_NAME_ID        = 
      new ABPELDialogElementID("ABPELDialogElementID.TEXTFIELD_FOLDER_NAME_ID");  
  
  public static ABPELDialogElementID CHECKBOX_EXPORT_EXTENSIONS_ID        = 
      new ABPELDialogElementID("ABPELDialogElementID.CHECKBOX_EXPORT_EXTENSIONS_ID");
  
  
  /**
   * Constructor for the internal use in this class.
   * <br><br>
   * <i>Should not be used by a client</i>
   *  
   * @param id the id as a string
   */
  private ABPELDialogElementID(String id) {
    super(id);
  }
}

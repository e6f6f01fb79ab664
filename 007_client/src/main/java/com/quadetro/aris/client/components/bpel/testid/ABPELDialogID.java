package com.quadetro.aris.client.components.bpel.testid;

import com.quadetro.framework.testframework.DialogID;

/**
 * BPEL-spezifische UI-Dialog-Id DialogID .
 *
 *
 */
public class ABPELDialogID extends DialogID {

  /**
   * The id string repeats the class and field name. No other instances can be made, because the
   * constructor is private.
   */
  public static ABPELDialogID IN_BPEL_WSDL_FORMAT_ID                   = 
      new ABPELDialogID("ABPELDialogID.IN_BPEL_WSDL_FORMAT_ID");  
  
  /**
   * Constructor for the internal use in this class.
   * <br><br>
   * <i>Should not be used by a client</i>
   *  
   * @param id the id as a string
   */
  private ABPELDialogID(String id) {
    super(id);
  }
}

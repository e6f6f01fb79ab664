package com.quadetro.aris.client.components.testcompositionenvironment.testid;

import com.quadetro.framework.testframework.DialogID;

/**
 * ID class is used by the test framework to identify elements in the UI.
 */
public class ATCEDialogTestId extends DialogID
{
  /** 
   * Dialog for creating new Test composition environment projects.
   */
  public static final ATCEDialogTestId NEW_TCE_PROJECT_WIZARD = new ATCEDialogTestId("ATCEDialogTestId.NEW_TCE_PROJECT_WIZARD");
  
  /**
   * Each id string is the class name plus the constant name, which keeps ids distinct across these
   * classes.
   */
  public ATCEDialogTestId(String id)
  {
    super(id);
  }
}

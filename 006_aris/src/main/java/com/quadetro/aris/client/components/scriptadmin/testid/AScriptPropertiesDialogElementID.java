/*
 * Holds two static element identifiers, each passing a string of class and field name to
 * DialogElementID.
 */
package com.quadetro.aris.client.components.scriptadmin.testid;

import com.quadetro.framework.testframework.DialogElementID;

/**
 * TestFramework:
 * classes to preserve uniquemente dialogentries
 */
public class AScriptPropertiesDialogElementID extends DialogElementID
{
  public static AScriptPropertiesDialogElementID EVENT_RADIOBUTTON_ID = new AScriptPropertiesDialogElementID("AScriptPropertiesDialogElementID.EVENT_RADIOBUTTON_ID");
  public static AScriptPropertiesDialogElementID SELECT_EVENT_BUTTON_ID = new AScriptPropertiesDialogElementID("AScriptPropertiesDialogElementID.SELECT_EVENT_BUTTON_ID");

  /**
   * The private constructor keeps callers outside this class from creating further identifiers.
   */
  private AScriptPropertiesDialogElementID(String strID)
  {
    super(strID);
  }
}

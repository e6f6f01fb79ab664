/*
 * Holds the test-framework identifiers for two elements of the model generation wizard dialog,
 * each tagged with a fixed string key.
 */
package com.quadetro.aris.client.components.modelgeneration.testid;

import com.quadetro.framework.testframework.DialogElementID;

public class AModelGenWizardDialogElementID
  extends DialogElementID
{
  /**
   * Package-private, so only code in this package can create new identifiers.
   */
  AModelGenWizardDialogElementID(String str)
  {
    super(str);
  }
  
  public static AModelGenWizardDialogElementID GEN_MODEL_NAME = new AModelGenWizardDialogElementID("AModelGenWizardDialogElementID.GEN_MODEL_NAME");
  public static AModelGenWizardDialogElementID GEN_MODEL_ASSIGNMENT_LEVEL = new AModelGenWizardDialogElementID("AModelGenWizardDialogElementID.GEN_MODEL_ASSIGNMENT_LEVEL");
}

/*
 * Declares the single test-framework identifier for the model generation wizard dialog, keyed by a
 * fixed string.
 */
package com.quadetro.aris.client.components.modelgeneration.testid;

import com.quadetro.framework.testframework.DialogID;

public class AModelGenWizardDialogID
  extends DialogID
{
  public AModelGenWizardDialogID(String str)
  {
    super(str);
  }
  
  public static final AModelGenWizardDialogID MODEL_GENERATION_WIZARD = new AModelGenWizardDialogID("AModelGenWizardDialogID.MODEL_GENERATION_WIZARD");
}

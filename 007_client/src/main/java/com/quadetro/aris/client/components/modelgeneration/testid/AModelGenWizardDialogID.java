/*
 * Holds one constant test identifier for the model generation wizard dialog, with a name string
 * that starts with the class name.
 */
package com.quadetro.aris.client.components.modelgeneration.testid;

import com.quadetro.framework.testframework.DialogID;

/**
 * Test id for the model generation wizard dialog.
 *
 */
public class AModelGenWizardDialogID extends DialogID {
    public static final AModelGenWizardDialogID MODEL_GENERATION_WIZARD = new AModelGenWizardDialogID("AModelGenWizardDialogID.MODEL_GENERATION_WIZARD");

    public AModelGenWizardDialogID(final String name) {
        super(name);
    }
}

/*
 * Test identifiers for two elements of the model generation wizard dialog. Each name string starts
 * with the class name. The constructor is package-private, so only classes in this package can
 * create more identifiers.
 */
package com.quadetro.aris.client.components.modelgeneration.testid;

import com.quadetro.framework.testframework.DialogElementID;

/**
 * Test ids for the elements of the model generation wizard dialog.
 *
 */
public class AModelGenWizardDialogElementID extends DialogElementID {
    public static AModelGenWizardDialogElementID GEN_MODEL_NAME = new AModelGenWizardDialogElementID("AModelGenWizardDialogElementID.GEN_MODEL_NAME");
    public static AModelGenWizardDialogElementID GEN_MODEL_ASSIGNMENT_LEVEL = new AModelGenWizardDialogElementID("AModelGenWizardDialogElementID.GEN_MODEL_ASSIGNMENT_LEVEL");

    AModelGenWizardDialogElementID(String name) {
        super(name);
    }
}

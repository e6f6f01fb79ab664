/*
 * Single test identifier for the merge model wizard dialog; the package-private constructor limits
 * new instances to this package.
 */
package com.quadetro.aris.client.components.merge.testid;

import com.quadetro.framework.testframework.DialogID;

/**
 * Dialog ids for merge wizard dialog.<br>
 */
public class AMergeWizardDialogID extends DialogID {

    public static AMergeWizardDialogID MERGE_MODEL_WIZARD_ID = new AMergeWizardDialogID("AMergeWizardDialogID MERGE_MODEL_WIZARD_ID");

    AMergeWizardDialogID(String value) {

        super(value);
    }

}

/*
 * Test identifiers for elements of the merge wizard dialog: the model assignment level control and
 * the yes and no choices for merging attributes.
 */
package com.quadetro.aris.client.components.merge.testid;

import com.quadetro.framework.testframework.DialogElementID;

/**
 * Element IDs for the merge wizard dialog.<br>
 */
public class AMergeWizardDialogElementID extends DialogElementID {

    public static AMergeWizardDialogElementID MODEL_ASSIGNMENT_LEVEL = 
                    new AMergeWizardDialogElementID("AMergeWizardDialogElementID.MODEL_ASSIGNMENT_LEVEL");

    public static AMergeWizardDialogElementID RADIO_MERGE_ATTRIBUTES_YES = 
                    new AMergeWizardDialogElementID("AMergeWizardDialogElementID.RADIO_MERGE_ATTRIBUTES_YES");
    
    public static AMergeWizardDialogElementID RADIO_MERGE_ATTRIBUTES_NO = 
        new AMergeWizardDialogElementID("AMergeWizardDialogElementID.RADIO_MERGE_ATTRIBUTES_NO");
    
    /**
     * The constructor is public, unlike the one for the popup menu ids, so other code can create
     * further element ids.
     */
    public AMergeWizardDialogElementID(String value) {

        super(value);
    }
}

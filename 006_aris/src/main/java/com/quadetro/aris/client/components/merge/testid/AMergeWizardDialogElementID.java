/*
 * Supplies one dialog-element identifier, for the model assignment level of the merge wizard;
 * because the constructor is public, other code can still create further IDs.
 */
package com.quadetro.aris.client.components.merge.testid;

import com.quadetro.framework.testframework.DialogElementID;

public class AMergeWizardDialogElementID extends DialogElementID
{

	public static AMergeWizardDialogElementID MODEL_ASSIGNMENT_LEVEL = new AMergeWizardDialogElementID("AMergeWizardDialogElementID MODEL_ASSIGNMENT_LEVEL");

	public AMergeWizardDialogElementID(String id)
	{
		super(id);
	}

}

/*
 * Holds the one dialog identifier of the merge-model wizard; the package-private constructor keeps
 * other IDs inside this package.
 */
package com.quadetro.aris.client.components.merge.testid;

import com.quadetro.framework.testframework.DialogID;

public class AMergeWizardDialogID extends DialogID
{
	AMergeWizardDialogID(String id)
	{
		super(id);
	}

	public static AMergeWizardDialogID MERGE_MODEL_WIZARD_ID = new AMergeWizardDialogID("AMergeWizardDialogID MERGE_MODEL_WIZARD_ID");

}

/*
 * Holds two shared dialog identifiers, one for the new-form dialog and one for the save-form
 * dialog, each handing its string to DialogID.
 */
package com.quadetro.aris.client.components.age.formeditor.profile.testid;

import com.quadetro.framework.testframework.DialogID;

public class AFormEditorDialogID extends DialogID {

	public static final AFormEditorDialogID NewAFormDialogID = new AFormEditorDialogID("AFormEditorDialogID.NewAForm");
	public static final AFormEditorDialogID SaveAFormDialogID = new AFormEditorDialogID("AFormEditorDialogID.SaveAForm");

	protected AFormEditorDialogID(String id) {
		super(id);
	}
}

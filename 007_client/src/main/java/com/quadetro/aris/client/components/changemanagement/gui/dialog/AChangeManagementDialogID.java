/*
 * Declares identifiers for the proposal, change-management and history dialogs as shared constants
 * of the framework DialogID type. The constructor is private, so no other instances of this class
 * can be made.
 */
package com.quadetro.aris.client.components.changemanagement.gui.dialog;

import com.quadetro.framework.testframework.DialogID;

public class AChangeManagementDialogID extends DialogID {

	/**DIALOG IDs*/
	public static final AChangeManagementDialogID PROPOSAL					= new AChangeManagementDialogID("TEST_ID_DIALOG_PROPOSAL");
	public static final AChangeManagementDialogID CHANGEMANAGEMENT			= new AChangeManagementDialogID("TEST_ID_DIALOG_CHANGEMANAGEMENT");
	public static final AChangeManagementDialogID HISTORY					= new AChangeManagementDialogID("TEST_ID_DIALOG_HISTORY");
	
	
	/**
	 * creates a new AChangeManagementDialogID with the given id
	 * @param idString
	 */
	private AChangeManagementDialogID(final String idString) {
		super(idString);
	}

}

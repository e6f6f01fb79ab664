/*
 * Declares identifiers for whole dialogs, a report wizard and a property dialog. Its protected
 * constructor lets subclasses and this package add more.
 */
package com.quadetro.aris.client.components.basecomponents.testid;

import com.quadetro.framework.testframework.DialogID;

public class ABaseComponentsDialogID extends DialogID {
	protected ABaseComponentsDialogID(String name) {
		super(name);
	}

	public static final ABaseComponentsDialogID REPORT_WIZARD_ID = new ABaseComponentsDialogID(
			"ABaseComponentsDialogID.REPORT_WIZARD_ID");
	public static final ABaseComponentsDialogID PROPERTY_DIALOG_ID = new ABaseComponentsDialogID(
			"ABaseComponentsDialogID.PROPERTY_DIALOG_ID");

}

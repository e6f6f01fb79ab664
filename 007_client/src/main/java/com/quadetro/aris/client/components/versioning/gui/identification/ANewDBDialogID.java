/*
 * Declares a single dialog identifier constant; the public constructor still lets other code
 * create further instances.
 */
package com.quadetro.aris.client.components.versioning.gui.identification;

import com.quadetro.framework.testframework.DialogID;

public class ANewDBDialogID extends DialogID {
	public static final ANewDBDialogID NEW_DATABASE_DIALOG_ID = new ANewDBDialogID("TEST_ID_DIALOG_NEW_DATABASE");

	public ANewDBDialogID(String name) {
		super(name);		
	}
}

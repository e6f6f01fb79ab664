/*
 * Test identifiers for the explorer's create-model dialog and wizard and its create-object dialog.
 * The private constructor limits them to these three constants, each wrapping the class name
 * joined to the constant name.
 */
package com.quadetro.aris.client.components.ariswebexplorer.testid;

import com.quadetro.framework.testframework.DialogID;

public class AExplorerDialogID extends DialogID {

	public static final AExplorerDialogID CREATE_MODEL_DIALOG = new AExplorerDialogID("AExplorerDialogID.CREATE_MODEL_DIALOG");
	public static final AExplorerDialogID CREATE_MODEL_WIZARD = new AExplorerDialogID("AExplorerDialogID.CREATE_MODEL_WIZARD");
	public static final AExplorerDialogID CREATE_OBJECT_DIALOG = new AExplorerDialogID("AExplorerDialogID.CREATE_OBJECT_DIALOG");

	private AExplorerDialogID(String id) {
		super(id);
	}
}

/*
 * Declares named dialog identifiers. Each one wraps a string passed to the DialogID superclass, so
 * other code can refer to these dialogs by constant.
 */
package com.quadetro.aris.client.components.ariswebexplorer.testid;

import com.quadetro.framework.testframework.DialogID;

public class AExplorerDialogID extends DialogID {
	/**
	 * Private, so the constants below are the only instances outside code can use.
	 */
	private AExplorerDialogID(String id) {
		super(id);
	}

	/** Create model */
	public final static AExplorerDialogID CREATE_MODEL_DIALOG = new AExplorerDialogID("AExplorerDialogID.CREATE_MODEL_DIALOG");
	/** Create object */
	public final static AExplorerDialogID CREATE_OBJECT_DIALOG = new AExplorerDialogID("AExplorerDialogID.CREATE_OBJECT_DIALOG");
	
	
}

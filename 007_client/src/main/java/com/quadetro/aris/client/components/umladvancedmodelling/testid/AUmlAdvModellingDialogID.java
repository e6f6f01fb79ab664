/*
 * Fixed identifiers for the advanced UML modelling dialogs themselves, each a single static
 * instance wrapping a debug ID formed from the class name and the constant name.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.testid;

import com.quadetro.framework.testframework.DialogID;

public class AUmlAdvModellingDialogID extends DialogID {

	public static final AUmlAdvModellingDialogID UML_ACTION_DIALOG = 					new AUmlAdvModellingDialogID("AUmlAdvModellingDialogID.UML_ACTION_DIALOG");
	public static final AUmlAdvModellingDialogID UML_GETTER_SETTER_DIALOG = 			new AUmlAdvModellingDialogID("AUmlAdvModellingDialogID.UML_GETTER_SETTER_DIALOG");
	public static final AUmlAdvModellingDialogID SELECT_MODEL_DIALOG = 					new AUmlAdvModellingDialogID("AUmlAdvModellingDialogID.SELECT_MODEL_DIALOG");
	public static final AUmlAdvModellingDialogID SELECT_PACKAGE_DIALOG = 				new AUmlAdvModellingDialogID("AUmlAdvModellingDialogID.SELECT_PACKAGE_DIALOG");

	/**
	 * Private, so only the four constants above exist.
	 */
	private AUmlAdvModellingDialogID(String debugId) {
		super(debugId);
	}

}

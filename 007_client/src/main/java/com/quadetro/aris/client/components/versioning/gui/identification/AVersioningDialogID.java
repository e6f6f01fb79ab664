/*
 * Names five versioning dialogs as static dialog identifier constants, each keyed by the class
 * name, a dot and the field name.
 */
package com.quadetro.aris.client.components.versioning.gui.identification;

import com.quadetro.framework.testframework.DialogID;

public class AVersioningDialogID extends DialogID {
	public static final AVersioningDialogID NEWVERSION_DIALOG = new AVersioningDialogID(
			"AVersioningDialogID.NEWVERSION_DIALOG");

	public static final AVersioningDialogID MODELSELECTION_DIALOG = new AVersioningDialogID(
			"AVersioningDialogID.MODELSELECTION_DIALOG");

	public static final AVersioningDialogID CHANGELISTINFO_DIALOG = new AVersioningDialogID(
			"AVersioningDialogID.CHANGELISTINFO_DIALOG");

	public static final AVersioningDialogID BACKUPDB_DIALOG = new AVersioningDialogID(
			"AVersioningDialogID.BACKUPDB_DIALOG");

	public static final AVersioningDialogID RESTOREDB_DIALOG = new AVersioningDialogID(
			"AVersioningDialogID.RESTOREDB_DIALOG");

	/**
	 * The constructor is public, so other code can create dialog identifiers beyond these five,
	 * the same as in the new database dialog identifier class.
	 */
	public AVersioningDialogID(String name) {
		super(name);
	}
}

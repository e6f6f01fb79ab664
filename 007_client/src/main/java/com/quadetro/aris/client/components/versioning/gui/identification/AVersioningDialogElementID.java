/*
 * Defines dialog element identifiers for versioning checkboxes, a button and two numeric spinners
 * as static constants, each keyed by the class name, a dot and the field name.
 */
package com.quadetro.aris.client.components.versioning.gui.identification;

import com.quadetro.framework.testframework.DialogElementID;

public class AVersioningDialogElementID extends DialogElementID {

	public static final AVersioningDialogElementID CHECKBOX_ALL_REVISIONS = new AVersioningDialogElementID(
			"AVersioningDialogElementID.CHECKBOX_ALL_REVISIONS");

	public static final AVersioningDialogElementID CHECKBOX_ALL_CHANGELISTS = new AVersioningDialogElementID(
			"AVersioningDialogElementID.CHECKBOX_ALL_CHANGELISTS");

	/**
	 * This differs from BUTTON_CHOOSE_ID in AVersioningTestID, which has the same base type but
	 * uses the key GUITESTID_CHOOSE_BUTTON.
	 */
	public static final AVersioningDialogElementID CHOOSE_BUTTON = new AVersioningDialogElementID(
			"AVersioningDialogElementID.CHOOSE_BUTTON");

	
	public static final AVersioningDialogElementID NUMERIC_FIELD_CHANGELIST_SPINNER_ID = new AVersioningDialogElementID(
			"AVersioningDialogElementID.NUMERIC_FIELD_CHANGELIST_SPINNER_ID");
	
	
	public static final AVersioningDialogElementID NUMERIC_FIELD_REVISION_SPINNER_ID = new AVersioningDialogElementID(
			"AVersioningDialogElementID.NUMERIC_FIELD_REVISION_SPINNER_ID");

	
	/**
	 * The constructor is private, so these five constants are the only instances of this class.
	 */
	private AVersioningDialogElementID(String name) {
		super(name);
	}

}

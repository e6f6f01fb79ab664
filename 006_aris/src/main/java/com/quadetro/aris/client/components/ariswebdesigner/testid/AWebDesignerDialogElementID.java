/*
 * Declares test-framework identifiers for web designer dialog elements as typed constants. Each
 * constant's identifier string is the class name, a dot and the constant's own name.
 */
package com.quadetro.aris.client.components.ariswebdesigner.testid;

import com.quadetro.framework.testframework.DialogElementID;

/**
 *
 * AWebDesignerDialogElementID extends the DialogElementID to add specific IDs to Web Designer.
 *
 */
public class AWebDesignerDialogElementID extends DialogElementID {
	public static final AWebDesignerDialogElementID ROW_OR_COLUMN_VALUE_TEXT_FIELD_ID = new AWebDesignerDialogElementID("AWebDesignerDialogElementID.ROW_OR_COLUMN_VALUE_TEXT_FIELD_ID");

	public static final AWebDesignerDialogElementID INSERT_ROW_OR_COLUMN_DIALOG_ID = new AWebDesignerDialogElementID("AWebDesignerDialogElementID.INSERT_ROW_OR_COLUMN_DIALOG_ID");

	public static final AWebDesignerDialogElementID TABLE_IMPLICIT_EDGES = new AWebDesignerDialogElementID("AWebDesignerDialogElementID.TABLE_IMPLICIT_EDGES");

	public static final AWebDesignerDialogElementID CHECKBOX_IMLICIT_CONNECTIONS = new AWebDesignerDialogElementID("AWebDesignerDialogElementID.CHECKBOX_IMLICIT_CONNECTIONS");

	/**
	 * Constructor.
	 *
	 * @param p_id
	 * 		Identifier String
	 */
	public AWebDesignerDialogElementID (String p_id) {
		// Passes the identifier string unchanged to DialogElementID.
		super(p_id);
	}

}

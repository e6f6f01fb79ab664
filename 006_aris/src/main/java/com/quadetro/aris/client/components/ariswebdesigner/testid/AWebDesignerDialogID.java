package com.quadetro.aris.client.components.ariswebdesigner.testid;

import com.quadetro.framework.testframework.DialogID;

/**
 *
 * AWebDesignerDialogID extends the DialogID to add specific IDs to Web Designer.
 *
 */
public class AWebDesignerDialogID extends DialogID {
	/**
	 * Each ID string is the class name, a dot, and the constant name.
	 */
	public static final AWebDesignerDialogID IMPLICIT_EDGES_DIALOG_ID = new AWebDesignerDialogID("AWebDesignerDialogID.IMPLICIT_EDGES_DIALOG_ID");

	public static final AWebDesignerDialogID ADD_ATTRIBUTES_DIALOG_ID = new AWebDesignerDialogID("AWebDesignerDialogID.ADD_ATTRIBUTES_DIALOG_ID");

	/**
	 * Constructor.
	 *
	 * @param p_id
	 * 		Identifier String
	 */
	private AWebDesignerDialogID (String p_id) {
		// The private constructor limits the IDs to the constants declared here.
		super(p_id);
	}

}

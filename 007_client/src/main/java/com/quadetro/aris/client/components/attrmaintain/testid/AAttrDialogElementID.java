/*
 * Declares a fixed set of typed test-framework identifiers for the controls of the attribute
 * dialog: its checkboxes, radio buttons, buttons, delete-item check list and attribute table.
 */
package com.quadetro.aris.client.components.attrmaintain.testid;

import com.quadetro.framework.testframework.DialogElementID;

/**
 * AAttrDialog ID constants.
 */
public class AAttrDialogElementID extends DialogElementID {

	/**
	 * Private, so the constants below are the only instances and no other code can create new
	 * identifiers of this type.
	 */
	private AAttrDialogElementID(String dialogElementID) {
		super(dialogElementID);
	}

	/**
	 * Each identifier string is the class name, a dot and the constant's own name; a new constant
	 * should follow the same pattern so that its string stays unique and readable.
	 */
	public static final AAttrDialogElementID CHECKBOX_GROUPS = new AAttrDialogElementID("AAttrDialogElementID.CHECKBOX_GROUPS");
    public static final AAttrDialogElementID CHECKBOX_MODELS = new AAttrDialogElementID("AAttrDialogElementID.CHECKBOX_MODELS");
    public static final AAttrDialogElementID CHECKBOX_OBJECTS = new AAttrDialogElementID("AAttrDialogElementID.CHECKBOX_OBJECTS");
    public static final AAttrDialogElementID CHECKBOX_CONNECTION_TYPES = new AAttrDialogElementID("AAttrDialogElementID.CHECKBOX_CONNECTION_TYPES");
    public static final AAttrDialogElementID CHECKBOX_USERS = new AAttrDialogElementID("AAttrDialogElementID.CHECKBOX_USERS");
    public static final AAttrDialogElementID CHECKBOX_USER_GROUPS = new AAttrDialogElementID("AAttrDialogElementID.CHECKBOX_USER_GROUPS");
    public static final AAttrDialogElementID CHECKBOX_FONTS = new AAttrDialogElementID("AAttrDialogElementID.CHECKBOX_FONTS");
    public static final AAttrDialogElementID CHECKLISTBOX_DELETE_ITEMS = new AAttrDialogElementID("AAttrDialogElementID.CHECKLISTBOX_DELETE_ITEMS");
    public static final AAttrDialogElementID RADIOBUTTON_MAINTAIN_ATTRS = new AAttrDialogElementID("AAttrDialogElementID.RADIOBUTTON_MAINTAIN_ATTRS");
    public static final AAttrDialogElementID RADIOBUTTON_DELETE_ATTRS = new AAttrDialogElementID("AAttrDialogElementID.RADIOBUTTON_DELETE_ATTRS");
    public static final AAttrDialogElementID BUTTON_ADD_ATTRIBUTE = new AAttrDialogElementID("AAttrDialogElementID.BUTTON_ADD_ATTRIBUTE");
    public static final AAttrDialogElementID BUTTON_DELETE_ATTRIBUTE = new AAttrDialogElementID("AAttrDialogElementID.BUTTON_DELETE_ATTRIBUTE");
    public static final AAttrDialogElementID CHECKBOX_OVERWRITE_EXISTING_ATTRS = new AAttrDialogElementID("AAttrDialogElementID.CHECKBOX_OVERWRITE_EXISTING_ATTRS");
    public static final AAttrDialogElementID TABLE_ATTRS = new AAttrDialogElementID("AAttrDialogElementID.TABLE_ATTRS");
    
}

/*
 * Fixed identifiers for elements of the advanced UML modelling dialogs, each built once as a
 * static instance wrapping a debug ID string. The private constructor means these constants are
 * the only instances, so test code refers to dialog elements through them. Each string is the
 * class name, a dot and the constant name.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.testid;

import com.quadetro.framework.testframework.DialogElementID;

public class AUmlAdvModellingDialogElementID extends DialogElementID {

	/**
	 * Identifiers for the lists, buttons, checkboxes, visibility combo boxes and prefix fields
	 * used in the dialogs; the getter and setter ones come in matching pairs.
	 */
	public static final AUmlAdvModellingDialogElementID LIST_ACTION_LIST = new AUmlAdvModellingDialogElementID("AUmlAdvModellingDialogElementID.LIST_ACTION_LIST");
	public static final AUmlAdvModellingDialogElementID ATTRIBUTES_LIST = new AUmlAdvModellingDialogElementID("AUmlAdvModellingDialogElementID.ATTRIBUTES_LIST");
	public static final AUmlAdvModellingDialogElementID OPERATIONS_LIST = new AUmlAdvModellingDialogElementID("AUmlAdvModellingDialogElementID.OPERATIONS_LIST");
	public static final AUmlAdvModellingDialogElementID CREATE_GETTER_SETTER_BUTTON = new AUmlAdvModellingDialogElementID("AUmlAdvModellingDialogElementID.CREATE_GETTER_SETTER_BUTTON");
	public static final AUmlAdvModellingDialogElementID NEW_ATTRIBUTE_BUTTON = new AUmlAdvModellingDialogElementID("AUmlAdvModellingDialogElementID.NEW_ATTRIBUTE_BUTTON");
	public static final AUmlAdvModellingDialogElementID CREATE_GETTER_CHECKBOX = new AUmlAdvModellingDialogElementID("AUmlAdvModellingDialogElementID.CREATE_GETTER_CHECKBOX");
	public static final AUmlAdvModellingDialogElementID CREATE_SETTER_CHECKBOX = new AUmlAdvModellingDialogElementID("AUmlAdvModellingDialogElementID.CREATE_SETTER_CHECKBOX");
	public static final AUmlAdvModellingDialogElementID GETTER_VISIBILITY_COMBOBOX = new AUmlAdvModellingDialogElementID("AUmlAdvModellingDialogElementID.GETTER_VISIBILITY_COMBOBOX");
	public static final AUmlAdvModellingDialogElementID SETTER_VISIBILITY_COMBOBOX = new AUmlAdvModellingDialogElementID("AUmlAdvModellingDialogElementID.SETTER_VISIBILITY_COMBOBOX");
	public static final AUmlAdvModellingDialogElementID GETTER_PREFIX = new AUmlAdvModellingDialogElementID("AUmlAdvModellingDialogElementID.GETTER_PREFIX");
	public static final AUmlAdvModellingDialogElementID SETTER_PREFIX = new AUmlAdvModellingDialogElementID("AUmlAdvModellingDialogElementID.SETTER_PREFIX");
	public static final AUmlAdvModellingDialogElementID NEW_DIAGRAM_BUTTON = new AUmlAdvModellingDialogElementID("AUmlAdvModellingDialogElementID.NEW_DIAGRAM_BUTTON");
	public static final AUmlAdvModellingDialogElementID NEW_PACKAGE_BUTTON = new AUmlAdvModellingDialogElementID("AUmlAdvModellingDialogElementID.NEW_PACKAGE_BUTTON");
	/**
	 * Unlike the constants above, these two are not final, so code can reassign them at run time,
	 * and a reassigned value is what every later read sees.
	 */
	public static AUmlAdvModellingDialogElementID MANDATORY_TABLE_ID = new AUmlAdvModellingDialogElementID("AUmlAdvModellingDialogElementID.MANDATORY_TABLE_ID");
	public static AUmlAdvModellingDialogElementID OPTIONAL_TABLE_ID = new AUmlAdvModellingDialogElementID("AUmlAdvModellingDialogElementID.OPTIONAL_TABLE_ID");

	/**
	 * Private, so no IDs beyond the ones declared here can be created.
	 */
	private AUmlAdvModellingDialogElementID(String debugId) {
		super(debugId);
	}

}

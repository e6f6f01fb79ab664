/*
 * Gathers dialog element identifiers for versioning popups, combo boxes, check boxes, text fields,
 * radio boxes, a text area, numeric fields, buttons, a model tree and an option pane button. All
 * of them are static constants of one class with a private constructor. Unlike the sibling
 * identifier classes, the keys here are bare strings rather than class and field names. Most keys
 * start with TEST_ID_, the three buttons use GUITESTID_, and one key is OptionPane.button.
 */
package com.quadetro.aris.client.components.versioning.gui.identification;

import com.quadetro.framework.testframework.DialogElementID;

public class AVersioningTestID extends DialogElementID {

	/**
	 * The popup constants repeat the field names used in AVersioningActionID, but they are dialog
	 * elements, not actions. Their keys have the form TEST_ID_POPUP_ followed by a name, so the
	 * two sets never share a key.
	 */
	public static final AVersioningTestID POPUP_PROPERTIES_ID = new AVersioningTestID(
			"TEST_ID_POPUP_PROPERTIES");

	public static final AVersioningTestID POPUP_COMPARETO_CURRENTSATE_ID = new AVersioningTestID(
			"TEST_ID_POPUP_COMPARETO_CURRENTSTATE");

	public static final AVersioningTestID POPUP_COMPARETO_PREVIOUSVERSION_ID = new AVersioningTestID(
			"TEST_ID_POPUP_COMPARETO_PREVIOUSVERSION");

	public static final AVersioningTestID POPUP_GOTO_OCCURENCE_ID = new AVersioningTestID(
			"TEST_ID_POPUP_GOTO_OCCURENCE");

	public static final AVersioningTestID POPUP_EVALUATE_STARTMACRO_ID = new AVersioningTestID(
			"TEST_ID_POPUP_EVALUATE_STARTMACRO");

	public static final AVersioningTestID POPUP_EVALUATE_STARTREPORT_ID = new AVersioningTestID(
			"TEST_ID_POPUP_EVALUATE_STARTREPORT");

	public static final AVersioningTestID POPUP_EVALUATE_STARTSEMCHECK_ID = new AVersioningTestID(
			"TEST_ID_POPUP_EVALUATE_STARTSEMCHECK");

	public static final AVersioningTestID POPUP_EXPORT_ASXML_ID = new AVersioningTestID(
			"TEST_ID_POPUP_EXPORT_ASXML");

	public static final AVersioningTestID POPUP_CHANGELISTINFO_ID = new AVersioningTestID(
			"TEST_ID_POPUP_CHANGELISTINFO");

	public static final AVersioningTestID POPUP_VIEW_ID = new AVersioningTestID(
			"TEST_ID_POPUP_VIEW");

	public static final AVersioningTestID POPUP_COMPARE_ID = new AVersioningTestID(
			"TEST_ID_POPUP_COMPARE");

	public static final AVersioningTestID POPUP_COMPARE_TO_ID = new AVersioningTestID(
			"TEST_ID_POPUP_COMPARE_TO");

	public static final AVersioningTestID POPUP_SUBMIT_ID = new AVersioningTestID(
			"TEST_ID_POPUP_SUBMIT");

	/**
	 * The key drops the page part of the field name, so it cannot be derived from the constant's
	 * name.
	 */
	public static final AVersioningTestID DESCRIPTIONPAGE_DESCRIPTIONAREA_ID = new AVersioningTestID(
			"TEST_ID_DESCRIPTION_AREA");

	/**
	 * Combo box, text field, radio box and text area keys use the short tags CB, TF, RB and TA in
	 * place of the full type word.
	 */
	public static final AVersioningTestID COMBOBOX_CONNECTION_OPTION_ID = new AVersioningTestID(
			"TEST_ID_CB_CONNECTION_OPTION");

	public static final AVersioningTestID COMBOBOX_ASSIGNMENT_HANDLING_ID = new AVersioningTestID(
			"TEST_ID_CB_ASSIGNMENT_HANDLING");

	public static final AVersioningTestID COMBOBOX_BACKUP_ID = new AVersioningTestID(
			"TEST_ID_CB_BACKUP");

	public static final AVersioningTestID COMBOBOX_BACKUP_AS_ID = new AVersioningTestID(
			"TEST_ID_CB_BACKUP_AS");

	public static final AVersioningTestID COMBOBOX_RESTORE_ID = new AVersioningTestID(
			"TEST_ID_CB_RESTORE");

	/**
	 * Check box keys carry no type tag, only the option name.
	 */
	public static final AVersioningTestID CHECKBOX_VERSIONING_SUPPORT_ID = new AVersioningTestID(
			"TEST_ID_VERSIONING_SUPPORT");

	public static final AVersioningTestID CHECKBOX_INCLUDE_SUBGROUPS_ID = new AVersioningTestID(
			"TEST_ID_INCLUDE_SUBGROUPS");

	public static final AVersioningTestID TEXTFIELD_DATABASE_NAME_ID = new AVersioningTestID(
			"TEST_ID_TF_DATABASE_NAME");

	public static final AVersioningTestID TEXTFIELD_BACKUP_FILEPATH_ID = new AVersioningTestID(
			"TEST_ID_TF_BACKUP_FILEPATH");

	public static final AVersioningTestID TEXTFIELD_RESTORE_FILEPATH_ID = new AVersioningTestID(
			"TEST_ID_TF_RESTORE_FILEPATH");

	public static final AVersioningTestID RADIOBOX_RESTORE_FULL_ID = new AVersioningTestID(
			"TEST_ID_RB_RESTORE_FULL");

	public static final AVersioningTestID RADIOBOX_RESTORE_TOREVISION_ID = new AVersioningTestID(
			"TEST_ID_RB_RESTORE_TOREVISION");

	public static final AVersioningTestID TEXTAREA_BACKUPINFO_ID = new AVersioningTestID(
			"TEST_ID_TA_BACKUPINFO");

	/**
	 * Numeric field keys use the NF tag in the same way.
	 */
	public static final AVersioningTestID NUMERIC_FIELD_ASSIGNMENT_DEPTH_ID = new AVersioningTestID(
			"TEST_ID_NF_ASSIGNMENT_DEPTH");
	// ChangeList Number
	public static final AVersioningTestID NUMERIC_FIELD_CHANGELIST_NUMBER_ID = new AVersioningTestID(
			"TEST_ID_NF_CHANGELIST_NUMBER");

	/**
	 * Button keys switch to the GUITESTID_ prefix and put the type word last.
	 */
	public static final AVersioningTestID BUTTON_PROPERTIES_ID = new AVersioningTestID(
			"GUITESTID_PROPERTIES_BUTTON");

	public static final AVersioningTestID BUTTON_CHOOSE_ID = new AVersioningTestID(
			"GUITESTID_CHOOSE_BUTTON");

	public static final AVersioningTestID BUTTON_BROWSE_ID = new AVersioningTestID(
			"GUITESTID_BROWSE_BUTTON");

	// Choosemodels tree
	public static final AVersioningTestID DIALOG_SELECT_MODELS_TREE_ID = new AVersioningTestID(
			"TEST_ID_SELECT_MODELS_TREE_ID");

	// OK Button in Optionpane
	public static final AVersioningTestID BUTTON_OK_OPTIONPANE = new AVersioningTestID(
			"OptionPane.button");

	/**
	 * The constructor is private, so the constants above are the only instances of this class.
	 */
	private AVersioningTestID(String name) {
		super(name);
	}

}

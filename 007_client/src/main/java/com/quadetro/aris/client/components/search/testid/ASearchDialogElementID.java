/*
 * Defines a fixed set of identifiers that tag widgets of the search dialog for the test framework.
 * Each identifier is a dialog element ID instance created once when the class loads. Tests and
 * dialog code refer to the same constant, so both sides agree on which widget is meant.
 */
package com.quadetro.aris.client.components.search.testid;

import com.quadetro.framework.testframework.DialogElementID;

public class ASearchDialogElementID extends DialogElementID{

	/**
	 * The constructor is private, so no identifiers exist beyond the constants declared here.
	 */
	private ASearchDialogElementID(String value) {
		super(value);
	}

	/**
	 * Each value is the class name, a dot and the field name, so constants stay distinct as long
	 * as new ones follow the same pattern.
	 */
	public static ASearchDialogElementID SEARCH_DIALOG_ID = new ASearchDialogElementID("ASearchDialogElementID.SEARCH_DIALOG_ID");
	public static ASearchDialogElementID SEARCH_TEXT_ID = new ASearchDialogElementID("ASearchDialogElementID.SEARCH_TEXT_ID");
	/**
	 * Covers the search text field, the start/stop button and the combo boxes for the term and the
	 * kind of search.
	 */
	public static ASearchDialogElementID START_STOP_BUTTON_ID = new ASearchDialogElementID("ASearchDialogElementID.START_STOP_BUTTON_ID");
	public static ASearchDialogElementID SEARCH_TERM_COMBO_BOX_ID = new ASearchDialogElementID("ASearchDialogElementID.SEARCH_TERM_COMBO_BOX_ID");
	public static ASearchDialogElementID SEARCH_KIND_COMBO_BOX_ID = new ASearchDialogElementID("ASearchDialogElementID.SEARCH_KIND_COMBO_BOX_ID");
	public static ASearchDialogElementID SEARCH_IN_LISTBOX_ID = new ASearchDialogElementID("ASearchDialogElementID.SEARCH_IN_LISTBOX_ID");
	/**
	 * The three attribute filter buttons (add, remove, reset) and the filter table work as one
	 * group.
	 */
	public static ASearchDialogElementID SEARCH_ADD_ATTR_FILTER_BUTTON =  new ASearchDialogElementID("ASearchDialogElementID.SEARCH_ADD_ATTR_FILTER_BUTTON");
	public static ASearchDialogElementID SEARCH_REMOVE_ATTR_FILTER_BUTTON =  new ASearchDialogElementID("ASearchDialogElementID.SEARCH_REMOVE_ATTR_FILTER_BUTTON");
	public static ASearchDialogElementID SEARCH_RESET_ATTR_FILTER_BUTTON =  new ASearchDialogElementID("ASearchDialogElementID.SEARCH_RESET_ATTR_FILTER_BUTTON");
	/**
	 * Buttons for browsing and adding search scope entries next to the search-in list box.
	 */
	public static ASearchDialogElementID SEARCH_BROWSE_BUTTON =  new ASearchDialogElementID("ASearchDialogElementID.SEARCH_BROWSE_BUTTON");
	public static ASearchDialogElementID SEARCH_ADD_BUTTON =  new ASearchDialogElementID("ASearchDialogElementID.SEARCH_ADD_BUTTON");
	public static ASearchDialogElementID SEARCH_ATTR_FILTER_TABLE = new ASearchDialogElementID("ASearchDialogElementID.SEARCH_ATTR_FILTER_TABLE");
	/**
	 * Combo boxes for the standard kind and type choices, followed by the result table and the
	 * saved query name list.
	 */
	public static ASearchDialogElementID SEARCH_STANDARD_KIND_COMBO_BOX_ID = new ASearchDialogElementID("ASearchDialogElementID.SEARCH_STANDARD_KIND_COMBO_BOX_ID");
	public static ASearchDialogElementID SEARCH_STANDARD_TYPE_COMBO_BOX_ID = new ASearchDialogElementID("ASearchDialogElementID.SEARCH_STANDARD_TYPE_COMBO_BOX_ID");
	public static ASearchDialogElementID SEARCH_RESULT_TABLE = new ASearchDialogElementID("ASearchDialogElementID.SEARCH_RESULT_TABLE");
	public static ASearchDialogElementID SEARCH_QUERY_NAME_LIST = new ASearchDialogElementID("ASearchDialogElementID.SEARCH_QUERY_NAME_LIST");
	/**
	 * A checkbox and the checklist box it belongs to, both used for restricting the searched
	 * types.
	 */
	public static ASearchDialogElementID CHECKBOX_RESTRICT_TYPES = new ASearchDialogElementID("ASearchDialogElementID.CHECKBOX_RESTRICT_TYPES");
	public static ASearchDialogElementID CHECKLISTBOX_RESTRICT_TYPES = new ASearchDialogElementID("ASearchDialogElementID.CHECKLISTBOX_RESTRICT_TYPES");
}

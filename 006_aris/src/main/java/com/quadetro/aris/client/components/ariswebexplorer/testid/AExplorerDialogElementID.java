package com.quadetro.aris.client.components.ariswebexplorer.testid;

import com.quadetro.framework.testframework.DialogElementID;

/**
 * Identifiers that tests use to find controls in the explorer's create dialogs. Each id string is
 * the class name, a dot and the constant name. Keep that pattern when adding one.
 */
public class AExplorerDialogElementID extends DialogElementID {

	/**
	 * Private, so the constants below are the only instances.
	 */
	private AExplorerDialogElementID(String id) {
		super(id);
	}

	/**
	 * Textfield model name
	 */
	public static AExplorerDialogElementID TEXTFIELD_MODEL_NAME = new AExplorerDialogElementID("AExplorerDialogElementID.TEXTFIELD_MODEL_NAME");

	/**
	 * List to choose a model type
	 */
	public static AExplorerDialogElementID JLIST_MODEL_TYPES = new AExplorerDialogElementID("AExplorerDialogElementID.JLIST_MODEL_TYPES");

	/**
	 * List to choose an object type
	 */
	public static AExplorerDialogElementID CB_OBJECT_TYPES = new AExplorerDialogElementID("AExplorerDialogElementID.CB_OBJECT_TYPES");

	/**
	 * List to choose a symbol
	 */
	public static AExplorerDialogElementID CB_DEFAULT_SYMBOL = new AExplorerDialogElementID("AExplorerDialogElementID.CB_DEFAULT_SYMBOL");

	/**
	 * List to choose a new object name
	 */
	public static AExplorerDialogElementID JLIST_OBJECT_NAME = new AExplorerDialogElementID("AExplorerDialogElementID.JLIST_OBJECT_NAME");

}

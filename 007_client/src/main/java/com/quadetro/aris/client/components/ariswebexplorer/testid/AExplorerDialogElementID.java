/*
 * Test identifiers for elements inside explorer dialogs. Each one is a DialogElementID whose
 * string is the class name, a dot and the constant's name, and the private constructor means only
 * these constants are created.
 */
package com.quadetro.aris.client.components.ariswebexplorer.testid;

import com.quadetro.framework.testframework.DialogElementID;

public class AExplorerDialogElementID extends DialogElementID {
	
	public static AExplorerDialogElementID TEXTFIELD_MODEL_NAME = new AExplorerDialogElementID("AExplorerDialogElementID.TEXTFIELD_MODEL_NAME");
	public static AExplorerDialogElementID JLIST_MODEL_TYPES = new AExplorerDialogElementID("AExplorerDialogElementID.JLIST_MODEL_TYPES");
	public static AExplorerDialogElementID CB_OBJECT_TYPES = new AExplorerDialogElementID("AExplorerDialogElementID.CB_OBJECT_TYPES");
	public static AExplorerDialogElementID CB_DEFAULT_SYMBOL = new AExplorerDialogElementID("AExplorerDialogElementID.CB_DEFAULT_SYMBOL");
	public static AExplorerDialogElementID JLIST_OBJECT_NAME = new AExplorerDialogElementID("AExplorerDialogElementID.JLIST_OBJECT_NAME");
	
	private AExplorerDialogElementID(String id) {
		super(id);
	}
}

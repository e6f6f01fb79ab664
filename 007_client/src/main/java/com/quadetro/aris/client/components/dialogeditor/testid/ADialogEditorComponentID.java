/*
 * Defines the fixed set of identifiers for the dialog editor's preview panels and inspector
 * widgets. Each identifier is a shared constant of this class, built from a string made of the
 * class name and the constant's own name, so each string is distinct. The constructor is
 * protected, so code outside the package and its subclasses can only use these constants and
 * cannot create new identifiers. The string is handed unchanged to the DialogElementID base class.
 */
package com.quadetro.aris.client.components.dialogeditor.testid;

import com.quadetro.framework.testframework.DialogElementID;

public class ADialogEditorComponentID extends DialogElementID {
	
	//Editor Preview
	public static final ADialogEditorComponentID BASE_PREVIEW_PANEL = new ADialogEditorComponentID("ADialogEditorComponentID.BASE_PREVIEW_PANEL");
	/**
	 * Identifiers for the nested panels of the editor preview, from the base panel down to the
	 * preview panel itself.
	 */
	public static final ADialogEditorComponentID ROOT_PREVIEW_PANEL = new ADialogEditorComponentID("ADialogEditorComponentID.ROOT_PREVIEW_PANEL");
	public static final ADialogEditorComponentID BACKGROUND_PANEL = new ADialogEditorComponentID("ADialogEditorComponentID.BACKGROUND_PANEL");
	public static final ADialogEditorComponentID PREVIEW_PANEL = new ADialogEditorComponentID("ADialogEditorComponentID.PREVIEW_PANEL");
	
	
	//Inspector
	
	//attributes
	public static final ADialogEditorComponentID INSPECTOR_ATTRIBUTES_DATA_TABLE = new ADialogEditorComponentID("ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_DATA_TABLE");
	/**
	 * Identifiers for the inspector's attribute widgets: the data, display, advanced, listener and
	 * list-item tables, the tabbed pane, the list panels, and the buttons that add, remove and
	 * reorder list items.
	 */
	public static final ADialogEditorComponentID INSPECTOR_ATTRIBUTES_DISPLAY_TABLE = new ADialogEditorComponentID("ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_DISPLAY_TABLE");
	public static final ADialogEditorComponentID INSPECTOR_ATTRIBUTES_TABBED_PANE = new ADialogEditorComponentID("ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_TABBED_PANE");
	public static final ADialogEditorComponentID INSPECTOR_ATTRIBUTES_LIST_DATA_PANEL = new ADialogEditorComponentID("ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_LIST_DATA_PANEL");
	public static final ADialogEditorComponentID INSPECTOR_ATTRIBUTES_LIST_ITEMS_PANEL = new ADialogEditorComponentID("ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_LIST_ITEMS_PANEL");
	public static final ADialogEditorComponentID INSPECTOR_ATTRIBUTES_ADVANCED_TABLE = new ADialogEditorComponentID("ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_ADVANCED_TABLE");
	public static final ADialogEditorComponentID INSPECTOR_ATTRIBUTES_LISTENER_TABLE = new ADialogEditorComponentID("ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_LISTENER_TABLE");
	public static final ADialogEditorComponentID INSPECTOR_ATTRIBUTES_LIST_ITEMS_TABLE = new ADialogEditorComponentID("ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_LIST_ITEMS_TABLE");
	public static final ADialogEditorComponentID INSPECTOR_ATTRIBUTES_ADD_ITEM_BUTTON = new ADialogEditorComponentID("ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_ADD_ITEM_BUTTON");
	public static final ADialogEditorComponentID INSPECTOR_ATTRIBUTES_REMOVE_ITEM_BUTTON = new ADialogEditorComponentID("ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_REMOVE_ITEM_BUTTON");
	public static final ADialogEditorComponentID INSPECTOR_ATTRIBUTES_UP_ITEM_BUTTON = new ADialogEditorComponentID("ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_UP_ITEM_BUTTON");
	public static final ADialogEditorComponentID INSPECTOR_ATTRIBUTES_DOWN_ITEM_BUTTON = new ADialogEditorComponentID("ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_DOWN_ITEM_BUTTON");

	
	/**
	 * Identifier for the panel that holds the inspector's attribute widgets.
	 */
	public static final ADialogEditorComponentID INSPECTOR_ATTRIBUTES_PANEL = new ADialogEditorComponentID("ADialogEditorComponentID.INSPECTOR_ATTRIBUTES_PANEL");
	
	
	 /**
     * Constructor.
     */
	protected ADialogEditorComponentID(String id) {
		// The id string is passed on as given; the constants above are the only callers shown.
		super (id);
	}
	
	 
}

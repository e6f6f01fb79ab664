/*
 * Declares popup-menu identifier constants for new group, new model, new object and
 * paste-as-shortcut, each wrapping a string given to the PopupMenuID superclass.
 */
package com.quadetro.aris.client.components.ariswebexplorer.testid;

import com.quadetro.framework.testframework.PopupMenuID;

public class AExplorerPopupMenuID extends PopupMenuID {

	/**
	 * Private, so outside code can only use the four constants below and cannot create further
	 * identifiers of this type.
	 */
	private AExplorerPopupMenuID(String id) {
		super(id);
	}

	/** Popup-Menu new group */
	public static final AExplorerPopupMenuID POPUP_NEW_GROUP_ID = new AExplorerPopupMenuID("AExplorerPopupMenuID.POPUP_NEW_GROUP_ID");

	/** Popup-Menu new model */
	public static final AExplorerPopupMenuID POPUP_NEW_MODEL_ID = new AExplorerPopupMenuID("AExplorerPopupMenuID.POPUP_NEW_MODEL_ID");
	/** Popup-Menu new object */
	public static final AExplorerPopupMenuID POPUP_NEW_OBJECT_ID = new AExplorerPopupMenuID("AExplorerPopupMenuID.POPUP_NEW_OBJECT_ID");

	/** Popup: Paste as Shortcut */
	public static final AExplorerPopupMenuID POPUP_PASTE_AS_SHORTCUT_ID = new AExplorerPopupMenuID("AExplorerPopupMenuID.POPUP_PASTE_AS_SHORTCUT_ID");
	
}

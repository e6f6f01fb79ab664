/*
 * Test identifiers for the explorer popup menu entries that create a group, model or object and
 * that paste as shortcut. Only these four constants exist because the constructor is private, and
 * each carries a string of the class name and constant name.
 */
package com.quadetro.aris.client.components.ariswebexplorer.testid;

import com.quadetro.framework.testframework.PopupMenuID;

public class AExplorerPopupMenuID extends PopupMenuID {

	public static final AExplorerPopupMenuID POPUP_NEW_GROUP_ID = new AExplorerPopupMenuID("AExplorerPopupMenuID.POPUP_NEW_GROUP_ID");
	public static final AExplorerPopupMenuID POPUP_NEW_MODEL_ID = new AExplorerPopupMenuID("AExplorerPopupMenuID.POPUP_NEW_MODEL_ID");
	public static final AExplorerPopupMenuID POPUP_NEW_OBJECT_ID = new AExplorerPopupMenuID("AExplorerPopupMenuID.POPUP_NEW_OBJECT_ID");
	public static final AExplorerPopupMenuID POPUP_PASTE_AS_SHORTCUT_ID = new AExplorerPopupMenuID("AExplorerPopupMenuID.POPUP_PASTE_AS_SHORTCUT_ID");

	private AExplorerPopupMenuID(String id) {
		super(id);
	}
}

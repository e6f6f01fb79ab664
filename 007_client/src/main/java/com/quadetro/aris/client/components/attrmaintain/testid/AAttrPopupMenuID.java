/*
 * Declares the typed test-framework identifier for the attribute wizard popup menu.
 */
package com.quadetro.aris.client.components.attrmaintain.testid;

import com.quadetro.framework.testframework.PopupMenuID;

/**
 * AAttrPopupMenu ID constants.
 */
public class AAttrPopupMenuID extends PopupMenuID {

	private AAttrPopupMenuID(String menuID) {
		super(menuID);
	}

	public static final AAttrPopupMenuID POPUP_ATTRIBUTE_WIZARD = new AAttrPopupMenuID("AAttrPopupMenuID.POPUP_ATTRIBUTE_WIZARD");

}

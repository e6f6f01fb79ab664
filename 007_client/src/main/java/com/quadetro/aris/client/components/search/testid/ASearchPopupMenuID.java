/*
 * Names the delete, copy and find entries of the search component's popup menu for the test
 * framework, as instances of the framework's popup menu ID type.
 */
package com.quadetro.aris.client.components.search.testid;

import com.quadetro.framework.testframework.PopupMenuID;

public class ASearchPopupMenuID extends PopupMenuID{

	/**
	 * Private constructor; each name follows the pattern class name, dot, field name.
	 */
	private ASearchPopupMenuID(String name)
	{
		super(name);
	}
    public static final ASearchPopupMenuID POPUP_DELETE_ID = new ASearchPopupMenuID("ASearchPopupMenuID.POPUP_DELETE_ID");
    public static final ASearchPopupMenuID POPUP_COPY_ID = new ASearchPopupMenuID("ASearchPopupMenuID.POPUP_COPY_ID");
    public static final ASearchPopupMenuID POPUP_FIND_ID = new ASearchPopupMenuID("ASearchPopupMenuID.POPUP_FIND_ID");

}

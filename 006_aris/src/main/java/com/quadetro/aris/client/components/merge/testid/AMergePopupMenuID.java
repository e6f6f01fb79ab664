/*
 * Defines the popup-menu identifiers for the paste choices used while merging. Each ID is built
 * from a string that carries the class-name prefix.
 */
package com.quadetro.aris.client.components.merge.testid;

import com.quadetro.framework.testframework.PopupMenuID;

public class AMergePopupMenuID extends PopupMenuID
{
	/**
	 * The constructor is private, so these five constants are the only instances there can be.
	 */
	private AMergePopupMenuID(String id)
	{
		super(id);
	}

	public static final AMergePopupMenuID PASTE_AS_OBJECT_DEFINITION = new AMergePopupMenuID("AMergePopupMenuID.PASTE_AS_OBJECT_DEFINITION");

	public static final AMergePopupMenuID PASTE_AS_OCCURRENCE = new AMergePopupMenuID("AMergePopupMenuID.PASTE_AS_OCCURRENCE");

	public static final AMergePopupMenuID PASTE_AS_VARIANT = new AMergePopupMenuID("AMergePopupMenuID.PASTE_AS_VARIANT");

	public static final AMergePopupMenuID PASTE_AS_GROUP_VARIANT = new AMergePopupMenuID("AMergePopupMenuID.PASTE_AS_GROUP_VARIANT");

	public static final AMergePopupMenuID PASTE_AS_RAPID_MERGE = new AMergePopupMenuID("AMergePopupMenuID.PASTE_AS_RAPID_MERGE");
}

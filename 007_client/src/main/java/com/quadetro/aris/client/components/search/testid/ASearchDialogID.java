/*
 * Names the two dialogs of the search component for the test framework, one for queries and one
 * for restricting attributes.
 */
package com.quadetro.aris.client.components.search.testid;

import com.quadetro.framework.testframework.DialogID;

public class ASearchDialogID extends DialogID{

	/**
	 * Private, so these two constants are the only instances; each name repeats the class and
	 * field name.
	 */
	private ASearchDialogID(String name)
	{
		super(name);
	}
    public static final ASearchDialogID SEARCH_QUERY_DIALOG_ID = new ASearchDialogID("ASearchDialogID.SEARCH_QUERY_DIALOG_ID");
    public static final ASearchDialogID SEARCH_RESTRICT_ATTRS_DIALOG_ID = new ASearchDialogID("ASearchDialogID.SEARCH_RESTRICT_ATTRS_DIALOG_ID");

}

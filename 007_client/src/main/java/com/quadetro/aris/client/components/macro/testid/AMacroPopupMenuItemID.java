/*
 * Holds the test identifier for the start-macro popup menu item; because the constructor is
 * protected, subclasses may add further identifiers.
 */
package com.quadetro.aris.client.components.macro.testid;

import com.quadetro.framework.testframework.PopupMenuID;

public class AMacroPopupMenuItemID extends PopupMenuID
{

    public static final AMacroPopupMenuItemID EVALUATE_START_MACRO_ID = new AMacroPopupMenuItemID(
            "AMacroPopupMenuItemID.EVALUATE_START_MACRO_ID");

    protected AMacroPopupMenuItemID(String testID)
    {
        super(testID);
    }

}

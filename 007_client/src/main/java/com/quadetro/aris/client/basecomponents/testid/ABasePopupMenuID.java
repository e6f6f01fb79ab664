/*
 * Declares action identifiers for two popup menu entries, each named "ABasePopupMenuID." plus the
 * constant's name; the private constructor keeps these the only instances.
 */
package com.quadetro.aris.client.basecomponents.testid;

import com.quadetro.framework.testframework.ActionID;

public class ABasePopupMenuID extends ActionID
{
    public static final ABasePopupMenuID REMOVE_SELECTION = new ABasePopupMenuID("ABasePopupMenuID.REMOVE_SELECTION");
    public static final ABasePopupMenuID SELECT_ALL = new ABasePopupMenuID("ABasePopupMenuID.SELECT_ALL");

    private ABasePopupMenuID(String name)
    {
        super(name);
    }
}

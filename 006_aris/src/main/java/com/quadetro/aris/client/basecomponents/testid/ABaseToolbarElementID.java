/*
 * Declares four action identifiers for symbol add, remove and customize controls, each named by
 * the class name, a dot and its field name.
 */
package com.quadetro.aris.client.basecomponents.testid;

import com.quadetro.framework.testframework.ActionID;

public class ABaseToolbarElementID extends ActionID {
    /**
     * Private, so the four constants below are the only instances; a new identifier must be added
     * here as another constant.
     */
    private ABaseToolbarElementID(String name) {
        super(name);
    }

    public static final ABaseToolbarElementID REMOVE_SYMBOL_ELEMENT_MENU_ITEM_ID = new ABaseToolbarElementID(
            "ABaseToolbarElementID.REMOVE_SYMBOL_ELEMENT_MENU_ITEM_ID");

    public static final ABaseToolbarElementID ADD_SYMBOL_ELEMENT_MENU_ITEM_ID = new ABaseToolbarElementID(
            "ABaseToolbarElementID.ADD_SYMBOL_ELEMENT_MENU_ITEM_ID");

    public static final ABaseToolbarElementID ADD_SYMBOL_ELEMENT_TOOLBARBUTTON_ID = new ABaseToolbarElementID(
            "ABaseToolbarElementID.ADD_SYMBOL_ELEMENT_TOOLBARBUTTON_ID");

    public static final ABaseToolbarElementID CUSTOMIZE_SYMBOL_BUTTON_PANEL_ID = new ABaseToolbarElementID(
            "ABaseToolbarElementID.CUSTOMIZE_SYMBOL_BUTTON_PANEL_ID");

}

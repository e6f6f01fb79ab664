package com.quadetro.aris.client.basecomponents.testid;

import com.quadetro.framework.testframework.ActionID;

/**
 * This class contains unique identifiers for all buttons on the toolbar. These identifiers are used to locate
 * corresponding AGuiAction objects on the toolbar by the test framework and to execute the actions associated with the buttons.
 * <br>
 * <br><i><b>Attention:</b> A test id should be registered in a test script some time before it's neccessary and an action is
 * executed.</i>
 * <br>
 * <br><i><b>Important:</b> Don't use ActionID.CUSTOM test id whenever possible because when renaming or even removing the action
 * belonging to the test id, there won't be a possibility to represent this change in all the test scripts.</i>
 */
public class ABaseToolbarElementID extends ActionID
{
    /**
     * Each id string is the class name, a dot and the constant name. Keep that pattern when adding
     * ids, so ids from different id classes never share a name.
     */
    public static final ABaseToolbarElementID REMOVE_SYMBOL_ELEMENT_MENU_ITEM_ID = new ABaseToolbarElementID("ABaseToolbarElementID.REMOVE_SYMBOL_ELEMENT_MENU_ITEM_ID");
    public static final ABaseToolbarElementID ADD_SYMBOL_ELEMENT_MENU_ITEM_ID = new ABaseToolbarElementID("ABaseToolbarElementID.ADD_SYMBOL_ELEMENT_MENU_ITEM_ID");
    public static final ABaseToolbarElementID ADD_SYMBOL_ELEMENT_TOOLBARBUTTON_ID = new ABaseToolbarElementID("ABaseToolbarElementID.ADD_SYMBOL_ELEMENT_TOOLBARBUTTON_ID");
    public static final ABaseToolbarElementID CUSTOMIZE_SYMBOL_BUTTON_PANEL_ID = new ABaseToolbarElementID("ABaseToolbarElementID.CUSTOMIZE_SYMBOL_BUTTON_PANEL_ID");

    /**
     * Private, so new toolbar ids can only be added as constants in this class.
     */
    private ABaseToolbarElementID(String name)
    {
        super(name);
    }
}

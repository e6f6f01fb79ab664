package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.common.gui.actions.IOperationHandler;

import javax.swing.Icon;

/**
 * An operation handler for the users to execute the action.
 *
 * The handler knows if it is active, the name and mnemonic as it is shown on a menu entry and the command that has to be executed, if the user selects the menu item.
 */
public interface IConfigOperationHandler extends IOperationHandler {


    /**
     * Returns {@code true} if this action is enabled, {@code false} if the action is disabled.
     * <p>
     * Depending on the result the visible elements, e.g. menu items or pushbuttons will be enabled or disabled.
     *
     * @return {@code true} if the action is enabled, otherwise {@code false}
     */
    boolean isActive();


    /**
     * Returns the name of the menu item that performs this action.
     * <p>
     * This name will be used for display.
     *
     * @return the name of the associated menu item
     */
    String getName();


    /**
     * Returns the icon of the menu item that performs this action.
     *
     * @return the icon of the associated menu item
     */
    Icon getIcon();


    /**
     * Returns the tooltip of the menu item that performs this action.
     *
     * @return the tooltip of the associated menu item
     */
    String getToolTip();


    /**
     * Returns a {@code char} value which is used as the mnemonic for the menu item that performs this action.
     *
     * @return a {@code char} value that is used as mnemonic
     */
    char getMnemonic();


    /**
     * @return The helper.
     */
    ANodeActionHelper getActionHelper();
}

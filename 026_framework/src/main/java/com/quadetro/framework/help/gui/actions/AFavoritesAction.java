/*
 * Wraps the JavaHelp favorites action as a framework IAction, adding an icon from the Swing UI
 * defaults.
 */
package com.quadetro.framework.help.gui.actions;

import com.quadetro.framework.actions.IAction;

import javax.help.FavoritesAction;
import javax.swing.AbstractAction;
import javax.swing.MenuElement;
import javax.swing.UIManager;

public class AFavoritesAction extends FavoritesAction implements IAction {

    public AFavoritesAction(Object source) {
        super(source);
        putValue(AbstractAction.SMALL_ICON, UIManager.getIcon("A_HELP_FAVORITES_ICON"));
        // Copies whatever value is stored under the "tooltip" key into the Swing short
        // description, so this action never reads the AHelpActionHelper bundle.
        putValue(AbstractAction.SHORT_DESCRIPTION, getValue("tooltip"));
    }

    public void configureAction() {
        // Do nothing
    }

    public MenuElement[] getMenuElements() {
        return new MenuElement[0];
    }
}

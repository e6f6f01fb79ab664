/*
 * Wraps the JavaHelp print setup action as a framework IAction, with an icon taken from the Swing
 * UI defaults and a localized tooltip.
 */
package com.quadetro.framework.help.gui.actions;

import com.quadetro.framework.actions.IAction;

import javax.help.PrintSetupAction;
import javax.swing.AbstractAction;
import javax.swing.MenuElement;
import javax.swing.UIManager;

public class APrintSetupAction extends PrintSetupAction implements IAction {

    public APrintSetupAction(Object source) {
        super(source);
        putValue(AbstractAction.SMALL_ICON, UIManager.getIcon("A_HELP_PRINT_SETUP_ICON"));
        // The "Action.PrintSetup" tooltip is read from the static help bundle, which must already
        // be loaded by AHelpActionHelper.init.
        AHelpActionHelper.setTooltipText("Action.PrintSetup", this);
    }

    public void configureAction() {
        // Do nothing
    }

    public MenuElement[] getMenuElements() {
        return new MenuElement[0];
    }
}

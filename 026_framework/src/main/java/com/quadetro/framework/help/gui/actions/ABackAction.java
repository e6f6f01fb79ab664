/*
 * Wraps the JavaHelp back action as a framework IAction, giving it an icon from the Swing UI
 * defaults and a tooltip text looked up in the shared help bundle.
 */
package com.quadetro.framework.help.gui.actions;

import com.quadetro.framework.actions.IAction;

import java.awt.event.ActionEvent;

import javax.help.BackAction;
import javax.swing.AbstractAction;
import javax.swing.MenuElement;
import javax.swing.UIManager;

public class ABackAction extends BackAction implements IAction {

    public ABackAction(Object source) {
        super(source);
        putValue(AbstractAction.SMALL_ICON, UIManager.getIcon("A_HELP_BACK_ICON"));
        // Relies on AHelpActionHelper.init having run first, because the tooltip lookup reads the
        // bundle that init loads.
        AHelpActionHelper.setTooltipText("Action.Back", this);
    }

    public void actionPerformed(ActionEvent evt) {
    }

    public void configureAction() {
        // Do nothing
    }

    public MenuElement[] getMenuElements() {
        return new MenuElement[0];
    }
}

/*
 * Marks dialog handlers of the input type that may ask to hide the help button.
 */
package com.quadetro.framework.gui.dialog.handler;

public interface IInputDialogHandler extends IDialogHandler {
    
    public boolean hideHelpButton();

}

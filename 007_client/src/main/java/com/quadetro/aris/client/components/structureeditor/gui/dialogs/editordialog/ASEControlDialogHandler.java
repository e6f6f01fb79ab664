/*
 * Builds the handler for the control dialog from a window title, help string and page, and makes
 * the dialog window resizable.
 */
package com.quadetro.aris.client.components.structureeditor.gui.dialogs.editordialog;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultInputDialogHandler;

/**
   * Defaulthandler für die Controldialoge 
   */
public class ASEControlDialogHandler extends ADefaultInputDialogHandler {

    /**
     * Konstruktor der DefaultHandler
     */
    public ASEControlDialogHandler(String windowTitle, String help, ASEControlDialogPage page) {
        super(windowTitle, help, page);
    }
    
    /**
     * Returns true unconditionally, so the user can resize the control dialog window.
     */
    public boolean isResizeable() {
        return true;
    }
}

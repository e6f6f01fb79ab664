/*
 * A dialog handler that passes the title, help id and page to ADefaultActionDialogHandler with its
 * last flag fixed to false, and reports the dialog as resizable.
 */
package com.quadetro.aris.client.components.connectivity.gui.tcodes.dialogs;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

/**
 * Dieser DialogHandler verwendet einen vergrößerbaren Dialog
 */
public class AResizableActionDialogHandler extends ADefaultActionDialogHandler {

    /**
     * Standard-Konstruktor
     */
    public AResizableActionDialogHandler(String title, String helpId, IPage page) {
        super(title, helpId, page, false);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isResizeable() {
        return true;
    }
}

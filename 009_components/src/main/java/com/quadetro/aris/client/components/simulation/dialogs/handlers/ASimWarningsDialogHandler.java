package com.quadetro.aris.client.components.simulation.dialogs.handlers;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.awt.Dimension;

/**
 * Dialog handler for the simulation <i>Warnings</i> dialog: modal, resizeable and offering more
 * than one action.
 */
public class ASimWarningsDialogHandler extends ADefaultActionDialogHandler {

    public ASimWarningsDialogHandler(String id, String resourceBundleName, IPage navigation) {
        super(id, resourceBundleName, navigation);
    }

    /**
     * Returning false makes this a dialog with more than one action.
     */
    @Override
    public boolean isSingleAction() {
        return false;
    }

    /**
     * The dialog is modal and blocks input to other windows until it is closed.
     */
    public boolean isModal() {
        return true;
    }

    /**
     * @return <code>true</code>, the dialog may be resized
     */
    public boolean isResizeable() {
        return true;
    }

    /**
     * @return the minimal dialog size of 300 x 150
     */
    public Dimension getMinimalDialogSize() {
        return new Dimension(300, 150);
    }
    
}

/*
 * Configures the dialog that hosts the extension transformation page as a fixed-size window with a
 * minimum size of 300 by 235 pixels and a single action.
 */
package com.quadetro.aris.client.components.oracle.gui.transform;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.awt.Dimension;

/**
 * Dialog handler for the extension transformation dialog.
 */
public class ExtTransformationDialogHandler extends ADefaultActionDialogHandler {

    /* size constants */
    private static final int minDialogWidth  = 300;
    private static final int minDialogHeigth = 235;
    
    public ExtTransformationDialogHandler(String dialogTitle, String dialogTitleMnemonic, IPage page) {
        super(dialogTitle,dialogTitleMnemonic,page);
      }

    /**
     * Returning false keeps the dialog at its computed size, so the user cannot resize it.
     */
    public boolean isResizeable() {

        return false;
    }

    public Dimension getMinimalDialogSize() {

        return new Dimension(minDialogWidth, minDialogHeigth);
    }
    
    public boolean isSingleAction()
      {
        return true;
      }
}

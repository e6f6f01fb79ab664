/*
 * Adapts the default dialog handler to input dialogs. Each constructor passes its arguments
 * unchanged to the superclass constructor of the same shape, so page storage, finish, cancel and
 * listener handling all stay as in the superclass. The overrides hide the left block, start page
 * sizing from a small fixed size, use the main help and ask for the help button to be hidden.
 */
package com.quadetro.framework.gui.dialog.handler.implementation;

import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.dialog.handler.IInputDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.helpers.ALeftBlockType;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.awt.Dimension;

/**
 * Dialog Handler for dialogs of type Input
 * 
 *  
 */
public class ADefaultInputDialogHandler extends ADefaultDialogHandler implements IInputDialogHandler {
    
    /**
     * Constructors without a page leave an empty page array, so getFirstPage fails until setPages
     * supplies pages.
     */
    public ADefaultInputDialogHandler(String dialogTitle, IConfigAccess configAccess) {
        super(dialogTitle, configAccess);
    }

    public ADefaultInputDialogHandler(String dialogTitle, IPage page) {
        super(dialogTitle, page);
    }

    public ADefaultInputDialogHandler(String dialogTitle, IPage page, IConfigAccess configAccess) {
        super(dialogTitle, page, configAccess);
    }

    public ADefaultInputDialogHandler(String dialogTitle, String dialogId, IConfigAccess configAccess) {
        super(dialogTitle, dialogId, configAccess);
    }

    public ADefaultInputDialogHandler(String dialogTitle, String dialogId, IPage page) {
        super(dialogTitle, dialogId, page);
    }

    public ADefaultInputDialogHandler(String dialogTitle, String dialogId, IPage page, IConfigAccess configAccess) {
        super(dialogTitle, dialogId, page, configAccess);
    }

    public ADefaultInputDialogHandler(String dialogTitle) {
        super(dialogTitle);
    }

    public ADefaultInputDialogHandler(String dialogTitle, String dialogId) {
        super(dialogTitle, dialogId);
    }

    /**
     * returns ALeftBlockType.NONE
     * 
     * @return ALeftBlockType.NONE
     */
    public ALeftBlockType getLeftBlockType() {
        return ALeftBlockType.NONE;
    }
    
    public ADialogPageSize getPreferredPageSize() {
        // Starts from 265x20 rather than ADialogPageSize.SMALLEST. calcPageDimension then grows
        // each side to the largest page size, so a single 200x120 page yields 265x120.
        Dimension dim = new Dimension(265,20); 
        calcPageDimension(dim);
        return new ADialogPageSize(dim.width, dim.height);
    }
    
    public boolean getUseMainHelp() {
        // The superclass default is false.
        return true;
    } 
    
    public boolean hideHelpButton() {
        return true;
    }   
}

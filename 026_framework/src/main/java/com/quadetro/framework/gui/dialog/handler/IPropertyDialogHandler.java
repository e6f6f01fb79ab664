package com.quadetro.framework.gui.dialog.handler;

import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

/**
 * Methods to control a dialog with property values inside.
 * 
 *  
 */
public interface IPropertyDialogHandler extends IDialogHandler {

    /**
     * can the current page do a preview?
     * 
     * @param currentPage
     */
    public boolean canDoPreview(IPropertyAndOptionPage currentPage);

    /**
     * can the current page do a reset?
     * 
     * @param currentPage
     */
    public boolean canDoReset(IPropertyAndOptionPage currentPage);

    /**
     * call the preview() method of the current page
     * 
     * @param currentPage
     */
    public boolean handlePreview(IPropertyAndOptionPage currentPage);

    /**
     * call the reset() method of the current page
     * 
     * @param currentPage
     */
    public boolean handleReset(IPropertyAndOptionPage currentPage);

    /**
     * Is this dialog closed when the user selects an action?
     * 
     * @return true if the dialog can be closed
     */
    public boolean isSingleAction();

}

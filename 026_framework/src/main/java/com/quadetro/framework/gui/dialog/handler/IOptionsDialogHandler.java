package com.quadetro.framework.gui.dialog.handler;

import com.quadetro.framework.gui.dialog.helpers.IOptionTreeNode;
import com.quadetro.framework.gui.dialog.helpers.IPageChangeListener;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

/**
 * Main handler for Dialog of type Options
 * 
 *  
 */
public interface IOptionsDialogHandler extends IPropertyDialogHandler, IPageChangeListener {

    /**
     * Is the tree expanded right after the dialogs creation?
     * @return true if expanded, false if not expanded.
     */
    public boolean isTreeExpandedAtStart();

    /**
     * implementations of this interface must return the root node here.
     * 
     * the list of pages is generated in this method, the main handler does
     * get a list of pages to handle here.
     * 
     * 
     * @return this pages root entry, must not be null
     */
    public IOptionTreeNode getRootNode();

    /**
     * gets the last active page
     * @return the page
     */
    public String getLastActivePage();
    
    /**
     * save the last active page
     * @param page the page
     */
    public void saveLastActivePage(IPropertyAndOptionPage page);
    
}

package com.quadetro.aris.client.basecomponents.basedesigner.printing;

import com.quadetro.aris.common.basedesigner.help.IHelpData;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

/**
 * Interface for print setup dialog.
 * 
 */
public interface IPrintSetupDialog {
    /**
     * Starts the dialog.
     * 
     * @return
     * true, if OK button was clicked, otherwise false.
     */
    boolean startDialog();
    
    /**
     * Adds a custom page to this dialog. If default implementation is not enough, clients can add 
     * custom pages to print setup dialog. But it is strongly recommended, that implementations 
     * extends from {@link com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage}.
     *  
     * @param page
     * The page that should be added. Must not be null.
     * 
     * @return
     * The tree node that represents the page.
     */
    IExternalTreeNode addPage(IPropertyAndOptionPage page);
    
    /**
     * Adds a standard page to this dialog. Clients must pass the page id of the page that should 
     * be added.
     *  
     * @param pageID
     * The page id that indicates which page should be added. Must not be null.
     * 
     * @param helpData
     * The help data.
     * 
     * @return
     * The tree node that represents the page. 
     */
    IExternalTreeNode addPage(StandardPrintSetupPageID pageID, IHelpData helpData);
}

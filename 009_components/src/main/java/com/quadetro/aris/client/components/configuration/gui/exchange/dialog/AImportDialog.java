/*
 * Wraps a framework action dialog around one import page: the constructor builds a default action
 * dialog handler from the title, resource key and page, and each startDialog variant opens the
 * dialog and returns its result. The page is kept so callers can read the user's entries after the
 * dialog closes.
 */
package com.quadetro.aris.client.components.configuration.gui.exchange.dialog;

import com.quadetro.aris.client.components.configuration.gui.exchange.dialog.pages.AImportPage;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

import java.awt.Frame;

public class AImportDialog
{
    private AActionDialog m_Dialog;
    private AImportPage m_Page;
    
    public AImportDialog(Frame parentFrame, String dialogTitle, String resKey, AImportPage page)
    {
        ADefaultActionDialogHandler dialogHandler = new ADefaultActionDialogHandler(dialogTitle,
                                                                                    resKey, 
                                                                                    page, 
                                                                                    true);
        m_Dialog = new AActionDialog(parentFrame,dialogHandler);
        m_Page = page;
    }
    
    /**
     * This is the same page instance the handler displays, so its state reflects the finished
     * dialog.
     */
    public AImportPage getPage()
    {
        return m_Page;
    }
    
    public boolean startDialog()
    {
        return m_Dialog.startDialog();
    }
    
    public boolean startDialog(String namePrefix)
    {
        return m_Dialog.startDialog(namePrefix);
    }
}

/*
 * Adapts ADefaultPropertyDialogHandler for single-page options dialogs: title, dialog id and page
 * are passed through along with the flag false and the ARegistry instance, and the preferred page
 * size is the smallest. Preview and reset are both offered exactly when the page reports it can
 * preview.
 */
package com.quadetro.aris.client.components.designerbase.propertydialogs;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultPropertyDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

/**
 *  This class implements the interface for generic PropertyDialogs
 *
 */
public class AOptionsDialogHandler extends ADefaultPropertyDialogHandler 
{

    public AOptionsDialogHandler(
        String           dialogTitle,
        String           dialogId,
        IPage            contents)
    {
        super(dialogTitle, dialogId, contents, false, ARegistry.getInstance());
    }
    

    public ADialogPageSize getPreferredPageSize()
    {
        return ADialogPageSize.SMALLEST;
    }
    
    
    public boolean canDoPreview(IPropertyAndOptionPage page) 
    {
        return page.canDoPreview();
    }
    
    
    public boolean canDoReset(IPropertyAndOptionPage page) 
    {
        // Reset follows canDoPreview, so a page without preview gets no reset button from this
        // handler.
        return page.canDoPreview();
    }  
}

/*
 * Wizard dialog handler for the report designer that makes the dialog resizable and keeps its
 * dialog configuration in the client registry. Its minimal size is derived from the largest
 * preferred page size plus fixed margins.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.wizards;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.awt.Dimension;

public class AReportDesignerDefaultWizardHandler extends ADefaultWizardHandler {

    public AReportDesignerDefaultWizardHandler(String dlgID, String titleResID, IPage[] pages, String dlgHelpID) {
        super(dlgID, titleResID, pages, dlgHelpID);
    }

    @Override
    public boolean isResizeable() {

        return true;
    }

    @Override
    public IConfigAccess getDialogConfigAccess() {
        return ARegistry.getInstance();
    }


    /**
     * The maximum width and the maximum height are each taken over all pages independently.
     */
    public Dimension getMinimalDialogSize () {
        Dimension maxPageSize = new Dimension(0, 0);
        for (IPage page : m_Pages) {
            // A page changes the running maximum only if it exceeds it in at least one dimension.
            // Width and height are maxed separately, so pages of 300x200 and 250x400 give 300x400.
            if ((page.getPreferredSize().getOriginalSize().height > maxPageSize.height)
        ||
        (page.getPreferredSize().getOriginalSize().width > maxPageSize.width))
            {
                maxPageSize = new Dimension(Math.max(maxPageSize.width, page.getPreferredSize().getOriginalSize().width),
                        Math.max(maxPageSize.height, page.getPreferredSize().getOriginalSize().height));
            }

        }

        // Adds 210 to the width and 100 to the height, so 300x400 becomes 510x500. An empty page
        // array gives 210x100.
        return new Dimension (maxPageSize.width + 75 + 135, maxPageSize.height + 100);
    }

}

package com.quadetro.aris.client.components.mtexecution.gui.wizard;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.IPage;

/**
 * Wizard settings: resizable, normal page size, and navigation never blocked by this handler.
 */
public class AMTExecutionWizardHandler extends ADefaultWizardHandler {

    public AMTExecutionWizardHandler(final String wizardTitle, final String id, final IPage[] pages) {
        super(wizardTitle, id, pages, "");
    }

    public boolean isResizeable() {
        return true;
    }

    /**
     * if singleAction returns: 
     *         true : page will be automatically finished after button clicked
     *         false: pages will NOT be finished after button clicked (must manually done in gotoNextPage)
     */
    public boolean isSingleAction() {
        return true;
    }

    @Override
    public boolean canGotoNextPage(final IPage currentPage) {
        return true;
    }

    public ADialogPageSize getPreferredPageSize() {
        return ADialogPageSize.NORM;
    }
}

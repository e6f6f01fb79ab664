package com.quadetro.aris.client.components.mtexecution.gui.wizard;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.IPage;

/**
 * The model transformation wizard handler.
 */
public class AMTExecutionWizardHandler extends ADefaultWizardHandler
{

	/**
	 * Creates a new wizard handler.
	 * 
	 * @param titleKey the wizard title
	 * @param docuLocation not used
	 * @param pages the wizard pages
	 */
	public AMTExecutionWizardHandler(String titleKey, String docuLocation, IPage[] pages)
	{
		// docuLocation is dropped, and an empty string is passed in its place.
		super(titleKey, pages, ""); //$NON-NLS-1$
	}
	
	public boolean isResizeable() {
		return true;
	}

    public boolean isSingleAction()
    {
        return true;
    }

    /**
     * Always true: the handler adds no restriction of its own on moving to the next page.
     */
    public boolean canGotoNextPage(IPage nextPage)
    {
        return true;
    }

    public ADialogPageSize getPreferredPageSize()
    {
        return ADialogPageSize.NORM;
    }

}

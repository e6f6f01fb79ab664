package com.quadetro.framework.gui.dialog.handler.implementation;

import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;

/**
 * The main controller of a non linear wizard dialog has to implement IWizard
 * Handler.
 * 
 * For further information of non liniear wizard see description about linear
 * wizard.
 * 
 *  
 */
public abstract class AAbstractNonLinearWizardHandler extends ADefaultWizardHandler {

	protected IWizardPage[] m_AllPages;

	public AAbstractNonLinearWizardHandler(String dialogTitle, String dialogId) {
		super(dialogTitle, dialogId);
		// This runs before the subclass's field initializers and constructor body, so
		// getFirstArray must not depend on them.
		setPages(getFirstArray());
	}

	public AAbstractNonLinearWizardHandler(String dialogTitle, String dialogId, String stepsText) {
		super(dialogTitle, dialogId, stepsText);
		setPages(getFirstArray());
	}

    /**
     * Unlike the other constructors, this one does not call setPages, so the page array stays as
     * the superclass constructor left it.
     */
    public AAbstractNonLinearWizardHandler(String dialogTitle, String dialogId, String stepsText, boolean calcStepsText) {
        super(dialogTitle, dialogId, stepsText);
    }
    
	/**
	 * This abstract class is the main part of the non linear wizard handler. If
	 * this method occurs the main controller has to change currently visible
	 * pages
	 * 
	 */
	public abstract void pageStateHasChanged();

	/**
	 * The All method return the default displaying pages.
	 * 
     * @return the default pages to be displayed
     */
	protected abstract IWizardPage[] getFirstArray();

	/**
	 * The All method return an one of pages which should be displayed at any
	 * time.
	 * 
     * @return the always visible pages
     */
	protected abstract IWizardPage[] getArray();

	/**
	 * At non linear wizard the currently last page can finish the wizard. So
	 * this method override the same named method in linear wizard handler.
	 * 
	 * @param currentPage
	 *            current page
     * @return true if current page is the last page
     */
	public boolean canFinish(IPage currentPage) {
		// Finishing depends only on isLastPage, not on the page's position in the base handler's
		// page array.
		return isLastPage(currentPage);
	}
}

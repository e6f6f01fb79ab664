package com.quadetro.framework.gui.dialog.handler;

import com.quadetro.framework.gui.dialog.event.IWizardPageListener;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.util.Collection;

/**
 * Is notified from the main wizard frame and controls the wizard pages.
 * 
 *  
 */
public interface IWizardHandler extends IDialogHandler, IWizardPageListener {

	/**
	 * the wizard can jump to different wizard pages. For under wizard the
	 * controller can control the buttons and the step information.
	 * 
     * 
     */
	public boolean isJumpingMode();

	/**
	 * if the wizard uses step information than this information can be
	 * retrieved her. The wizard can control and disable the steps.
	 * 
     * 
     */
	public String[] getStepTitles();

	/**
	 * if the wizard uses step information than this information can be
	 * retrieved her. The wizard can control and disable the steps.
	 * 
     * 
     */
	public int getActualStepIndex();

	/**
	 * if the wizard uses step information than this information can be
	 * retrieved her. The wizard can control and disable the steps.
	 * 
     * 
     */
	public String getStepsText();

	/**
	 * informs if the step information is complete
	 * 
     * 
     */
	public boolean isStepListComplete();

	/**
	 * controls if the previous button is enabled
	 * 
     * @param currentPage
     *            current page
     * 
     */
	public boolean canGotoPreviousPage(IPage currentPage);

	/**
	 * controls if the next button is enabled
	 * 
     * @param currentPage
     *            current page
     * 
     */
	public boolean canGotoNextPage(IPage currentPage);

	/**
	 * returns the previous page to jump
	 * 
     * @param currentPage
     *            current page
     * 
     */
	public IPage getPrevoiusPage(IPage currentPage);

	/**
	 * returns the next page to jump
	 * 
     * @param currentPage
     *            current page
     * 
     */
	public IPage getNextPage(IPage currentPage);

	/**
	 * checks if current page is first page
	 * 
     * @param currentPage
     *            current page
     * 
     */
	public boolean isFirstPage(IPage currentPage);

	/**
	 * checks if current page is last page
	 * 
     * @param currentPage
     *            current page
     * 
     */
	public boolean isLastPage(IPage currentPage);

	/**
	 * 
     * The input for a wizard can be restored or can be used to handover
     * information from a previous dialog.
     * 
     * 
     */
	public Collection getInput();

}

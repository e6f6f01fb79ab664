package com.quadetro.framework.gui.dialog.handler;

import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.dialog.event.IHandlerListener;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.helpers.ALeftBlockType;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.help.IHelp;

import java.awt.Dimension;

/**
 * Methods to control a dialog.
 * 
 *  
 */
public interface IDialogHandler extends IHelp {

	/**
	 * Destroys the dialog and its pages
	 */
	public void destroyApp();

	/**
	 * The id is used to identify a dialog, for example as key for the config
	 * access.
	 * 
	 *  
	 */
	public String getDialogId();

	/**
	 * The dialogTitle is used as title of the dialog
	 * 
     * 
     */
	public String getDialogTitle();

	/**
	 * can the dialog be resized?
	 * 
     * 
     */
	public boolean isResizeable();

	/**
	 * is it a modal dialog?
	 * 
     * 
     */
	public boolean isModal();

	/**
	 * is a help preview window shown as default?
	 * 
     * 
     */
	public boolean isHelpVisible();

	/**
	 * 
     * @return the config access
     *  
     */
	public IConfigAccess getDialogConfigAccess();

	/**
	 * The default implementation starts from the smallest page size and grows it to fit the
	 * largest width and height reported by any page.
	 */
	public ADialogPageSize getPreferredPageSize();

	/**
	 * May return null; the default implementation does so when there are no pages or no page
	 * reports a positive width and height.
	 */
	public Dimension getMinimalDialogSize();

	/**
	 * The default implementation always returns the page at index 0 and registers the handler as
	 * its page listener.
	 */
	public IPage getFirstPage();

	public ALeftBlockType getLeftBlockType();

	/**
	 * 
     * @param currentPage
     *            current page
     * @return all pages are valid?
     */
	public boolean canFinish(IPage currentPage);

	/**
	 * call the apply() method for all pages of this dialog
	 * 
     * @return true if apply was successful
     */
	public boolean handleFinish();

	/**
	 * call the cancel() method for all pages of this dialog
	 * 
     * @return true (default) if cancel was successful else false, sometimes an
     *         add-on defines that this not possible
     */
	public boolean handleCancel();

	/**
	 * add a handler listener
	 * 
	 * @param listener
	 */
	public void addHandlerListener(IHandlerListener listener);

    /**
     * remove a handler listener
     * 
     * @param listener
     */
    public void removeHandlerListener(IHandlerListener listener);

    /**
     * The default implementation returns false; the input handler returns true.
     */
    public boolean getUseMainHelp();
    
    public boolean hasHelpButton();
}

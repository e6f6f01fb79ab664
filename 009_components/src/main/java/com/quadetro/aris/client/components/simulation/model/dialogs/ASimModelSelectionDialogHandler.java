package com.quadetro.aris.client.components.simulation.model.dialogs;

import com.quadetro.framework.gui.dialog.handler.IInputDialogHandler;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;

import java.awt.Dimension;

/**
 * Handler for a dialog that shows a little message whilst 
 * a simulation model is loading.
 *
 */
public class ASimModelSelectionDialogHandler extends ADefaultActionDialogHandler
		implements IInputDialogHandler {

	/**
	 * Kept so the dialog can push status text and progress to the page while loading.
	 */
	ASimModelSelectionDialogPage page;

	/**
	 * Standard constructor.
	 * 
	 * @param title Title of the dialog.
	 * @param id The id of the dialog.
	 * @param page A page with the content of the dialog.
	 */
	protected ASimModelSelectionDialogHandler(String title, String id, ASimModelSelectionDialogPage page) {
		super(title, id, page);
		this.page = page;
	}

	/**
	 * @see com.quadetro.framework.gui.dialog.handler.IDialogHandler#isSingleAction()
	 * 
	 * @return Returns false.
	 */
	@Override
	public boolean isSingleAction() {
		return false;
	}
	
	/**
	 * @see com.quadetro.framework.gui.dialog.handler.IDialogHandler#isModal()
	 *
	 * @return Returns true.
	 */
	@Override
	public boolean isModal() {
		return true;
	}
	
	/**
	 * {@inheritDoc} 
	 * 
	 * @return Returns true.
	 */
	@Override
	public boolean isResizeable() {
		return true;
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @return Returns the smallest possible size of the dialog.
	 */
	public Dimension getMinimalDialogSize() {
		// The dialog is resizable, but its minimum is the page's preferred size, 420 by 50.
		return page.getPreferredSize().getOriginalSize();
	}
	
	/**
	 * {@inheritDoc}
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#getPreferredSize()
	 * 
	 * @return Returns the preferred size of the page.
	 */
	@Override
	public ADialogPageSize getPreferredPageSize() {
		return page.getPreferredSize();
	}
	
	/**
	 * Return the page of the dialog.
	 * 
	 * @return The page of the dialog.
	 */
	public ASimModelSelectionDialogPage getPage() {
		return page;
	}
	
	/**
	 * Return whether or not the help button should be hidden.
	 * 
	 * @return Returns true.
	 */
	public boolean hideHelpButton() {
		// Hidden because neither this handler nor the page supplies a help id.
		return true;
	}
	
	/**
	 * @see com.quadetro.framework.gui.dialog.handler.IDialogHandler#getDialogId()
	 * @see com.quadetro.framework.gui.dialog.pages.ADefaultPage#getHelpId()
	 * 
	 * @return Returns null.
	 */
	public String getDialogId() {
		// Returns null whatever id was passed to the constructor, in line with the hidden help
		// button and the page's null help id.
		return null;
	}

}

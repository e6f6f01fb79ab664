package com.quadetro.aris.client.components.contentfiltering.gui;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

/**
 * Central handler for the ContentFiltering wizard dialog 
 */
public class AContentFilteringDialogHandler extends ADefaultWizardHandler 
{
	public AContentFilteringDialogHandler(String title, IPage[] pages)
	{
		super(title);
		// The pages are shown in array order, so callers must pass them in the order they want.
		setPages(pages);
	}
	
	/**
	 * @return true, the dialog is resizable.
	 */
	public boolean isResizeable () 
	{
		return true;
	}
}

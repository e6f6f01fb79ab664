package com.quadetro.aris.client.components.configuration.gui.template.wizard.dialogs;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

/**
 * The Class ATemplateWizardDialogHandler.
 */
public class ATemplateWizardDialogHandler extends ADefaultActionDialogHandler
{
	
	/**
	 * Instantiates a new a template wizard dialog handler.
	 *
	 * @param sName the s name
	 * @param sTitle the s title
	 * @param pages the pages
	 * @param bOnline the b online
	 */
	public ATemplateWizardDialogHandler(final String sName, final String sTitle, final IPage pages, final boolean bOnline)
	{
		super(sName, sTitle, pages, bOnline);
	}

	/**
	 * Always true, so the wizard dialog can be resized; every other setting comes from the
	 * arguments passed up unchanged.
	 */
	public boolean isResizeable()
	{
		return true;
	}
}

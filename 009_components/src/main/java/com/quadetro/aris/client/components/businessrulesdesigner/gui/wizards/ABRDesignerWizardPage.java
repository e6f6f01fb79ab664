/*
 * Base for the designer's wizard pages: it hands the title to the framework page and gives a
 * public way to send the inherited state-change notice.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards;

import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;

abstract public class ABRDesignerWizardPage extends ADefaultWizardPage
{

	// /////////////////////////////////////////////////////////////////
	// CONSTRUCTORS
	// /////////////////////////////////////////////////////////////////

	protected ABRDesignerWizardPage(String title)
	{
		super(title);
	}

	// /////////////////////////////////////////////////////////////////
	// PUBLIC METHODS
	// /////////////////////////////////////////////////////////////////

	public void fireStateChanged() {
		// Selection handlers and text listeners call this after they set a panel's valid flag, so
		// the wizard reads the page's state again.
		super.fireStateHasChanged();
	}
}

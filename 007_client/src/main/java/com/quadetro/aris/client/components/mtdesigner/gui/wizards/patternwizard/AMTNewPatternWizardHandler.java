/*
 * Sets up the new-pattern dialog to be resizable with the normal page size, and passes an empty
 * string as the base handler's fourth argument.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.wizards.patternwizard;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.IPage;

/**
 * Wizard handler for "New pattern" wizard.
 */
public class AMTNewPatternWizardHandler extends ADefaultWizardHandler {
	public AMTNewPatternWizardHandler(String title, String hashId, IPage[] pages) {
		super(title, hashId, pages, "");
	}

	public boolean isResizeable() {
		return true;
	}

	/**
	 * The dialog asks for NORM here, while each page reports BASE as its own preferred size.
	 */
	public ADialogPageSize getPreferredPageSize() {
		return ADialogPageSize.NORM;
	}
}

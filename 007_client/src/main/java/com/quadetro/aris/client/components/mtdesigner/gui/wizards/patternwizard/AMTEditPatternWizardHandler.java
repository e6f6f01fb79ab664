package com.quadetro.aris.client.components.mtdesigner.gui.wizards.patternwizard;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultWizardHandler;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.IPage;

/**
 * Specific wizard handler for edit pattern wizard.
 */
public class AMTEditPatternWizardHandler extends ADefaultWizardHandler {
	/**
	 * Unlike the new-pattern handler, this one also reports single action and always allows moving
	 * to the next page.
	 */
	public AMTEditPatternWizardHandler(String title, String hashId, IPage[] pages) {
		super(title, hashId, pages, "");
	}

	public boolean isResizeable() {
		return true;
	}

	public boolean isSingleAction() {
		return true;
	}

	/**
	 * Returning true here leaves the decision to the page's own check.
	 */
	@Override
	public boolean canGotoNextPage(IPage currentPage) {
		// let the page decide
		return true;
	}

	public ADialogPageSize getPreferredPageSize() {
		// set the preferred page size
		return ADialogPageSize.NORM;
	}
}

/*
 * Dialog handler for the spell-checker page that disables preview, allows reset and marks the
 * dialog as single-action; it leaves change detection to the page itself and validity to the
 * parent handler.
 */
package com.quadetro.spellchecker.engine.gui;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultPropertyDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkPage;

public class ASpellCheckerPropertiesPageHandler extends ADefaultPropertyDialogHandler {
	/**
	 * The constructor is protected, so only subclasses or classes in this package can create one.
	 */
	protected ASpellCheckerPropertiesPageHandler(String name, String helpId) {
		super(name, helpId);
	}

	@Override
	public boolean canDoPreview(IPropertyAndOptionPage page) {
		return false;
	}

	@Override
	public boolean canDoReset(IPropertyAndOptionPage page) {
		return true;
	}

	@Override
	public boolean isSingleAction() {
		return true;
	}

	@Override
	public boolean isDataChangedByUser(IDialogFrameworkPage page) {
		return page.isDataChangedByUser();
	}

	@Override
	public boolean isInValidState(IDialogFrameworkPage page) {
		return super.isInValidState(page);
	}
}

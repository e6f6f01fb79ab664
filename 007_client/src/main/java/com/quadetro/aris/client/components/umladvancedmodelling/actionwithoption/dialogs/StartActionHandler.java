/*
 * Configures the dialog handler for the modelling-action wizard: a single action, a fixed size and
 * visible help, with construction and cancel left to the default handler.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

public class StartActionHandler extends ADefaultActionDialogHandler{

	/**
	 * The resizable flag reaches the base class, but isResizeable below answers false regardless.
	 */
	public StartActionHandler(String headline, String description, IPage page, boolean resizable) {
		super(headline,description,page, resizable);
	}

	public boolean handleCancel(){
		return super.handleCancel();
	}

	public boolean isSingleAction() {
		return true;
	}

	/**
	 * @return always false, the dialog is not resizeable
	 */
	public boolean isResizeable() {
		return false;
	}
	
	/**
	 * 
	 * @return always true
	 */
	public boolean isHelpVisible() {
		return true;
	}
}

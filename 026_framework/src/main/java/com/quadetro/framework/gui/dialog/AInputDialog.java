/*
 * Input dialog built on ABaseDialog: it takes its page panel from the factory's input variant and
 * shows OK, Cancel and Help. OK is enabled only while the current page reports a valid state.
 */
package com.quadetro.framework.gui.dialog;

import com.quadetro.framework.gui.dialog.handler.IInputDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.implementation.APagePanel;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.awt.Component;

public class AInputDialog extends ABaseDialog
{
	/**
	 * Input Dialog
	 * @param parent Parent Component
	 * @param handler Handler
	 */
	public AInputDialog(Component parent, IInputDialogHandler handler)
	{
		super(parent, handler);
	}

	/**
	 * Input Dialog
	 * @param parentPage Parent Page
	 * @param handler Handler
	 */
	public AInputDialog(IPage parentPage, IInputDialogHandler handler)
	{
		super(parentPage, handler);
	}

	protected void prepareData()
	{
		super.prepareData();
		// Called after the base preparation so that OK shows the page's initial validity.
		setButtonStates();
	}

	protected APagePanel getPagePanel()
	{
		return getFactory().getInputDialogPagePanel();
	}
	protected IActionButton[] getActionButtonsForButtonsPanel()
	{
		return new IActionButton[]{getButtonOK(), getButtonCancel(), getButtonHelp()};
	}

	protected void setButtonStates()
	{
		// With no current page, nothing is updated, not even the base button states.
		if (getActualPage() == null)
			return;

		getButtonOK().setEnabled(getActualPage().isInValidState());

		super.setButtonStates();
	}
}

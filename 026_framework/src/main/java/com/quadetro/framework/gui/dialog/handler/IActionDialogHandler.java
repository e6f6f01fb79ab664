package com.quadetro.framework.gui.dialog.handler;

import com.quadetro.framework.gui.dialog.helpers.IButtonDefinition;
import com.quadetro.framework.gui.dialog.helpers.IToolbarActionButton;

/**
 * Indicates that a dialog contains mainly function buttons, controlled from the handler.
 * 
 * 
 */
public interface IActionDialogHandler extends IDialogHandler, IButtonDefinition {

	/**
	 * Is this dialog closed when the user selects an action?
	 * 
	 * @return true if the dialog can be closed
	 */
	public boolean isSingleAction();

	/**
	 * {@inheritDoc}
	 */
	public IToolbarActionButton[] getToolbarButtons();
	
}

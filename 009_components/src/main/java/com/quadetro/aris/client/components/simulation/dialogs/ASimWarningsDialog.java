package com.quadetro.aris.client.components.simulation.dialogs;

import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.IActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;

import java.awt.Frame;

/**
 * Dialog to show warning messages that occurred.
 */
public class ASimWarningsDialog extends AActionDialog {
	/**
	 * Constructor.
	 * 
	 * @param parent used for dialog 
	 * @param handler general handler
	 */
	public ASimWarningsDialog(Frame parent, IActionDialogHandler handler) {
		super(parent, handler);
	}

    /**
     * @see com.quadetro.framework.gui.dialog.AActionDialog#getActionButtonsForButtonsPanel()
     */
	@Override
	protected IActionButton[] getActionButtonsForButtonsPanel() {
		// The superclass result is ignored. Only the Close button is returned, stored in gic under
		// a fixed GUI test ID.
		super.getActionButtonsForButtonsPanel();
		ADefaultActionButton close = getButtonClose();
		gic.put(close, "GUITESTID_BUTTON_CLOSE");
		return new IActionButton[] { close };
	}
}

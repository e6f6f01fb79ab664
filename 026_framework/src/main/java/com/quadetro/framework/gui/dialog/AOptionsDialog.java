package com.quadetro.framework.gui.dialog;

import com.quadetro.framework.gui.dialog.handler.IOptionsDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.helpers.IButtonDefinition;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.awt.Component;
import java.awt.Dialog;

/**
 * This class must be used to represent the GUI of the dialog if there are requested options pages to display.<p>
 * There are predefined {@link com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton} but at the implementing
 * developer side it is possible to add others if necessary.<p>
 */
public final class AOptionsDialog extends AOptionsBaseDialog {

	/**
	 * Non-Modal Dialog mit null oben Links
	 *
	 * @param modalComponent components for which this is dialog is model.
	 * @param Handler        the handler for this dialog
	 */
	public AOptionsDialog(Component modalComponent, IOptionsDialogHandler Handler) {
		super(modalComponent, Handler);
	}

	/**
	 * @see AOptionsDialog#AOptionsDialog(Component, IOptionsDialogHandler)
	 */
	public AOptionsDialog(Dialog parent, IOptionsDialogHandler Handler) {
		super(parent, Handler);
	}

	/**
	 * Modal Dialog m. Parent der uebergeben wird
	 *
	 * @param caller  caller of this dialog
	 * @param Handler the handler for this dialog
	 */
	public AOptionsDialog(IPage caller, IOptionsDialogHandler Handler) {
		super(caller, Handler);
	}

	/**
	 * Holt die Buttons
	 */
	protected IActionButton[] getActionButtonsForButtonsPanel() {
		// Handler buttons come first, followed by cancel and help, and no test IDs are registered.
		// Example: three handler buttons give an array of five, with cancel at index 3 and help at
		// index 4.
		if (getHandler() instanceof IButtonDefinition) {
			IActionButton[] buttons = ((IButtonDefinition) getHandler()).getButtons();
			IActionButton[] allbutton = new IActionButton[buttons.length + 2];
			System.arraycopy(buttons, 0, allbutton, 0, buttons.length);
			allbutton[buttons.length] = getButtonCancel();
			allbutton[buttons.length + 1] = getButtonHelp();
			return allbutton;
		}

		if (getHandler().isSingleAction()) {
			ADefaultActionButton ok = getButtonOK();
			ADefaultActionButton cancel = getButtonCancel();
			ADefaultActionButton help = getButtonHelp();
			// Test IDs let GUI tests find each button.
			gic.put(ok, "GUITESTID_BUTTON_OK");
			gic.put(cancel, "GUITESTID_BUTTON_CANCEL");
			gic.put(help, "GUITESTID_BUTTON_HELP");
			return new IActionButton[]{ok, cancel, help};
		}

		ADefaultActionButton ok = getButtonOK();
		ADefaultActionButton cancel = getButtonCancel();
		ADefaultActionButton help = getButtonHelp();
		ADefaultActionButton preview = getButtonPreview();
		ADefaultActionButton reset = getButtonReset();
		gic.put(ok, "GUITESTID_BUTTON_OK");
		gic.put(cancel, "GUITESTID_BUTTON_CANCEL");
		gic.put(help, "GUITESTID_BUTTON_HELP");
		gic.put(preview, "GUITESTID_BUTTON_PREVIEW");
		gic.put(reset, "GUITESTID_BUTTON_RESET");
		// Preview and reset sit between cancel and help on the panel.
		return new IActionButton[]{ok, cancel, preview, reset, help};
	}

}

package com.quadetro.kernel.interfaces.modules.framework.dialogframework;

/**
 * A button of a dialog that may leave the dialog open when it is pressed.
 */
public interface IDialogFrameworkDialogButton {

	/**
	 * @return true if pressing the button closes the dialog
	 */
	boolean closesDialog();
}

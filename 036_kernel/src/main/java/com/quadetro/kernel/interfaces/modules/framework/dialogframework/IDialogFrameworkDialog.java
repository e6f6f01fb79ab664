package com.quadetro.kernel.interfaces.modules.framework.dialogframework;

import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;

import java.util.List;

/**
 * A dialog built by the dialog framework.
 */
public interface IDialogFrameworkDialog {

	/**
	 * Shows the dialog and waits until it is closed.
	 * 
	 * @return true if the dialog was closed with OK or finish
	 */
	boolean startDialog();

	boolean startDialog(String id);

	/**
	 * @return the buttons that the dialog's handler added, in their order
	 */
	List<IButton> getHandlerButtons();
}

package com.quadetro.kernel.adapter.modules.framework.dialogframework;

import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkDialogType;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkPage;
import com.quadetro.kernel.interfaces.modules.framework.events.IEvent;

/**
 * Handler of the pages that the dialog framework builds. A page asks its handler for its state and
 * tells it when it is shown and left. This adapter answers for a page that needs nothing: valid,
 * unchanged, nothing to do on activation.
 */
public abstract class ADialogFrameworkPageHandlerAdapter {

	/**
	 * Called when the page is shown.
	 */
	public void activatePage(IDialogFrameworkPage page) {
	}

	/**
	 * Called when the page is left.
	 */
	public void deactivatePage(IDialogFrameworkPage page) {
	}

	/**
	 * @return true if the page's input allows to go on
	 */
	public boolean isInValidState(IDialogFrameworkPage page) {
		return true;
	}

	/**
	 * @return true if the user changed the page's data
	 */
	public boolean isDataChangedByUser(IDialogFrameworkPage page) {
		return false;
	}

	/**
	 * Called when a common dialog (options, properties) is built, so the handler can add its pages
	 * below parentNode.
	 */
	public void addPagesToCommonDialog(IDialogFrameworkDialogType dialog, IExternalTreeNode parentNode, IEvent event, boolean viewDependencies) {
	}

	/**
	 * Called when that common dialog is closed.
	 */
	public void commonDialogClosed(IDialogFrameworkDialogType dialog, boolean closeOK) {
	}
}

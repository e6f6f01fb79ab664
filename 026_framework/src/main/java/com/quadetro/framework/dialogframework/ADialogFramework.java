package com.quadetro.framework.dialogframework;

import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.AInputDialog;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.IActionDialogHandler;
import com.quadetro.framework.gui.dialog.handler.IInputDialogHandler;
import com.quadetro.framework.gui.dialog.handler.IWizardHandler;
import com.quadetro.kernel.adapter.modules.framework.dialogframework.ADialogFrameworkPageHandlerAdapter;
import com.quadetro.kernel.enumerations.dialogframework.EDialogPages;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkDialog;
import com.quadetro.kernel.interfaces.modules.framework.dialogframework.IDialogFrameworkPage;

import java.awt.Component;

/**
 * Creates the pages and dialogs of the dialog framework. A page gets its rows from the caller and
 * its state from its handler; a dialog shows pages and is run by its dialog handler.
 */
public final class ADialogFramework {

	private ADialogFramework() {
	}

	/**
	 * @param handler decides the page's state and learns when it is shown and left
	 * @param helpId help ID of the page
	 * @param pageId ID of the page, e.g. under which an options dialog remembers it
	 */
	public static IDialogFrameworkPage createPage(ADialogFrameworkPageHandlerAdapter handler, String helpId, String pageId) {
		return createPage(handler, helpId, pageId, "");
	}

	/**
	 * @param title title of the page, shown e.g. as its tab or wizard step
	 */
	public static IDialogFrameworkPage createPage(ADialogFrameworkPageHandlerAdapter handler, String helpId, String pageId, String title) {
		return new ADialogFrameworkPage(handler, helpId, pageId, title);
	}

	/**
	 * @param page the page; its name is the page ID
	 */
	public static IDialogFrameworkPage createPage(ADialogFrameworkPageHandlerAdapter handler, String helpId, EDialogPages page, String title) {
		return createPage(handler, helpId, page.name(), title);
	}

	/**
	 * @param owner the component over which the dialog is shown
	 */
	public static IDialogFrameworkDialog createActionDialog(Component owner, IActionDialogHandler handler) {
		return new AActionDialog(owner, handler);
	}

	public static IDialogFrameworkDialog createInputDialog(Component owner, IInputDialogHandler handler) {
		return new AInputDialog(owner, handler);
	}

	public static IDialogFrameworkDialog createWizardDialog(Component owner, IWizardHandler handler) {
		return new AWizard(owner, handler);
	}
}

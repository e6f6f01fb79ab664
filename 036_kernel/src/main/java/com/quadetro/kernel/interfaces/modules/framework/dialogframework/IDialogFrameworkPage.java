package com.quadetro.kernel.interfaces.modules.framework.dialogframework;

import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;

/**
 * A page built by the dialog framework. Its content is laid out in rows; its state is decided by
 * the page handler that it was created with (see ADialogFrameworkPageHandlerAdapter). It can be
 * shown in property, option, action and wizard dialogs.
 */
public interface IDialogFrameworkPage extends IPropertyAndOptionPage, IWizardPage {

	void add(IGuiFrameworkRow row);

	void add(IGuiFrameworkRow row, int topSpace, int bottomSpace);

	/**
	 * Adds a single component as a row of its own, resized as the AResizing value says.
	 */
	void add(IJComponentSupport component, int resizing);

	/**
	 * Fills the rest of the page below the last row.
	 */
	void fillGap();
}

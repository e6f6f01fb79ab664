/*
 * Base for options dialogs tied to a designer element. It builds an AOptionsDialog on the
 * component's parent frame with a BRDesignerOptionsDialogHandler titled from the element's
 * resource string. One constructor fills the handler from createPages, the other from external
 * tree nodes, and startDialog then opens the dialog.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.ABRDesignerElement;
import com.quadetro.framework.gui.dialog.AOptionsDialog;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.framework.gui.dialog.pages.IPropertyAndOptionPage;

public abstract class ABRDesignerOptionsDialogView {

	protected AOptionsDialog mDialog;
	protected ABRDesignerElement mController;

	public ABRDesignerOptionsDialogView(ABRDesignerElement controller,
			String resourceKeyToDialogName, String helpID) {
		mController = controller;
		// createPages runs inside this constructor, before any subclass field initializers, so an
		// implementation must not rely on its own instance fields.
		mDialog = new AOptionsDialog(mController.getBRDesignerComponent()
				.getParentFrame(), new BRDesignerOptionsDialogHandler(
				mController.getResourceString(resourceKeyToDialogName), helpID,
				createPages()));
	}

	public ABRDesignerOptionsDialogView(ABRDesignerElement controller,
			IExternalTreeNode[] extTreeNodes, String resourceKeyToDialogName,
			String helpID) {
		mController = controller;
		// createPages is not called on this path; the handler keeps only the entries that are
		// pages or external tree nodes.
		BRDesignerOptionsDialogHandler handler = new BRDesignerOptionsDialogHandler(
				mController.getResourceString(resourceKeyToDialogName), helpID,
				extTreeNodes);
		mDialog = new AOptionsDialog(mController.getBRDesignerComponent()
				.getParentFrame(), handler);
	}

	public boolean startDialog() {
		return mDialog.startDialog();
	}

	protected abstract IPropertyAndOptionPage[] createPages();

	public ABRDesignerElement getController() {
		return mController;
	}

}

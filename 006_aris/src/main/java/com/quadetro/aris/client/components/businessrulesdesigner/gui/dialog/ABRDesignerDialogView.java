package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog;

import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

public abstract class ABRDesignerDialogView {

	private AActionDialog mDialog;
	protected ABRDesignerDefaultDialogPage mPage;
  
	/**
	 * Creates the dialog.
	 */
	public ABRDesignerDialogView(BRDesignerComponent brdComponent, 
			ABRDesignerDefaultDialogPage page, String titleBundleId) {

		// The page is kept here as well as in the handler, so getSelectedNodeOrGroup can read the
		// user's choice after startDialog returns.
		mPage = page;
		// The title is looked up by titleBundleId in the component's resource bundle.
		mDialog = new AActionDialog(brdComponent.getPanel(), 
				new ADefaultActionDialogHandler(brdComponent.getResourceBundle().getString(titleBundleId),
						"",  // no dialog description
						mPage));
	}
	
	/**
	 * Shows the dialog.
	 * @returns <code>true</code> if ok has been pressed and <code>false</code> otherwise.
	 */
	public boolean startDialog() {
		return mDialog.startDialog();
	}
	
	/**
	 * Returns the selected node or group of the dialog page.
	 */
	public INodeId getSelectedNodeOrGroup() {
		return mPage.getSelectedNodeOrGroup();
	}

}

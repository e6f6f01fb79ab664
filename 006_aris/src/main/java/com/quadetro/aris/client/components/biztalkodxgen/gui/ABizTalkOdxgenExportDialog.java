/*
 * Builds the export dialog in three layers. A page holds the option controls, and a handler wraps
 * it with title, help id and buttons. A framework action dialog, parented to the container frame,
 * shows them. The caller's options map goes to the page, which fills it with the user's choices.
 */
package com.quadetro.aris.client.components.biztalkodxgen.gui;

import com.quadetro.aris.client.components.biztalkodxgen.ABizTalkOdxgenComponent;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;

public class ABizTalkOdxgenExportDialog {
	private AActionDialog mDialog;
	private ABizTalkOdxgenExportDialogPage mPage;
	private ABizTalkOdxgenExportDialogHandler mHandler;
	private ABizTalkOdxgenComponent mComponent;

	public ABizTalkOdxgenExportDialog(ABizTalkOdxgenComponent component,
			HashMap<String, Object> options) {
		mComponent = component;
		IResourceBundle bundle = ABizTalkOdxgenComponent.getResourceBundle();

		mPage = new ABizTalkOdxgenExportDialogPage(mComponent, options);

		mHandler = new ABizTalkOdxgenExportDialogHandler(mComponent, bundle
				.getString("BIZTALKODXGEN.Dialog.Export.Title.DBT"),
				"EXPORT_DIALOG.HLP", mPage);

		mDialog = new AActionDialog(mComponent.getContainer().getParentFrame(),
				mHandler);

	}

	/**
	 * Blocks in the framework dialog and passes its boolean result through unchanged.
	 */
	public boolean startDialog() {
		return mDialog.startDialog();
	}

}

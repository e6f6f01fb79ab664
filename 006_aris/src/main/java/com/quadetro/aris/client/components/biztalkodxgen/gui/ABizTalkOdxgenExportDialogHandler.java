/*
 * Adapts the export page to the framework's default action dialog handler. It marks the dialog as
 * single-action and offers one export button, with its label and mnemonic read from the
 * component's resource bundle.
 */
package com.quadetro.aris.client.components.biztalkodxgen.gui;

import com.quadetro.aris.client.components.biztalkodxgen.ABizTalkOdxgenComponent;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ABizTalkOdxgenExportDialogHandler extends
		ADefaultActionDialogHandler {
	private IResourceBundle bundle = ABizTalkOdxgenComponent.getResourceBundle();

	/**
	 * Implements export button listener
	 * 
	 */
	class _ExportButtonListener implements ActionListener {
		/**
		 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
		 */
		public void actionPerformed(ActionEvent aEvent) {
			// Routes a button press to doExport, which only writes a line to standard output.
			doExport();
		}
	}

	public ABizTalkOdxgenExportDialogHandler(ABizTalkOdxgenComponent component,
			String title, String helpId, ABizTalkOdxgenExportDialogPage page) {
		super(title, helpId, page);
	}

	@Override
	public boolean isSingleAction() {
		return true;
	}

	@Override
	public IActionButton[] getButtons() {

		// An array of one, so the export button is the only action this handler offers.
		IActionButton[] btn = new IActionButton[1];

		btn[0] = new ADefaultActionButton(bundle
				.getString("BIZTALKODXGEN.Dialog.Export.Export.BTN"), bundle
				.getMnemonic("BIZTALKODXGEN.Dialog.Export.Export.BTN"), true,
				true, null, true);

		return btn;

	}

	/**
	 * Subclasses can override this to do the actual export when the listener fires.
	 */
	protected void doExport() {
		System.out.println("Do export...");
	}

}

/*
 * Builds a resizable font dialog for editing, using the given string both as the dialog title and
 * as an argument of the AEditFontPage content.
 */
package com.quadetro.aris.client.components.configuration.gui.font.dialog;

import com.quadetro.aris.client.components.configuration.gui.font.IFontInput;
import com.quadetro.aris.client.components.configuration.gui.font.dialog.pages.AEditFontPage;

public class AEditFontDialogHandler extends AFontDialogHandler {

	public AEditFontDialogHandler(IFontInput aInput, String string,
			String variant) {
		super(string, variant, new AEditFontPage(aInput, string));
	}
}

/*
 * Font dialog page for edit mode; it reuses the shared font page layout and only supplies its own
 * help ID from the bundle.
 */
package com.quadetro.aris.client.components.configuration.gui.font.dialog.pages;

import com.quadetro.aris.client.components.configuration.gui.font.IFontInput;

public class AEditFontPage extends AFontPage {

	public AEditFontPage(IFontInput fontInput, String labelPaneltitle) {
		super(fontInput, labelPaneltitle);
	}

	public String getHelpId() {
		return getBundle().getString("HID_FONT_DIALOG.FontPage.Edit.HLP");
	}

}

/*
 * Font dialog page for new mode; it differs from the edit page only in the help ID it reads from
 * the bundle.
 */
package com.quadetro.aris.client.components.configuration.gui.font.dialog.pages;

import com.quadetro.aris.client.components.configuration.gui.font.IFontInput;

/**
 * 
 * Seite im Schriftart Dialog im "Neu" Modus
 * 
 */
public class ANewFontPage extends AFontPage {

	public ANewFontPage(IFontInput fontInput, String labelPaneltitle) {
		super(fontInput, labelPaneltitle);
	}

	public String getHelpId() {
		return getBundle().getString("HID_FONT_DIALOG.FontPage.New.HLP");
	}

}

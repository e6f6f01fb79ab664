/*
 * Common base for the new and edit font pages: it builds a font information panel over the given
 * input and passes that panel, the title and the input's bundle to the name page.
 */
package com.quadetro.aris.client.components.configuration.gui.font.dialog.pages;

import com.quadetro.aris.client.components.configuration.gui.dialog.ANamePage;
import com.quadetro.aris.client.components.configuration.gui.font.IFontInput;
import com.quadetro.aris.client.components.configuration.gui.font.dialog.pages.panels.AFontInformationPanel;

/**
 * Basis fuer Dialogseite der Schriftart-Datenfelder GUID, Language, AssignToAllLanguages und Preview
 */
abstract class AFontPage extends ANamePage
                         {
	public AFontPage(IFontInput fontInput, String labelPaneltitle) {
        super(new AFontInformationPanel(fontInput), labelPaneltitle, fontInput.getBundle());
	}

}

/*
 * Builds a resizable font dialog for creating a font, using the given string both as the dialog
 * title and as an argument of the ANewFontPage content.
 */
package com.quadetro.aris.client.components.configuration.gui.font.dialog;

import com.quadetro.aris.client.components.configuration.gui.font.IFontInput;
import com.quadetro.aris.client.components.configuration.gui.font.dialog.pages.ANewFontPage;

public class ANewFontDialogHandler extends AFontDialogHandler {

     public ANewFontDialogHandler(IFontInput aInput, String string,
             String variant) {
         super(string, variant, new ANewFontPage(aInput, string));
     }
}

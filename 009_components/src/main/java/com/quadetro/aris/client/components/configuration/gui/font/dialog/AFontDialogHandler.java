/*
 * Shared base of the font dialog handlers: passes title, variant and content page to the default
 * action dialog handler and reports the dialog as resizable.
 */
package com.quadetro.aris.client.components.configuration.gui.font.dialog;

import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IPage;

class AFontDialogHandler extends ADefaultActionDialogHandler {

	public AFontDialogHandler(String aTitle, String aVariant, IPage aContent) {
		super(aTitle, aVariant, aContent);
	}
	
	public boolean isResizeable()
    {
        return true;
    }
}

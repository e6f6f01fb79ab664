/*
 * An input dialog for calendar events whose OK button is enabled as soon as either constructor
 * finishes, and whose pages sit in the factory's action-dialog page panel.
 */
package com.quadetro.aris.client.components.simulation.dialogs.schedules;

import com.quadetro.framework.gui.dialog.AInputDialog;
import com.quadetro.framework.gui.dialog.handler.IInputDialogHandler;
import com.quadetro.framework.gui.dialog.implementation.APagePanel;
import com.quadetro.framework.gui.dialog.pages.IPage;

import java.awt.Component;

public class ACalendarEventDialog extends AInputDialog {
    public ACalendarEventDialog(Component parent, IInputDialogHandler handler) {
            super(parent,  handler);
            // Enabled after super returns, so it replaces whatever state the base dialog gave the
            // button.
            super.getButtonOK().setEnabled( true );
    }

    public ACalendarEventDialog(IPage  page, IInputDialogHandler handler) {
            super(page,  handler);
            super.getButtonOK().setEnabled( true );
    }

    @Override
	protected APagePanel getPagePanel() {
    	return getFactory().getActionDialogPagePanel();
    }

}

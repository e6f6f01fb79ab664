package com.quadetro.aris.client.components.simulation.dialogs.schedules;

import com.quadetro.framework.gui.dialog.ABaseDialog;
import com.quadetro.framework.gui.dialog.handler.IDialogHandler;
import com.quadetro.framework.gui.dialog.implementation.APagePanel;

import java.awt.Component;

public class ARecurrenceDialog extends ABaseDialog
{

    /**
     * Overrides the standard creator for a basic dialog with some customized settings.
     * 
     * @param component
     * @param dialogHandler
     */
    public ARecurrenceDialog(Component component, IDialogHandler dialogHandler)
    {
        super(component, dialogHandler);
        //enables the ok button
        super.getButtonOK().setEnabled(true);
    }

    protected APagePanel getPagePanel()
    {
        // Uses the factory's action-dialog page panel instead of the base dialog's default panel.
        return getFactory().getActionDialogPagePanel();
    }
}

/*
 * Provides the save command for the model selected in the designer. execute() hands the save to
 * AExpressSaveHelper, and getState() shows the command only while the designer module is selected.
 */
package com.quadetro.aris.client.components.ExpressHome.logic;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class AExpressSaveOperationHandler implements IOperationHandler {

    private AClientComponent m_component;

    public AExpressSaveOperationHandler(AClientComponent comp) {
        this.m_component = comp;
    }

    public void execute() {
        IClientContainer container = m_component.getContainer();
        // save active model
        final AExpressSaveHelper saveHelper = new AExpressSaveHelper(container);
        // save() returns nothing, so when the user cancels the dialog, execution simply ends here.
        saveHelper.save();
    }

    public AGuiActionState getState(IClientEvent ev) {
        // if designer is selected, activate button
        if (m_component.getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER)) {
            // If any other module is selected, the command is hidden rather than greyed out.
            return AGuiActionState.ACTIVE;
        }
        else {
            return AGuiActionState.INVISIBLE;
        }
    }

    public int[] getEventsForUpdate() {
        // getState is re-evaluated whenever event 6218 arrives.
        return new int[] { 6218 };
    }

}

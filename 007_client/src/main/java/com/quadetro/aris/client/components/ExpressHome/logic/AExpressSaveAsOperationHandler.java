/*
 * Operation handler for saving the current model under a new name. execute hands the work to a new
 * AExpressSaveHelper built on the component's container, and the action is shown only while the
 * designer module is selected.
 */
package com.quadetro.aris.client.components.ExpressHome.logic;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class AExpressSaveAsOperationHandler implements IOperationHandler {
    private AClientComponent m_component;

    public AExpressSaveAsOperationHandler(AClientComponent p_component) {
        m_component = p_component;
    }

    public void execute() {
        final IClientContainer p_container = m_component.getContainer();
        // A new helper is created on each call, so no save state carries over between runs.
        new AExpressSaveHelper(p_container).saveAs();
    }

    public AGuiActionState getState(IClientEvent event) {
        // When any other module is selected, the action is hidden rather than disabled. The state
        // is re-checked on the event id listed below.
        if (((m_component.getContainer()).getModuleController()).isModuleSelected(AModuleType.DESIGNER)) {
            return AGuiActionState.ACTIVE;
        }
        return AGuiActionState.INVISIBLE;
    }

    public int[] getEventsForUpdate() {
        return new int[] {6218};
    }
}

/*
 * Reset-results action. execute sends event 7639 from the component, and getState uses the same
 * state table as the reset action.
 */
package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationState;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class ASimResetResultsActionHandler implements IOperationHandler {
    private final ISimControlComponent component;
    private ISimulationState state;

    public ASimResetResultsActionHandler(ISimControlComponent component) {
        this.component = component;
        state = ASimulationState.getSimState();
    }

    /**
     * Unlike the reset action, changed local options are not checked and no dialog is shown before
     * the event is sent.
     */
    public void execute() {
        component.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(7639, component));
    }

    /**
     * ACTIVE in states 1 to 4; INACTIVE in -1, 6, 7 and any other state; INVISIBLE outside the
     * simulation module.
     */
    public AGuiActionState getState(IClientEvent oEvent) {
        if (component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION)) {
            switch (state.getState()) {
                case -1:
                    return AGuiActionState.INACTIVE;
                case 1:
                    return AGuiActionState.ACTIVE;
                case 2:
                    return AGuiActionState.ACTIVE;
                case 3:
                    return AGuiActionState.ACTIVE;
                case 4:
                    return AGuiActionState.ACTIVE;
                case 6:
                    return AGuiActionState.INACTIVE;
                case 7:
                    return AGuiActionState.INACTIVE;
                default:
                    return AGuiActionState.INACTIVE;
            }
        } else {
            return AGuiActionState.INVISIBLE;
        }
    }


    /**
     * Same ids as the reset handler's list except the first, which is 6222 here rather than 6218.
     */
    public int[] getEventsForUpdate() {
        return new int[]{
                6222
                , 3000
                , 7605
                , 7601
                , 7608
                , 7603
                , 7606
                , 7609
                , 7602
                , 7613
                , 7604
                , 7616
                , 7622
        };
    }

}

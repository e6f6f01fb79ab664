/*
 * Pause action for the simulation module. execute fires event 7605 from the component, and
 * getState decides visibility and enablement from the shared simulation state.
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

public class ASimPauseActionHandler implements IOperationHandler {
    private final ISimControlComponent component;
    /**
     * Shared state object from ASimulationState, read on each getState call so the result follows
     * its current value.
     */
    private ISimulationState state;

    public ASimPauseActionHandler(ISimControlComponent component) {
        this.component = component;
        state = ASimulationState.getSimState();
    }


    public void execute() {
        IClientEvent event = AClientEventFactory.createEvent(7605, component);
        component.getContainer().getEventController().sendEvent(event);
    }

    /**
     * Only state 2 makes the action ACTIVE. State 3 hides it, while states 1, 4 and any other
     * value leave it visible but INACTIVE; outside the simulation module it is always INVISIBLE.
     */
    public AGuiActionState getState(IClientEvent oEvent) {
        if (component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION)) {
            switch (state.getState()) {
                case 1:
                    return AGuiActionState.INACTIVE;
                case 2:
                    return AGuiActionState.ACTIVE;
                case 3:
                    return AGuiActionState.INVISIBLE;
                case 4:
                    return AGuiActionState.INACTIVE;
                default:
                    return AGuiActionState.INACTIVE;
            }
        } else {
            return AGuiActionState.INVISIBLE;
        }
    }

    /**
     * Event ids that trigger a state update; the same twelve ids appear in the pause-toggle and
     * resume handlers.
     */
    public int[] getEventsForUpdate() {
        return new int[]{
                6218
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
                , 7622
        };
    }

}

/*
 * Handles closing a tab in the simulation module. execute fires event 7631 from the component, and
 * getState enables the action only for events whose source component id is 126 or 124.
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

public class ASimCloseTabActionHandler implements IOperationHandler {
    private final ISimControlComponent component;
    private ISimulationState state;

    public ASimCloseTabActionHandler(ISimControlComponent component) {
        this.component = component;
        state = ASimulationState.getSimState();
    }


    public void execute() {
        IClientEvent event = AClientEventFactory.createEvent(7631, component);
        component.getContainer().getEventController().sendEvent(event);
    }

    /**
     * Outside the simulation module the action is INVISIBLE. Inside it, only the event's source
     * component id matters, so an event from component 124 gives ACTIVE and any other source gives
     * INACTIVE.
     */
    public AGuiActionState getState(IClientEvent oEvent) {
        if (component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION)) {
            int sourceCompId = oEvent.getSourceCompId();
            if (sourceCompId == 126
                    || sourceCompId == 124) {
                return AGuiActionState.ACTIVE;
            } else {
                return AGuiActionState.INACTIVE;
            }
        } else {
            return AGuiActionState.INVISIBLE;
        }


    }

    /**
     * Lists the event ids that trigger a state update for this action; a new array is built on
     * each call.
     */
    public int[] getEventsForUpdate() {
        return new int[]{
                6218
                , 3000
                , 7601
                , 7613
        };
    }
}

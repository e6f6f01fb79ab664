/*
 * Resume action. execute sends event 7602 from the component, and getState shows the action only
 * in state 3, the one state in which the pause action is hidden.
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

public class ASimResumeActionHandler implements IOperationHandler {
    private final ISimControlComponent component;
    private ISimulationState state;

    public ASimResumeActionHandler(ISimControlComponent component) {
        this.component = component;
        state = ASimulationState.getSimState();
    }

    public void execute() {
        // Event 7602 is the same event the pause toggle sends when unselected and the run action
        // sends after 7633.
        IClientEvent event = AClientEventFactory.createEvent(7602, component);
        component.getContainer().getEventController().sendEvent(event);
    }

    /**
     * Every state except 3, including any unlisted value, gives INVISIBLE rather than INACTIVE, so
     * this action is never shown disabled.
     */
    public AGuiActionState getState(IClientEvent oEvent) {
        if (component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION)) {
            switch (state.getState()) {
                case 1:
                    return AGuiActionState.INVISIBLE;
                case 2:
                    return AGuiActionState.INVISIBLE;
                case 3:
                    return AGuiActionState.ACTIVE;
                case 4:
                    return AGuiActionState.INVISIBLE;
                default:
                    return AGuiActionState.INVISIBLE;
            }
        } else {
            return AGuiActionState.INVISIBLE;
        }
    }

    /**
     * Same twelve update ids as the pause handler, so both register for the same events.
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

/*
 * Sends the stop event for the simulation and reports whether the stop action is shown and
 * enabled. execute() sends event 7606 with the component as source, with no conditions. While the
 * simulation module is selected, getState() maps the simulation state code to a GUI state.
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

public class ASimStopActionHandler implements IOperationHandler
{
    private final ISimControlComponent component;
    /**
     * Fetched once from ASimulationState; its code is re-read on each getState() call.
     */
    private ISimulationState state;
    
    public ASimStopActionHandler(ISimControlComponent component)
    {
        this.component = component;
        state = ASimulationState.getSimState();
    }
    
    public void execute()
    {
        // No preparation check or options prompt happens here, unlike in the step handlers.
        IClientEvent simStopEvent = AClientEventFactory.createEvent(
            7606,
            component);
        component.getContainer().getEventController().sendEvent(simStopEvent);
    }
    
    public AGuiActionState getState(IClientEvent event)
    {
        if (component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION))
        {
            // Codes 1, 2 and 3 enable stopping; 4 and any other code disable it, so codes 6 and 7,
            // which are active for stepping, are inactive here.
            switch (state.getState())
            {
                case 1:
                    return AGuiActionState.ACTIVE;
                case 2:
                    return AGuiActionState.ACTIVE;
                case 3:
                    return AGuiActionState.ACTIVE;
                case 4:
                    return AGuiActionState.INACTIVE;                
                default: 
                    return AGuiActionState.INACTIVE;
            }
        }
        // Hidden whenever another module is selected.
        return AGuiActionState.INVISIBLE;
    }
    
    public int [] getEventsForUpdate()
    {
        // A fresh array on each call; it lists 3000 where the step handlers list 3023, and leaves
        // out 7616 and 7621.
        return new int [] {6218, 3000, 7605, 7601, 7608, 7603, 7606, 7609, 7602, 7613, 7604, 7622};
    }
}

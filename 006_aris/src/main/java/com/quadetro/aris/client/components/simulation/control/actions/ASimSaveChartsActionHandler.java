/*
 * Handles saving chart images. execute sends event 7623, whose EventObject has the component's
 * control info as its source, together with the component id. getState enables the action whenever
 * the simulation module is selected.
 */
package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.ISimControlInfo;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;

import java.util.EventObject;

public class ASimSaveChartsActionHandler implements IOperationHandler {

    private final ISimControlComponent component;

    public ASimSaveChartsActionHandler( ISimControlComponent component ) {
        this.component = component;
    }

    /*
     *
     * Call to save the charts images
     */
    @Override
    public void execute() {
    	ISimControlInfo controlInfo = component.getControlInfo();
    	// The control info is fetched at the moment of the call, so the event carries the
    	// component's current info object.
    	component.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(new EventObject(controlInfo), 7623, this.component.getComponentId()));
    }

    @Override
    public AGuiActionState getState( IClientEvent clientEvent ) {
        // Unlike the other simulation handlers here, this one becomes INACTIVE rather than
        // INVISIBLE outside the simulation module, and it ignores the simulation state.
        if ( component.getContainer().getModuleController().isModuleSelected( AModuleType.SIMULATION ) ) {
            return AGuiActionState.ACTIVE;
        }
        return AGuiActionState.INACTIVE;
    }

    @Override
    public int[] getEventsForUpdate() {
        // Only the two codes shared by all these handlers are listed, which fits a state that
        // depends on module selection alone.
        return new int[] {
                6210,
                3000,
        };
    }

}

package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.ISimControlInfo;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;

import java.util.EventObject;

/**
 * 
 * handles event on save charts in transaction button
 * 
 */
public  class ASimSaveChartsActionHandler implements IOperationHandler {

	
    /**
     * Set once at construction. It supplies the event payload and the container whose controllers
     * are queried below.
     */
    private final ISimControlComponent component;
	
	/**
	 * create action handler. save charts is available when client is in simulation mode
	 * 
	 * @param	component					simulation control component
	 */
	public ASimSaveChartsActionHandler(ISimControlComponent component) {
		this.component = component;
    }
    
    /**
     * execute action - send save charts event carrying the control info
     */

    public void execute() {
        ISimControlInfo controlInfo = component.getControlInfo();
        
        // EventObject rejects a null source, so getControlInfo must not return null here.
        EventObject originEvent = new EventObject(controlInfo);
		// The component id is passed along so the event can be tied to the component that raised
		// it.
		IClientEvent event = AClientEventFactory.createEvent(originEvent, 7623, component.getComponentId());
        component.getContainer().getEventController().sendEvent(event);
    }

    /**
     * get action state. enabled when client is in simulation mode, disabled otherwise
     * 
     * @param   event   client event
     * @return  client action state
     */
    public AGuiActionState getState(IClientEvent event) {
        // Outside the simulation module this action stays visible but disabled, while the speed
        // and statistic handlers become invisible.
        if (component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION) == true) {
            return AGuiActionState.ACTIVE;
        } else {
            return AGuiActionState.INACTIVE;
        }
    }

	/**
	 * get events to observe 
	 *
	 * @return events that trigger action to update state
	 */
	public int[] getEventsForUpdate() {
		// The state is re-evaluated only when one of these events arrives.
		return new int[] {6218, 3000};
	}
}

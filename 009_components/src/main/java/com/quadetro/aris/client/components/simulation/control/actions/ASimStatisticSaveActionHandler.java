package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationState;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * 
 * Handles event on save statistic data for selected transaction
 * 
 */
public  class ASimStatisticSaveActionHandler implements IOperationHandler {

	private final ISimControlComponent component;
	/**
	 * The simulation state is fetched once at construction and reused for execute and getState.
	 */
	private ISimulationState state;
	
	/**
	 * create action handler. save is available when client is in simulation mode
	 * 
	 * @param	component					simulation control component
	 */
	public ASimStatisticSaveActionHandler(ISimControlComponent component) {
		this.component = component;
		state = ASimulationState.getSimState(); 
    }
    
    /**
     * execute action - save statistic data for selected transaction
     */

    public void execute() {
    	// doRestart ensures 7602 is sent only when 7605 was sent first. No other state receives
    	// it.
    	boolean doRestart = false;
    	// suspend simulation while saving and restart it afterwards
        if (state.getState() == 2) {
			IClientEvent event = AClientEventFactory.createEvent(7605, component);
			component.getContainer().getEventController().sendEvent(event);
			doRestart = true;
		}

		// The save event sits between the other two: after 7605 and before 7602.
		IClientEvent event = AClientEventFactory.createEvent(7615, component);
		component.getContainer().getEventController().sendEvent(event);
		if (doRestart) {
			event = AClientEventFactory.createEvent(7602, component);
			component.getContainer().getEventController().sendEvent(event);
		}
    }

    /**
     * get action state. save is enabled for known simulation states when client is in simulation mode, invisible otherwise
     * 
     * @param   event   client event
     * @return  client action state
     */
    public AGuiActionState getState(IClientEvent event) {
        // Outside the simulation module the button is hidden. Inside it, the button is enabled
        // only for states 1 to 4.
        if (component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION) == true) {
			switch (state.getState()) {
			case 1:
			case 2:
			case 3:
			case 4:
				return AGuiActionState.ACTIVE;
            default:
            	return AGuiActionState.INACTIVE;
    		}
        } else {
            return AGuiActionState.INVISIBLE;
        }
    }

	/**
	 * get events to observe 
	 *
	 * @return events that trigger action to update state
	 */
	public int[] getEventsForUpdate() {
		// This is the same list as in the speed handlers and the save-all handler, so these
		// buttons update together.
		return new int[] {	6218, 
							3000,
							7605, 
							7601, 
							7608, 
							7603, 
							7606, 
							7609, 
							7602,
							7613, 
							7604, 
							7622};
	}
}

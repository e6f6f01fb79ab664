package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.simulation.control.ASimControlComponent;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsControl;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.handlers.ASimControlGuiAccessHandler;
import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;

/**
 * 
 * handles actions on speed up button 
 * 
 */
public  class ASimSpeedUpActionHandler implements IOperationHandler {

	private final ISimControlComponent component;
	/**
	 * The option accessors and simulation state are fetched once from ASimulationState and reused
	 * on every click.
	 */
	private ISimulationOptionsControl optionsControl;
	private ISimulationOptionsInfo optionsInfo;
	private ISimulationState state;
	
	
	/**
	 * create action handler. speed up is available when client is in simulation mode
	 * 
	 * @param	component					simulation control component
	 */
	public ASimSpeedUpActionHandler(ISimControlComponent component) {
		this.component = component;
		optionsControl = ASimulationState.getSimOptionsControl();
		optionsInfo = ASimulationState.getSimOptionsInfo();
		state = ASimulationState.getSimState(); 
    }
    
    /**
     * execute action - increase simulation speed
     */

    public void execute() {
    	int sliderValue;
    	int width = 99;
    	
    	if (width < 1) width = 100;
    	// The guard above never fires while width is fixed at 99. 1000 / 99 truncates to 10, so
    	// dif is 100.
    	int dif = (1000 / width) * 10; 
		// Speeding up subtracts dif and clamps to 0..1000. For example, 150 becomes 50, and 60
		// would give -40, which is raised to 0.
		sliderValue = optionsInfo.getOptionLocalValue(ASimOptions.ANIM_SIMULATION_SPEED_INT) - dif;
		if (sliderValue < 0) sliderValue = 0;
		else if (sliderValue > 1000) sliderValue = 1000;	
    	
		ASimControlComponent aSimControlComponent = ((ASimControlComponent)component);
    	ASimControlGuiAccessHandler guiaccess = (ASimControlGuiAccessHandler)aSimControlComponent.getGuiAccessHandler();
    	
		// The int field rises by 10 per click and is not bounded here. When it reaches exactly
		// 100, the value written is 0, whatever the arithmetic above gave.
		guiaccess.getIntField().setValue(guiaccess.getIntField().getValue() + 10);
		// highest speed means no delay
		if (guiaccess.getIntField().getValue() == 100) {
			sliderValue = 0;
		}
			
        // States 1, 3 and 4 only store the new value and multiplier. State 2 also restarts the
        // simulation controller.
        switch (state.getState()) {
			case 1:	// set new values to option set
			case 3:
			case 4:
			    optionsControl.setGlobalValue(ASimOptions.ANIM_SIMULATION_SPEED_INT,sliderValue);
			    ((ASimControlComponent)component).setSimulationSpeedMultiplier(ASimStatsDefinition.countSpeedMultiplierFromValue(guiaccess.getIntField().getValue()));
			    break;
			case 2:	// must stop simulation controller and start it with new value
				aSimControlComponent.stopSimulationController();
			    optionsControl.setGlobalValue(ASimOptions.ANIM_SIMULATION_SPEED_INT,sliderValue);
			    ((ASimControlComponent)component).setSimulationSpeedMultiplier(ASimStatsDefinition.countSpeedMultiplierFromValue(guiaccess.getIntField().getValue()));
			    aSimControlComponent.stopSimulationController();
			    // The delay is applied while the controller is stopped, and the controller is
			    // started again only afterwards.
			    aSimControlComponent.setSimulationControllerDelay(sliderValue);
			    aSimControlComponent.startSimulationController();
			    break;
            default:
            	break;
        }
    }

    /**
     * get action state. action is enabled for known simulation states if simulation mode is selected, invisible otherwise
     * 
     * @param   event   client event
     * @return  client action state
     */
    public AGuiActionState getState(IClientEvent event) {
    	// Outside the simulation module the button is hidden. Inside it, the button is enabled
    	// only for states 1 to 4.
    	IModuleController moduic = component.getContainer().getModuleController();
    	if (moduic.isModuleSelected(AModuleType.SIMULATION) == true) {
    		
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
		// This matches the list in the speed down and statistic save handlers, so all these
		// buttons update on the same events.
		return new int[] {
            6218, 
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

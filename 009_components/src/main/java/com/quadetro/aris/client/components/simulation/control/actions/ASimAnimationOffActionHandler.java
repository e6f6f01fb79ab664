/*
 * Turns animation off. execute clears the local animation-enable option, then sends events 7621
 * and 7624 with the control component as source. getState offers the action as ACTIVE only inside
 * the simulation module while animation is enabled, and returns INVISIBLE otherwise. The on
 * handler returns ACTIVE in the opposite case, so inside the simulation module only one of the two
 * is offered.
 */
package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsControl;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Kommando Animation deaktivieren	
 * 
 */

public class ASimAnimationOffActionHandler implements IOperationHandler
{

	//------------------------------------------------------------
	//members
    
	private final ISimControlComponent component;
	/**
	 * Read side of the options, used by getState; taken once from ASimulationState in the
	 * constructor.
	 */
	private ISimulationOptionsInfo optionsInfo;
	/**
	 * Write side of the options, used by execute.
	 */
	private ISimulationOptionsControl optionsControl;
	
	//------------------------------------------------------------
	//constructors
    
	 public ASimAnimationOffActionHandler(ISimControlComponent component)
	 {
		 this.component = component;
		 optionsInfo =ASimulationState.getSimOptionsInfo();
		 optionsControl =ASimulationState.getSimOptionsControl();
	 }

	//------------------------------------------------------------
	//Methods defined by IOperationHandler
    
	public void execute()
	{
			// Set without checking the current value, so the events are sent even if animation was
			// already off.
			optionsControl.setLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL, false);
			
			IClientEvent event = AClientEventFactory.createEvent(7621, this.component);
			this.component.getContainer().getEventController().sendEvent(event);	
			
			event = AClientEventFactory.createEvent(7624, this.component);
			this.component.getContainer().getEventController().sendEvent(event);
	}
    
	public AGuiActionState getState(IClientEvent event)
	{
		// Outside the simulation module the option is not read at all.
		if(this.component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION))
		{
			// The local value decides visibility, so after execute this handler turns INVISIBLE
			// the next time getState runs.
			boolean isAnimationEnabled = optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL);
			
			if( isAnimationEnabled )
			{
				return AGuiActionState.ACTIVE;
			}
			else
			{
				return AGuiActionState.INVISIBLE;
			}
		}
		return AGuiActionState.INVISIBLE;
	}
    
	public int[] getEventsForUpdate()
	{
    	// Contains 7621 but not 7624, although execute sends both.
    	return new int []{ 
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
				7621,
				7622 
    			};
	}

}

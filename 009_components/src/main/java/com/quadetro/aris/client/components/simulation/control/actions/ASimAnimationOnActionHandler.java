/*
 * Turns animation on and keeps the related toggle button and action in step with the option.
 * execute sets the local animation-enable option to true and sends events 7621 and 7624. getState
 * has side effects: each call sets the button's selection from the option, and sets
 * animationAction to ACTIVE inside the simulation module or INVISIBLE outside it. It then returns
 * ACTIVE only when animation is currently off.
 */
package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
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
import com.quadetro.framework.gui.AToggleToolBarButton;

//Kommando Animation aktivieren

public class ASimAnimationOnActionHandler implements IOperationHandler {

	private final ISimControlComponent component;
	private ISimulationOptionsInfo optionsInfo;
	private ISimulationOptionsControl optionsControl;

	/**
	 * Its state is set by getState, not by execute.
	 */
	private AGuiAction animationAction;
	private AToggleToolBarButton animationButton;
	
	public ASimAnimationOnActionHandler(ISimControlComponent component, 
			AGuiAction animationAction, AToggleToolBarButton animationButton) {
		this.component = component;
		this.animationAction = animationAction;
		this.animationButton = animationButton;
		// Both option views are taken once from ASimulationState at construction.
		optionsInfo =ASimulationState.getSimOptionsInfo();
		optionsControl =ASimulationState.getSimOptionsControl();
	 }

	public void execute()
	{
		
		// Written before the events are sent, so receivers see the new value.
		optionsControl.setLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL, true);
		
		IClientEvent event = AClientEventFactory.createEvent(7621, this.component);
		this.component.getContainer().getEventController().sendEvent(event);	
		
		event = AClientEventFactory.createEvent(7624, this.component);
		component.getContainer().getEventController().sendEvent(event);	
		
	}
    
	public AGuiActionState getState(IClientEvent event) {
		
		// Runs on every getState call in any module, so the button also follows changes made
		// elsewhere, such as by the off handler.
		animationButton.setSelected(optionsInfo.getOptionLocalValue(
				ASimOptions.ANIM_ANIMATION_ENABLE_BOOL));
    
		if(this.component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION))
		{
			// The action's state depends only on the module; the state this handler returns also
			// depends on the option.
			animationAction.setState(AGuiActionState.ACTIVE);
			if( !optionsInfo.getOptionLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL))
			{
				// Offered only while animation is off; once it is on, this handler hides and the
				// off handler becomes ACTIVE.
				return AGuiActionState.ACTIVE;
			}
			else
			{
				return AGuiActionState.INVISIBLE;
			}
		}
		else {
			animationAction.setState(AGuiActionState.INVISIBLE);
			return AGuiActionState.INVISIBLE;
		}	
	}
    
	public int[] getEventsForUpdate() {
    	// Besides the ids the other animation handlers use, this list contains 7624 and 7626 to
    	// 7628.
    	return new int []{ 
    			6218, 
    			3000, 
    			7624,
    			7626,
    			7627,
    			7628,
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

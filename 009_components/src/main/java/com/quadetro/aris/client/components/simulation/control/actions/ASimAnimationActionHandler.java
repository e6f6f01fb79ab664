/*
 * Handles a toggle toolbar button for animation. execute copies the button's selection into the
 * local animation-enable option, then sends events 7621 and 7624, in that order, through the
 * component's container. getState offers the action as ACTIVE only while the selected module type
 * is SIMULATION and hides it otherwise.
 */
package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimOptions;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsControl;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.AToggleToolBarButton;

public class ASimAnimationActionHandler implements IOperationHandler {

	//------------------------------------------------------------
	//members
    
	private final ISimControlComponent component;
	private ISimulationOptionsControl optionsControl;

	private AToggleToolBarButton animationButton;
	
	//------------------------------------------------------------
	//constructors
    
	public ASimAnimationActionHandler( ISimControlComponent component, AToggleToolBarButton animationButton ) {
		this.component = component;
		// The options control is taken from ASimulationState once, at construction, and reused on
		// every execute.
		optionsControl = ASimulationState.getSimOptionsControl();
		this.animationButton = animationButton;
	}

	//------------------------------------------------------------
	//Methods defined by IOperationHandler
    
	public void execute() {
		
		// The stored value mirrors the button's selection at the moment execute runs.
		if (animationButton.isSelected()) {
			//activate animation, if user triggered
			optionsControl.setLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL, true);
		}
		else {
			//deactivate animation, if user triggered
			optionsControl.setLocalValue(ASimOptions.ANIM_ANIMATION_ENABLE_BOOL, false);
		}

		// Both events carry the component as source and are sent after the option is written, so
		// receivers already see the new value.
		IClientEvent event = AClientEventFactory.createEvent(7621, this.component);
		this.component.getContainer().getEventController().sendEvent(event);

		event = AClientEventFactory.createEvent(7624, this.component);
		this.component.getContainer().getEventController().sendEvent(event);
	}
    
	public AGuiActionState getState(IClientEvent event) {
		AGuiActionState actionState = AGuiActionState.INVISIBLE;

		// Compares the selected module type directly; any other module yields INVISIBLE.
		if( this.component.getContainer().getModuleController().getTypeOfSelectedModule() == AModuleType.SIMULATION ) {
			actionState = AGuiActionState.ACTIVE;
		}
		
		return actionState;
	}
    
	/**
	 * Event ids handed to the action framework; neither 7621 nor 7624, which execute sends,
	 * appears here.
	 */
	public int[] getEventsForUpdate() {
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
				7622
				};
	}
}

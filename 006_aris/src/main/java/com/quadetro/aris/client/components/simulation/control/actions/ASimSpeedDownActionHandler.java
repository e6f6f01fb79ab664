/*
 * Lowers the animation speed by one step. execute shifts the speed option by 100 and the GUI
 * integer field by 10. Then, depending on the shared simulation state, it stores the option
 * globally and updates the static speed multiplier; in state 2 it also restarts the simulation
 * controller with the new delay. The option, state and GUI views come from ASimulationState and
 * from the component's GUI access handler.
 */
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
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationStateInfo;
import com.quadetro.aris.client.components.simulation.control.logic.handlers.ASimControlGuiAccessHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.serverproxy.simulation.common.ASimStatsDefinition;

/**
 *
 * Decrement the value of global simulation speed option, when menu item pressed
 *
 */
public class ASimSpeedDownActionHandler implements IOperationHandler {

	private final ISimControlComponent component;
	private ISimulationOptionsControl optionsControl;
	private ISimulationOptionsInfo optionsInfo;
	private ISimulationStateInfo stateInfo;

	public ASimSpeedDownActionHandler( ISimControlComponent component ) {
		this.component = component;
		this.optionsControl = ASimulationState.getSimOptionsControl();
		this.optionsInfo = ASimulationState.getSimOptionsInfo();

		this.stateInfo = ASimulationState.getSimStateInfo();
	}

	@Override
	public void execute() {
		int max = 99;
		if( max < 1 ) {
			max = 100;
		}

		ASimControlComponent comp = (ASimControlComponent)this.component;
		// With max at 99, integer division gives 1000 / 99 = 10, so the step is 10 * 10 = 100. A
		// local value of 300 therefore gives 400. The result is clamped to 0..1000, so 950 gives
		// 1000.
		int newValue = optionsInfo.getOptionLocalValue( ASimOptions.ANIM_SIMULATION_SPEED_INT ) + ( 1000 / max ) * 10;
		if( newValue < 0 ) {
			newValue = 0;
		}

		else if( newValue > 1000 ) {
			newValue = 1000;
		}

		// The casts require the component to be an ASimControlComponent with an
		// ASimControlGuiAccessHandler; otherwise a ClassCastException is thrown.
		ASimControlGuiAccessHandler guiAccessHandler = (ASimControlGuiAccessHandler)comp.getGuiAccessHandler();
		int value = guiAccessHandler.getIntField().getValue();
		// The field is lowered by 10, and no bound is applied to it in this method.
		value-=10;
		guiAccessHandler.getIntField().setValue(value);

		// The global option and multiplier change only in states 1 to 4. In any other state they
		// stay untouched, even though the field has already been changed.
		switch( this.stateInfo.getActualState() ){

		case 1:
		case 3:
		case 4:
			this.optionsControl.setGlobalValue( ASimOptions.ANIM_SIMULATION_SPEED_INT, newValue/* speed */ );

			// The multiplier is computed from the field value after the decrement, not from
			// newValue.
			ASimControlComponent.setSimulationSpeedMultiplier(ASimStatsDefinition.countSpeedMultiplierFromValue(guiAccessHandler.getIntField().getValue()));
			break;
		case 2:
			// the running controller is restarted with the new delay
			comp.stopSimulationController();

			this.optionsControl.setGlobalValue( ASimOptions.ANIM_SIMULATION_SPEED_INT, newValue/* speed */ );
			ASimControlComponent.setSimulationSpeedMultiplier(ASimStatsDefinition.countSpeedMultiplierFromValue(guiAccessHandler.getIntField().getValue()));

			// setSimulationControllerDelay is called between a stop and a start, so the new delay
			// is set while the controller is not running.
			comp.stopSimulationController();
			comp.setSimulationControllerDelay( newValue );
			comp.startSimulationController();
			break;
		default:
			break;
		}
	}

	@Override
	public AGuiActionState getState( IClientEvent clientEvent ) {
		if ( this.component.getContainer().getModuleController().isModuleSelected( AModuleType.SIMULATION ) ) {
			// Speed controls are enabled in states 1 to 4, disabled otherwise, and hidden outside
			// the simulation module.
			switch ( this.stateInfo.getActualState() ) {
				case 1:
				case 2:
				case 3:
				case 4:
					return AGuiActionState.ACTIVE;
				default:
					return AGuiActionState.INACTIVE;
			}
		}
		return AGuiActionState.INVISIBLE;
	}

	@Override
	public int[] getEventsForUpdate() {
		// Unlike the reset and run lists, 7616 is not included.
		return new int[] { 6210,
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
				7622, };
	}

}

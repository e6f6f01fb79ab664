/*
 * Handles the reset action of the simulation control. execute may first ask whether pending local
 * option changes should be applied, then always posts a reset request as event 7616 through the
 * container's event controller. getState maps the shared simulation state to the action's state,
 * and getEventsForUpdate lists the event codes the handler is registered for.
 */
package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsInfo;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationStateInfo;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;

import java.util.EventObject;

public class ASimResetActionHandler implements IOperationHandler {

	private final ISimControlComponent component;
	/**
	 * The state and option views are fetched once from the static ASimulationState in the
	 * constructor and then read on every later call.
	 */
	private ISimulationStateInfo stateInfo;
	private ISimulationOptionsInfo mSimOptionsInfo;


	public ASimResetActionHandler( ISimControlComponent component ) {
		this.component = component;
		this.stateInfo = ASimulationState.getSimStateInfo();
		this.mSimOptionsInfo = ASimulationState.getSimOptionsInfo();
	}

	/**
	 * Resets the simulation, sends an event to the controller
	 */
	@Override
	public void execute() {
		// The prompt appears only when local options have changed; otherwise execute goes straight
		// to the reset event.
		if (this.mSimOptionsInfo.isLocalOptionsChanged()) {

			// Only a dialog result of 0 marks local options to take effect after the reset and
			// sends events 7625 and 7626. Any other answer leaves them unapplied, but the reset
			// still follows.
			if (AMessageDialog.showConfirmDialog(this.component.getParentFrame(),
					this.component.getBundle().getString("SIM_APPLY_LOCAL_OPTIONS_ERROR.DBI")) == 0) {

				ASimulationState.getSimOptionsControl().setLocalOptionsActiveAfterReset(true);
				this.component.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(7625, this.component));
				// Unlike 7625, this event carries a new EventObject with the handler as its
				// source, plus the component id.
				this.component.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(new EventObject(this), 7626, this.component.getComponentId()));
			}
		}

		// Sent in every case and after the optional option events, so those are always posted
		// first.
		this.component.getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(7616, this.component));
	}

	@Override
	public AGuiActionState getState( IClientEvent clientEvent ) {
		// Outside the simulation module the action is hidden. Inside it, states 1 to 4 enable the
		// action, and -1, 6, 7 or any other value disable it.
		if ( this.component.getContainer().getModuleController().isModuleSelected( AModuleType.SIMULATION ) ) {
			switch ( this.stateInfo.getActualState() ) {
				case -1:
					return AGuiActionState.INACTIVE;
				case 1:
					return AGuiActionState.ACTIVE;
				case 2:
					return AGuiActionState.ACTIVE;
				case 3:
					return AGuiActionState.ACTIVE;
				case 4:
					return AGuiActionState.ACTIVE;
				case 6:
					return AGuiActionState.INACTIVE;
				case 7:
					return AGuiActionState.INACTIVE;
				default:
					return AGuiActionState.INACTIVE;
			}
		}
		return AGuiActionState.INVISIBLE;
	}

	@Override
	public int[] getEventsForUpdate() {
		// Includes 7616, the code that execute itself sends.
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
				7616,
				7622, };
	}

}

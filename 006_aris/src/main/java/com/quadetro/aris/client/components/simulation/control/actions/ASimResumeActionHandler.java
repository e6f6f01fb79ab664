/*
 * Handles the resume action. execute posts event 7602 from the component through the container's
 * event controller. getState shows the action only while the simulation module is selected and the
 * shared simulation state is 3. The state view is taken once from the static ASimulationState at
 * construction.
 */
package com.quadetro.aris.client.components.simulation.control.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationStateInfo;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * The Class ASimResumeActionHandler handles the action 'resume simulation'.
 */
public class ASimResumeActionHandler implements IOperationHandler {

	/** The component. */
	private final ISimControlComponent component;

	private ISimulationStateInfo stateInfo;

	/**
	 * Instantiates a new simulation resume handler.
	 * 
	 * @param component
	 *            The client component
	 */
	public ASimResumeActionHandler(ISimControlComponent component) {
		this.component = component;
		this.stateInfo = ASimulationState.getSimStateInfo();
	}

	/**
	 * Resumes the simulation, sends an event to the simulation controller.
	 */
	@Override
	public void execute() {

		// No precondition is checked here; whether the action can be triggered depends on getState
		// alone.
		IClientEvent clientEvent = AClientEventFactory.createEvent(7602, component);
		component.getContainer().getEventController().sendEvent(clientEvent);
	}

	@Override
	public AGuiActionState getState(IClientEvent clientEvent) {
		// Every branch except state 3 inside the simulation module returns INVISIBLE, so this
		// action is never shown as merely disabled.
		if (component.getContainer().getModuleController().isModuleSelected(AModuleType.SIMULATION)) {
			switch (stateInfo.getActualState()) {
			case 1:
				return AGuiActionState.INVISIBLE;
			case 2:
				return AGuiActionState.INVISIBLE;
			case 3:
				return AGuiActionState.ACTIVE;
			case 4:
				return AGuiActionState.INVISIBLE;
			default:
				return AGuiActionState.INVISIBLE;
			}
		}
		return AGuiActionState.INVISIBLE;
	}

	/**
	 * Events for update.
	 * 
	 * @return the int[]
	 */
	@Override
	public int[] getEventsForUpdate() {
		// Same codes as the reset handler's list, except for 7616.
		return new int[] { 6210, 3000,
				7605, 7601,
				7608, 7603, 7606, 7609,
				7602, 7613, 7604, 7622 };
	}

}

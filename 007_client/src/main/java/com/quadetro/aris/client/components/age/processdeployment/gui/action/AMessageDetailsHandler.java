/*
 * Executes by asking the process deployment component to show message details. The handler is
 * active for every event and registers for no update events.
 */
package com.quadetro.aris.client.components.age.processdeployment.gui.action;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.age.processdeployment.AProcessDeploymentComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class AMessageDetailsHandler implements IOperationHandler {
	/**
	 * A shared zero-length array, so getEventsForUpdate allocates nothing per call.
	 */
	private static final int[] EMPTY_INT = new int[0];

	private final AProcessDeploymentComponent m_component;

	public AMessageDetailsHandler(final AProcessDeploymentComponent p_component) {
		m_component = p_component;
	}

	@Override
	public AGuiActionState getState(IClientEvent p_event) {
		return AGuiActionState.ACTIVE;
	}

	@Override
	public int[] getEventsForUpdate() {
		return EMPTY_INT;
	}

	@Override
	public void execute() {
		// All detail handling stays in the component; this handler only forwards the call.
		m_component.showMessageDetails();		
	}


}

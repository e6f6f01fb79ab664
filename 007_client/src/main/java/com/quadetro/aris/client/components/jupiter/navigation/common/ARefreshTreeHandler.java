/*
 * Operation handler that rebuilds the navigation panel of the component it was built with whenever
 * it is executed. Its state depends only on event 6218: active while the JUPITER module is
 * selected in the component's container, invisible otherwise, and inactive for any other event.
 */
package com.quadetro.aris.client.components.jupiter.navigation.common;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.jupiter.navigation.logic.AJupiterNavigationComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Dieser Handler regeneriert die Navigation
 */
public class ARefreshTreeHandler implements IOperationHandler {

	/** Navigationskomponente */
	private AJupiterNavigationComponent m_navigationComponent;

	/**
	 * Konstruktor
	 * @param navigationComponent Navigationskomponente
	 */
	public ARefreshTreeHandler(
			AJupiterNavigationComponent navigationComponent) {
		// There is no null check, so a null component fails only later, with a
		// NullPointerException in execute or getState.
		m_navigationComponent = navigationComponent;

	}

	/** @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#execute() **/
	public void execute() {
		m_navigationComponent.refreshNavigationPanel();
	}

	/** @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#getState(com.quadetro.aris.client.framework.events.IClientEvent) **/
	public AGuiActionState getState(IClientEvent event) {
		if (event.getID() == 6218) {
			if (m_navigationComponent.getContainer().getModuleController()
					.isModuleSelected(AModuleType.JUPITER)) {
				return AGuiActionState.ACTIVE;
			}
			return AGuiActionState.INVISIBLE;
		}
		return AGuiActionState.INACTIVE;
	}

	/** @see com.quadetro.aris.client.common.gui.actions.IOperationHandler#getEventsForUpdate() **/
	public int[] getEventsForUpdate() {
		// Keep this ID in step with getState, which returns ACTIVE or INVISIBLE only for this
		// event.
		return new int[] { 6218 };
	}

}

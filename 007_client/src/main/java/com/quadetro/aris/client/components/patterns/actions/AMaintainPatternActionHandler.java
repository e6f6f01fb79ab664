/*
 * Maintains a pattern by delegating to the selected modeling panel: execute fetches the designer
 * component from the container and fires that panel's action for operation 164 with a null event.
 * The handler always reports itself active.
 */
package com.quadetro.aris.client.components.patterns.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.patterns.IPatternBarComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class AMaintainPatternActionHandler implements IOperationHandler {

	IPatternBarComponent m_component;

	public AMaintainPatternActionHandler(IPatternBarComponent component) {
		m_component = component;
	}

	@Override
	public void execute() {
		// Expects a designer component with a selected modeling panel to exist when called.
		ADesignerComponent.getDesignerComponent(m_component.getContainer()).getSelectedModelingPanel()
				.getActionForOperation(164).actionPerformed(null);
	}

	@Override
	public AGuiActionState getState(IClientEvent event) {
		return AGuiActionState.ACTIVE;
	}

	@Override
	public int[] getEventsForUpdate() {
		// Returning an empty array means no events trigger a state update, which fits the constant
		// ACTIVE state.
		return new int[0];
	}
}
